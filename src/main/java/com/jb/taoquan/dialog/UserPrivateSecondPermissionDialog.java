/*
 * Shows a second consent prompt that cannot be cancelled, with a fixed sentence whose agreement
 * and policy titles become links. Agreeing dismisses the dialog, records consent through
 * PrivacyPrefs, and then calls onAgree, the listener's only callback. Declining dismisses the
 * dialog and ends the process with System.exit(0), so no disagree callback exists. Its nested
 * QMUITouchableSpan is static, so buildLinkedText creates anonymous subclasses directly, each
 * routing to "/use/agreement" through ARouter.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;
import app.common.PrivacyPrefs;

public class UserPrivateSecondPermissionDialog extends GuardedDialog {
    private TextView commitView;
    private TextView contentView;
    private TextView noView;
    private IClickListener clickListener;
    private int linkColor;

    public UserPrivateSecondPermissionDialog(Activity context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        setCanceledOnTouchOutside(false);
        // Outside touches and the back key cannot close this dialog, so the user must pick one of
        // the two buttons.
        setCancelable(false);
    }

    /**
     * A transparent highlight keeps a tapped link from showing a coloured background.
     */
    private void disableTextHighlight(View view) {
        if(view instanceof TextView) {
            ((TextView) view).setHighlightColor(view.getResources().getColor(android.R.color.transparent));
        }
    }

    private SpannableString buildLinkedText(String content) {
        final String AGREEMENT = "《小羊淘券用户协议》";
        final String PRIVACY_POLICY = "《小羊淘券隐私政策》";
        SpannableString ss = new SpannableString(content);
        int index = 0;
        // In the fixed sentence passed in by initViews, the agreement title spans 9 to 19 and the
        // policy title spans 20 to 30. Each search resumes after the last match, so a repeated
        // title would get its own span.
        while((index = content.indexOf(AGREEMENT, index)) > -1) {
            int end = index + AGREEMENT.length();
            // This span passes the agreement page as the url extra; the policy loop below passes
            // the policy page.
            ss.setSpan(new QMUITouchableSpan(linkColor) {
                @Override
                public void handleClick(View view) {
                    ARouter.getInstance().build("/use/agreement").withString("url", "https://www.coupon-app.example/coupon_shop/v1/user").navigation();
                }
            }, index , end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = end;

        }
        // Restarting at 0 finds policy titles wherever they sit relative to the agreement titles.
        index = 0;
        while((index = content.indexOf(PRIVACY_POLICY, index)) > -1) {
            int end = index + PRIVACY_POLICY.length();
            ss.setSpan(new QMUITouchableSpan(linkColor) {
                @Override
                public void handleClick(View view) {
                    ARouter.getInstance().build("/use/agreement").withString("url", "https://www.coupon-app.example/coupon_shop/v1/pipp").navigation();
                }
            }, index , end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = end;
        }
        return ss;
    }

    private void initViews() {
        // This is assigned before buildLinkedText, because each span copies linkColor at creation.
        linkColor = Color.parseColor("#FFFF9800");
        setContentView(R.layout.user_private_permission_second_dialog_layout);
        commitView = findViewById(R.id.tv_private_commit);
        contentView = findViewById(R.id.tv_have_notification);
        noView = findViewById(R.id.tv_no);
        noView.setOnClickListener(v -> onNoClicked(v));
        commitView.setOnClickListener(v -> onCommitClicked(v));
        // Because the sentence is inline, both titles are always present, and each receives
        // exactly one link.
        contentView.setText(buildLinkedText("您可通过阅读完整的《小羊淘券用户协议》和《小羊淘券隐私政策》来了解详细信息"));
        // This routes touches to the ClickableSpans; without it the links would not respond.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        disableTextHighlight(contentView);
    }

    private void onNoClicked(View v) {
        dismiss();
        // System.exit(0) halts the JVM, so no code after it runs and no listener is told.
        System.exit(0);
    }

    private void onCommitClicked(View v) {
        dismiss();
        // Consent is stored before onAgree, so the listener runs after setPrivacyAgreed.
        PrivacyPrefs.setPrivacyAgreed();
        if(clickListener != null) {
            clickListener.onAgree();
        }
    }

    /**
     * Returns this to allow chaining after the constructor.
     */
    public UserPrivateSecondPermissionDialog setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface IClickListener {
        /**
         * Only agreement is reported, because declining exits the app.
         */
        void onAgree();
    }

    /**
     * 自定义 {@link ClickableSpan}，用于处理大块文字中只有部分文字可响应点击事件的情况
     */
    public static abstract class QMUITouchableSpan extends ClickableSpan {

        /**
         * 链接文字的颜色
         */
        @ColorInt
        private int color;

        public abstract void handleClick(View view);

        public QMUITouchableSpan(@ColorInt int color) {
            this.color = color;
        }

        @Override
        public final void onClick(View view) {
            // Clicks on a view that is no longer attached to a window do nothing.
            if (ViewCompat.isAttachedToWindow(view)) {
                this.handleClick(view);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            // Links here are coloured but not underlined, unlike the spans in the first dialog.
            ds.setUnderlineText(false);
        }
    }
}
