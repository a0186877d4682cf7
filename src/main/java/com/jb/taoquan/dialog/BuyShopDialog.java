/*
 * Shows a non-cancelable purchase prompt with a buy price and a return amount, and limits how
 * often it appears using two MMKV entries. shouldShow returns false for good once tv_next has been
 * tapped. Otherwise it allows a show if none was recorded or the last one was at least a day ago.
 * Each show records its time, so callers check shouldShow before building and showing the dialog.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jb.taoquan.R;
import com.tencent.mmkv.MMKV;

import app.shell.dialog.GuardedDialog;

public class BuyShopDialog extends GuardedDialog {
    private IClickListener clickListener;
    private TextView rightContentView;
    private TextView leftContentView;
    public BuyShopDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initView() {
        this.setContentView(R.layout.buy_shop_item_dialog);

        findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // Only this button sets the permanent flag; tv_up and the close button just
                // dismiss, so the prompt can return a day later.
                MMKV.defaultMMKV().putBoolean("buy_shop_dialog", true);
            }
        });

        findViewById(R.id.tv_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (null != clickListener) {
                    clickListener.commit();
                }
            }
        });

        findViewById(R.id.close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        rightContentView = findViewById(R.id.tv_right_content);
        leftContentView = findViewById(R.id.tv_left_content);
    }

    public static boolean shouldShow() {
        if (MMKV.defaultMMKV().getBoolean("buy_shop_dialog", false)) return false;
        long time = MMKV.defaultMMKV().getLong("buy_shop_dialog_show_time", 0);
        // 24 * 60 * 60 * 1000L is 86,400,000 ms, so a show 23 hours ago gives false and one 25
        // hours ago gives true.
        return time == 0 || System.currentTimeMillis() - time >= 24 * 60 * 60 * 1000L;
    }

    @Override
    public void show() {
        super.show();
        MMKV.defaultMMKV().putLong("buy_shop_dialog_show_time", System.currentTimeMillis());
    }

    public BuyShopDialog setPrices(String priceBuy, String priceReturn) {
        rightContentView.setText("返￥" + priceReturn);
        leftContentView.setText("￥" + priceBuy);
        return this;
    }

    public BuyShopDialog setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface IClickListener {
        void commit();
    }
}
