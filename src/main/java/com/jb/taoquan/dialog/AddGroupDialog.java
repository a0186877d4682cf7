/*
 * Decides from stored counters and an AddGroupModel whether to show a dialog with two text lines
 * and an image, then shows it on the top activity after a delay. showIfNeeded reads the show count
 * and the last show time from the default MMKV store and posts a delayed task. That task bumps
 * both stored values, then builds the dialog through create and fillData. Back press and outside
 * taps are disabled, so the close button is the only way out, and it reports to an IClickListener
 * when one is set.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jb.taoquan.R;
import com.jb.taoquan.model.taoquan.AddGroupModel;
import com.jb.taoquan.utills.ActivityRecordManager;
import com.tencent.mmkv.MMKV;

import app.shell.dialog.GuardedDialog;
import app.common.ThreadUtils;
import app.image.ImageLoader;

public class AddGroupDialog extends GuardedDialog {
    private IClickListener clickListener;
    /**
     * Private, so instances come from create; initView sets the layout before fillData looks up
     * any views.
     */
    private AddGroupDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public static AddGroupDialog create(Activity activity) {
        return new AddGroupDialog(activity);
    }

    private void initView() {
        this.setContentView(R.layout.add_group_dialog_layout);

        findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onClose();
                }
            }
        });
    }

    public static void showIfNeeded(AddGroupModel model) {
        if (model == null) {
            return;
        }
        int count = model.getMaxShowTimes();
        if (count < 0) {
            return;
        }
        // With a maxShowTimes of 3 and a stored count of 3 this returns; a maxShowTimes of 0
        // blocks every show.
        int record = MMKV.defaultMMKV().getInt("add_group_dialog_show", 0);
        if (record >= model.getMaxShowTimes()) {
            return;
        }
        long lastShowTime = MMKV.defaultMMKV().getLong("add_group_dialog_show_time", 0);
        // A stored time of 0 means the dialog was never shown, so the cycle wait is skipped.
        if (lastShowTime > 0) {
            long nowTime = System.currentTimeMillis();
            long cycle = model.getShowCycleTime();
            if (nowTime - lastShowTime < cycle) {
                return;
            }
        }
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                Activity activity = ActivityRecordManager.getInstance().getTopActivity();
                // If no activity is on top when the delay ends, nothing is shown and both counters
                // stay unchanged.
                if (activity != null) {
                    MMKV.defaultMMKV().putLong("add_group_dialog_show_time", System.currentTimeMillis());
                    int count = MMKV.defaultMMKV().getInt("add_group_dialog_show", 0);
                    MMKV.defaultMMKV().putInt("add_group_dialog_show", ++count);
                    AddGroupDialog.create(activity)
                            .fillData(model)
                            .show();
                }

            }
        }, model.getLaunchDelayTime());
    }

    public AddGroupDialog fillData(AddGroupModel model) {
        TextView v1 = findViewById(R.id.tv_text_v1);
        v1.setText(model.getText_line_v1());
        TextView v2 = findViewById(R.id.tv_text_v2);
        v2.setText(model.getText_line_v2());
        ImageView erCodeView = findViewById(R.id.iv_er_code);
        ImageLoader.loadImage(getContext(), model.getEr_code_url(), erCodeView);
        return this;
    }

    public AddGroupDialog setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface IClickListener {
        void onClose();
    }
}
