/*
 * Binds one entry of the settings list. onCreateViewHolder inflates the row, and SettingHolder
 * looks up its title and icon once. onBindViewHolder shows the model's name, picks an icon from
 * the model's integer type, and installs a click listener. A click first reports a stats event,
 * then branches on the same type code to an ARouter route, a web page, a share dialog or a toast.
 * Both if/else chains are keyed on the type codes 1 to 9, so a new type has to be added to both.
 */
package app.home.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.common.view.recycleview.multitype.ItemViewBinder;
import com.jb.taoquan.R;
import com.jb.taoquan.model.MainSettingHolderModel;

import app.stats.ClickStatsReporter;
import app.util.ToastUtils;
import share.dialog.ShareDialog;
import app.user.UserManager;
import app.common.LoginGuard;

public class MainSettingBinder extends ItemViewBinder<MainSettingHolderModel, MainSettingBinder.SettingHolder> {
    @Override
    public void onBindViewHolder(@NonNull SettingHolder settingHolder, @NonNull MainSettingHolderModel mainSettingHolderModel) {
        settingHolder.getTitle().setText(mainSettingHolderModel.getName());

        // Type codes outside 1 to 9 match no branch and leave the icon untouched, so a recycled
        // holder keeps whatever image its previous item set.
        if (mainSettingHolderModel.getType() == 2) {
            settingHolder.getIcon().setImageResource(R.drawable.icon_dingdan);
        } else if (mainSettingHolderModel.getType() == 8) {
            settingHolder.getIcon().setImageResource(R.drawable.icon_zhuanlaingongju);
        } else if (mainSettingHolderModel.getType() == 3) {
            settingHolder.getIcon().setImageResource(R.drawable.icon_cahngjianwenti);
        } else if (mainSettingHolderModel.getType() == 4) {
            settingHolder.getIcon().setImageResource(R.drawable.icon_shangwuhezuo);
        } else if (mainSettingHolderModel.getType() == 5) {
            settingHolder.getIcon().setImageResource(R.drawable.icon_fanli);
        } else if (mainSettingHolderModel.getType() == 1) {
            settingHolder.getIcon().setImageResource(R.drawable.icon_shezhi);
        } else if (mainSettingHolderModel.getType() == 6) {
            settingHolder.getIcon().setImageResource(R.drawable.icon_fengxiangapp);
        } else if (mainSettingHolderModel.getType() == 7) {
            settingHolder.getIcon().setImageResource(R.drawable.icon_jianyi);
        } else if (mainSettingHolderModel.getType() == 9) {
            settingHolder.getIcon().setImageResource(R.drawable.icon_yaoqingma);
        }

        //绑定点击事件
        settingHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reporting runs before any type check, so the click is counted even when the
                // login gate below returns early, and also for types that have no branch;
                // "mine_item" is passed as the fixed source tag.
                ClickStatsReporter.report(mainSettingHolderModel.getType(),
                        mainSettingHolderModel.getName(),
                        "mine_item");


                if (mainSettingHolderModel.getType() == 1) {
                    ARouter.getInstance().build("/mine/setting")
                            .navigation();
                } else if (mainSettingHolderModel.getType() == 2) {
                    // The order page needs a logged-in user; otherwise LoginGuard.checkLogin runs
                    // and the return skips navigation, so after logging in the user has to tap
                    // again.
                    if (!UserManager.getInstance().isLogin()) {
                        LoginGuard.checkLogin();
                        return;
                    }

                    ARouter.getInstance().build("/mine/order")
                            .navigation();
                } else if (mainSettingHolderModel.getType() == 3) {
                    // Types 3, 4 and 5 use the same web-view route and differ only in the URL
                    // passed under the "webview_activity_url" extra.
                    ARouter.getInstance().build("/webview/page/authorization")
                            .withString("webview_activity_url", "https://www.coupon-shop.example/shop/v1/faq")
                            .navigation();
                } else if (mainSettingHolderModel.getType() == 4) {
                    ARouter.getInstance().build("/webview/page/authorization")
                            .withString("webview_activity_url", "https://www.coupon-shop.example/shop/v1/business_cooperation")
                            .navigation();
                } else if (mainSettingHolderModel.getType() == 5) {
                    ARouter.getInstance().build("/webview/page/authorization")
                            .withString("webview_activity_url", "https://www.coupon-shop.example/shop/v1/course")
                            .navigation();
                } else if (mainSettingHolderModel.getType() == 6) {
                    // ShareDialog takes an Activity, so the icon's context is cast; this requires
                    // the list to be inflated with an Activity context, or the cast throws
                    // ClassCastException.
                    ShareDialog shareDialog = new ShareDialog((Activity) settingHolder.getIcon().getContext());
                    shareDialog.show();
                } else if (mainSettingHolderModel.getType() == 7) {
                    ARouter.getInstance().build("/mine/look/feedback")
                            .navigation();
                } else if (mainSettingHolderModel.getType() == 8) {
                    // Type 8 navigates nowhere and only shows a short toast.
                    ToastUtils.showShortToast("开发中....");
                } else if (mainSettingHolderModel.getType() == 9) {
                    // Same login gate as type 2, here guarding the invite route.
                    if (!UserManager.getInstance().isLogin()) {
                        LoginGuard.checkLogin();
                        return;
                    }

                    ARouter.getInstance().build("/mine/invite")
                            .navigation();
                }
            }
        });
    }

    @NonNull
    @Override
    public SettingHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new SettingHolder(layoutInflater.inflate(R.layout.main_setting_model_layout, viewGroup, false));
    }

    /**
     * Caches the two views so that each bind reuses them instead of calling findViewById again.
     */
    public static class SettingHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView icon;

        public SettingHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(cn.smssdk.gui.R.id.tv_name);
            icon = itemView.findViewById(R.id.iv_icon);
        }

        public TextView getTitle() {
            return title;
        }

        public ImageView getIcon() {
            return icon;
        }
    }
}
