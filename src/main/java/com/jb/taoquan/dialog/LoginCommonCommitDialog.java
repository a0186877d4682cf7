/*
 * Shows a cancelable agreement prompt whose body names three agreement titles, each tappable and
 * opening an in-app agreement page through ARouter. Cancel and commit buttons close the dialog and
 * then call an optional IClickListener. buildAgreementText lays a base color over the whole
 * sentence, then adds a ClickableSpan and a highlight color span on each title. initView sets that
 * text and enables link movement so the spans receive taps.
 */
package com.jb.taoquan.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.R;

import app.shell.dialog.GuardedDialog;

public class LoginCommonCommitDialog extends GuardedDialog {
    private TextView desView;
    private TextView cancelView;
    private TextView commitView;
    private IClickListener clickListener;

    public LoginCommonCommitDialog(Activity activity) {
        super(activity, R.style.upgrade_dialog);
        initView();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * Title positions are found by searching the assembled sentence. The prefix is 4 characters,
     * serviceText 6, the first connector 1, privacyText 6, the second connector 2 and bizText 9.
     * The spans therefore cover 4 to 10, 11 to 17 and 19 to 28 of a 28-character string.
     */
    private SpannableString buildAgreementText() {
        String privacyText = "《隐私政策》";
        String bizText = "《运营商服务协议》";
        String serviceText = "《用户协议》";
        String allText = "请先同意" + serviceText + "和" + privacyText + "以及" + bizText;
        int baseColor = Color.parseColor("#ff323232");
        int serviceColor = Color.parseColor("#FC9125");
        int privacyColor = Color.parseColor("#FC9125");
        int bizColor = Color.parseColor("#FC9125");
        SpannableString agreementText = new SpannableString(allText);

        int tempIndex = allText.indexOf(bizText);
        // This base span covers all 28 characters; the title color spans are set after it, so each
        // title shows its own color on top.
        agreementText.setSpan(new ForegroundColorSpan(baseColor), 0, allText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                navigateAgreement("https://www.sample-shop.example/sample_shop/v1/serviceAgreement", "");
            }

            // Overriding updateDrawState without calling super skips ClickableSpan's default link
            // color and underline. Only the underline is turned off here; the color comes from the
            // ForegroundColorSpan set beside it.
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The clickable span and the color span share the same start and end, so the whole title,
        // brackets included, is both tappable and highlighted.
        agreementText.setSpan(clickableSpan, tempIndex, tempIndex + bizText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(bizColor);
        agreementText.setSpan(foregroundColorSpan, tempIndex, tempIndex + bizText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (!TextUtils.isEmpty(serviceText)) {
            tempIndex = allText.indexOf(serviceText);
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    navigateAgreement("https://www.sample-shop.example/sample_shop/v1/user", null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            agreementText.setSpan(clickableSpan, tempIndex, tempIndex + serviceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            foregroundColorSpan = new ForegroundColorSpan(serviceColor);
            agreementText.setSpan(foregroundColorSpan, tempIndex, tempIndex + serviceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(privacyText)) {
            // lastIndexOf finds the same place as indexOf here, since privacyText appears once in
            // the sentence.
            tempIndex = allText.lastIndexOf(privacyText);
            clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    navigateAgreement("https://www.sample-shop.example/sample_shop/v1/pipp", null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };
            agreementText.setSpan(clickableSpan, tempIndex, tempIndex + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            foregroundColorSpan = new ForegroundColorSpan(privacyColor);
            agreementText.setSpan(foregroundColorSpan, tempIndex, tempIndex + privacyText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return agreementText;
    }

    /**
     * Empty URLs are skipped; otherwise it opens the /use/agreement route with the URL as its url
     * extra.
     */
    private static void navigateAgreement(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance()
                .build("/use/agreement")
                .withString("url", url)
                .navigation();
    }

    private void initView() {
        this.setContentView(R.layout.login_common_commit_dialog);

        desView = findViewById(R.id.des);

        cancelView = findViewById(R.id.tv_cancel);
        commitView = findViewById(R.id.tv_commit);

        desView.setText(buildAgreementText());
        // the titles' ClickableSpans only get taps through LinkMovementMethod
        desView.setMovementMethod(LinkMovementMethod.getInstance());
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons dismiss first and then call the listener, if one is set.
                dismiss();
                if (clickListener != null) {
                    clickListener.cancel();
                }
            }
        });

        commitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (clickListener != null) {
                    clickListener.commit();
                }
            }
        });
    }

    public LoginCommonCommitDialog setClickListener(IClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public interface IClickListener {
        void cancel();

        void commit();
    }
}
