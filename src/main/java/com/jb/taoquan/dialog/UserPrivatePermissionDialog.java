/*
 * Shows the first consent prompt for the user agreement and privacy policy, which outside touches
 * and the back key cannot close. The constructor builds the view: buildLinkedText wraps each
 * agreement and policy title in the guide string with a UserAgreementSpan or PrivacyPolicySpan,
 * and both extend the inner QMUITouchableSpan. Both buttons dismiss the dialog and report through
 * the optional IClickListener. Only the agree path calls PrivacyPrefs.setPrivacyAgreed first.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;
import app.common.PrivacyPrefs;

public class UserPrivatePermissionDialog extends GuardedDialog {
    private TextView commitView;
    private TextView titleView;
    private LinearLayout permissionLayout;
    private TextView notificationView;
    private TextView noView;
    private IClickListener clickListener;
    private int linkColor;

    public UserPrivatePermissionDialog(Activity context) {
        super(context, R.style.upgrade_dialog);
        initViews();
        // Together with setCancelable(false), this leaves the two button handlers as the shown
        // ways to dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * Makes the tap highlight behind a clicked span transparent, so a tapped link shows no
     * coloured box. Views that aren't TextViews are left as they are.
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
        // Each search resumes at the end of the previous match, so every occurrence gets exactly
        // one span and no two overlap. If the title is absent, no span is added. A 10-character
        // title found at 9 spans 9 to 19, and the next search starts at 19.
        while((index = content.indexOf(AGREEMENT, index)) > -1) {
            int end = index + AGREEMENT.length();
            // With INCLUSIVE_EXCLUSIVE, text inserted at the start of the range joins the span,
            // but text inserted at its end does not.
            ss.setSpan(new UserAgreementSpan(this, linkColor), index , end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = end;

        }
        // Restarting at 0 lets policy titles match anywhere, including before the last agreement
        // title.
        index = 0;
        while((index = content.indexOf(PRIVACY_POLICY, index)) > -1) {
            int end = index + PRIVACY_POLICY.length();
            ss.setSpan(new PrivacyPolicySpan(this, linkColor), index , end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            index = end;
        }
        return ss;
    }

    private void initViews() {
        // This must be set before buildLinkedText runs, because each span copies linkColor when it
        // is created. Left at the default 0, the links would draw fully transparent.
        linkColor = Color.parseColor("#FFFF5D00");
        setContentView(R.layout.user_private_permission_dialog_layout);
        commitView = findViewById(R.id.tv_private_commit);
        notificationView = findViewById(R.id.tv_have_notification);
        titleView = findViewById(R.id.tv_title);
        permissionLayout = findViewById(R.id.ll_have_permission);
        noView = findViewById(R.id.tv_no);
        noView.setOnClickListener(v -> onNoClicked(v));
        commitView.setOnClickListener(v -> onCommitClicked(v));

        titleView.setText("用户协议与隐私政策提示");
        permissionLayout.setVisibility(View.VISIBLE);
        // The text comes from a string resource, so links appear only where that resource contains
        // the exact bracketed titles.
        notificationView.setText(buildLinkedText(getContext().getResources().getString(R.string.personal_information_protect_guide)));
        // Without LinkMovementMethod, the TextView does not route touches to the ClickableSpans,
        // and the links would not respond.
        notificationView.setMovementMethod(LinkMovementMethod.getInstance());
        disableTextHighlight(notificationView);
    }

    private void onNoClicked(View v) {
        dismiss();
        // With no listener set, declining only closes the dialog.
        if(clickListener != null) {
            clickListener.onDisagree();
        }
    }

    private void onCommitClicked(View v) {
        dismiss();
        // Consent is recorded before onAgree runs, so anything onAgree starts happens after
        // setPrivacyAgreed.
        PrivacyPrefs.setPrivacyAgreed();
        if(clickListener != null) {
            clickListener.onAgree();
        }
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public UserPrivatePermissionDialog setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface IClickListener {
        void onDisagree();

        void onAgree();
    }

    /**
     * 自定义 {@link ClickableSpan}，用于处理大块文字中只有部分文字可响应点击事件的情况
     */
    public abstract class QMUITouchableSpan extends ClickableSpan {

        /**
         * 链接文字的颜色
         */
        @ColorInt
        private int color;

        /**
         * Subclasses supply the click action. onClick calls it only while the view is attached.
         */
        public abstract void handleClick(View view);

        public QMUITouchableSpan(@ColorInt int color) {
            this.color = color;
        }

        @Override
        public final void onClick(View view) {
            // Clicks that arrive after the view has left its window are ignored.
            if (ViewCompat.isAttachedToWindow(view)) {
                this.handleClick(view);
            }

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Link characters draw in the span's colour and underlined, overriding the TextView's
            // own text colour.
            ds.setColor(color);
            ds.setUnderlineText(true);
        }
    }
}
