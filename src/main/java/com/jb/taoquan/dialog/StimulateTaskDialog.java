/*
 * A bottom sheet that lists rebate tasks for a product. setStimulateModel stores a StimulateModel.
 * show reads that model to fill the cover, title and rebate labels, and then rebuilds the list
 * with an invite-friends item and a watch-video item. Clicks in the list holder come back through
 * onTaskClick and are forwarded to the task listener. show returns without displaying anything
 * unless a model with commission info is stored, so the model must be set first; setModelAndShow
 * does both steps.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jb.common.view.recycleview.multitype.MultiTypeAdapter;
import com.jb.taoquan.R;
import com.jb.taoquan.holders.StimulateModelHolder;
import com.jb.taoquan.services.model.StimulateBean;
import com.jb.taoquan.services.model.StimulateModel;

import app.image.ImageLoader;
import app.util.DeviceUtils;
import app.shell.dialog.GuardedDialog;

import java.util.ArrayList;

public class StimulateTaskDialog extends GuardedDialog implements StimulateModelHolder.IStimulateListener {
    private LinearLayout rootLayout;
    private ImageView closeIcon;
    private ImageView coverImage;
    private TextView titleText;
    private TextView leftDescText;
    private TextView rightDescText;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private StimulateModel model;
    private ITaskListener taskListener;

    public StimulateTaskDialog(Activity context) {
        super(context, R.style.transparentFrameWindowStyle);
        initViews();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    private void initViews() {
        setContentView(R.layout.stimulate_task_dialog);

        rootLayout = findViewById(R.id.rl_layout);
        closeIcon = findViewById(R.id.iv_close);
        coverImage = findViewById(R.id.iv_img);
        titleText = findViewById(R.id.tv_title);
        leftDescText = findViewById(R.id.tv_des_left);
        rightDescText = findViewById(R.id.tv_des_right);
        recyclerView = findViewById(R.id.recycler_view);


        // The root layout's height is fixed at three quarters of the screen height. For example, a
        // 2000 px screen gives a height of 1500.
        rootLayout.getLayoutParams().height = (int) (DeviceUtils.getSystemScreenHeight() * 0.75f);
        if (getWindow() != null) {
            getWindow().setWindowAnimations(R.style.main_menu_animstyle);
            // The window is set to full width and content height, with x at 0 and y at the full
            // screen height. The window animation style is applied before these attributes are
            // set.
            WindowManager.LayoutParams wlp = getWindow().getAttributes();
            wlp.x = 0;
            wlp.y = DeviceUtils.getSystemScreenHeight();
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            onWindowAttributesChanged(wlp);
            getWindow().setAttributes(wlp);
        }

        setupAdapter();
        bindListeners();
    }

    private void setupAdapter() {
        // The holder receives this dialog as its listener, and that is how task clicks reach
        // onTaskClick.
        adapter = new MultiTypeAdapter<>(getContext(), new ArrayList());
        adapter.register(StimulateBean.class, new StimulateModelHolder(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A model is stored only if it and its commission info are non-null and the owning activity is
     * not finishing. Otherwise the previously stored model, if any, stays in place.
     */
    private void setModel(StimulateModel model) {
        if (model == null || model.getCommissionInfo() == null)
            return;
        if (getContext() == null) {
            return;
        }
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing()) {
                return;
            }
        }
        this.model = model;
    }

    @Override
    public void onTaskClick(int type) {
        if (taskListener != null) {
            taskListener.onTaskClick(type);
        }
    }

    /**
     * Only the first listener is kept. Once a listener is stored, later calls are ignored,
     * including calls that pass null.
     */
    public StimulateTaskDialog setTaskListener(ITaskListener listener) {
        if (this.taskListener == null) {
            this.taskListener = listener;
        }
        return this;
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    public StimulateTaskDialog setStimulateModel(StimulateModel model) {
        setModel(model);
        return this;
    }

    public StimulateTaskDialog setModelAndShow(StimulateModel model) {
        setStimulateModel(model);
        show();
        return this;
    }

    @Override
    public void show() {
        // These checks repeat those in setModel because the activity may have started finishing
        // between setting the model and showing the dialog.
        if (model == null || model.getCommissionInfo() == null)
            return;
        if (getContext() == null) {
            return;
        }
        if (getContext() instanceof Activity) {
            Activity activity = (Activity) getContext();
            if (activity.isFinishing()) {
                return;
            }
        }
        ImageLoader.loadRoundedImage(getContext(), 4f, model.getUrl(), coverImage);
        titleText.setText(model.getTitle());
        leftDescText.setText("当前返￥" + model.getNowRebate());
        rightDescText.setText("完成任务最高返￥" + model.getMaxRebate());
        int inviteTimes = model.getCommissionInfo().getShare_convert_num();

        // The list is cleared so that each show call rebuilds it instead of appending duplicate
        // items.
        adapter.clear();
        // 1 when watching another video raises the rebate, otherwise 0
        int videoRebateFlag = 1;
        // A negative invite count adds no invite item. A count of 3 adds a type 2 item that
        // mentions the 3 remaining exchanges. A count of 0 adds a type 1 item with the general
        // invite prompt.
        if (inviteTimes >= 0) {
            StimulateBean bean;
            // item type: 2 invite with remaining exchanges, 1 invite without
            bean = new StimulateBean(
                    inviteTimes > 0 ? 2 : 1,
                    "邀请好友",
                    inviteTimes > 0 ? ("当前还可兑换" + inviteTimes + "次商品超高返利福利") : "每邀请1位好友下载APP,即可获2次最高返利福利哦~",
                    "最高返利￥" + (model.getMaxRebate()),
                    inviteTimes);
            adapter.add(bean);
        }
        // The flag drops to 0 when the shop commission rate is not above 0.2, or when the rate is
        // already the maximum. For example, a rate of 0.3 that is not the maximum keeps the flag
        // at 1 and uses the watchVideo text.
        if (!(model.getCommissionInfo().getShop_commission_rate() > 0.2f) ||
                model.getCommissionInfo().isIs_max_commission_rate()) {
            videoRebateFlag = 0;
        }
        String watchVideo = "再看一个视频，即可获取￥" + model.getMaxRebate() + "的返利哦~";
        StimulateBean bean;
        // item type 3: watch video
        bean = new StimulateBean(
                3,
                "观看视频",
                videoRebateFlag == 0 ? "先看视频再购物,可获得更高现金返利哦~" : watchVideo,
                "最高返利可达￥" + (model.getMaxRebate()),
                0);
        adapter.add(bean);
        // The base show runs only after the list has been filled, so the sheet appears with its
        // items already in place.
        super.show();
    }

    public interface ITaskListener {
        void onTaskClick(int type);
    }
}
