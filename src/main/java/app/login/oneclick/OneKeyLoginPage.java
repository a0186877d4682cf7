/*
 * Replaces the default layout of the one-tap login authorization page with the sec_diy layout, but
 * still logs in through the adapter's own controls. onCreate binds the adapter's views, hides its
 * body and title, inflates the custom view into the container and makes the status bar
 * transparent. onResume relies on that inflated customView to wire the phone text, the close,
 * SMS-login and login buttons, and the agreement text. The custom login button proceeds only when
 * the custom tick is set; it then ticks the adapter's agreement checkbox and clicks the adapter's
 * login button. Static accessors let the anonymous listeners reach the private fields.
 */
package app.login.oneclick;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jb.taoquan.R;
import com.jb.taoquan.dialog.LoginCommonCommitDialog;
import com.mob.secverify.SecVerify;
import com.mob.secverify.ui.component.LoginAdapter;

import app.login.operator.OperatorType;

/**
 * 自定义登录认证页面
 */
public class OneKeyLoginPage extends LoginAdapter {

    /**
     * Adapter views and values are cached in bindViews and stay null until onCreate has run, so
     * onResume and every click listener depend on that order.
     */
    private Activity activity;
    private ViewGroup bodyView;
    private LinearLayout containerView;
    private RelativeLayout titleLayout;
    private Button loginButton;
    private CheckBox agreementCheckbox;
    private TextView securityPhoneText;
    /**
     * Root of the inflated sec_diy layout, added to containerView; every custom control is looked
     * up from it.
     */
    private View customView;
    private String operatorName;
    /**
     * Set by buildAgreementText for the current operator; it keeps its previous value (null at
     * first) when no operator matches, and navigateToAgreement then does nothing.
     */
    private String agreementUrl;
    private CheckBox privacyCheckbox;
    /**
     * The ll_privacy_layout row that is shaken when login is tapped without the custom tick.
     */
    private LinearLayout privacyLayout;

    /**
     * Animates translationX through 0, offset, -offset, 0 over 200 ms, so with offset 25 the view
     * swings 25 px right, then 25 px left, then settles.
     */
    public void shakeView(View target, final int count, final float offset) {
        int duration = 200;

        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", 0.0F,
                offset, -offset, 0.0F);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Builds the agreement sentence as grey text with three tappable, orange, non-underlined
     * segments. As a side effect it sets tv_des and agreementUrl for the current operator, so
     * customView must already exist.
     */
    private SpannableString buildAgreementText() {
        TextView tvDes = (TextView) customView.findViewById(R.id.tv_des);
        String protocolName = "";
        // Operator values 1, 2 and 3 each pick a description, a terms URL and a protocol name; any
        // other value leaves protocolName empty and agreementUrl unchanged.
        if (OperatorType.getCurrent() == 1) {
            tvDes.setText("中国移动提供认证服务");
            agreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
            protocolName = "《中国移动认证服务条款》";
        } else if (OperatorType.getCurrent() == 2) {
            tvDes.setText("中国联通提供认证服务");
            agreementUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
            protocolName = "《中国联通认证服务条款》";
        } else if (OperatorType.getCurrent() == 3) {
            tvDes.setText("中国电信提供认证服务");
            agreementUrl = "https://e.189.cn/sdk/agreement/detail.do";
            protocolName = "《中国电信认证服务条款》";
        }
        String agreementString = "登录即同意" + protocolName + "及《示例优惠用户协议》和《示例优惠隐私政策》并授权秒验使用本机号码登录";
        String userProtocol = "《示例优惠用户协议》";
        String privacyProtocol = "《示例优惠隐私政策》";
        int protocolTextColor = Color.parseColor("#909090");
        int clickPrivacyTextColor = Color.parseColor("#FC9125");
        int clickUserTextColor = Color.parseColor("#FC9125");
        int clickYunTextColor = Color.parseColor("#FC9125");
        Color.parseColor("#FC9125");
        SpannableString spannableString = new SpannableString(agreementString);
        // The sentence starts with the five characters 登录即同意, so index is 5. Every protocol name
        // here is 12 characters, so the operator span covers 5 to 17. With an empty protocolName,
        // indexOf returns 0 and the span has zero length.
        int index = agreementString.indexOf(protocolName);
        // Grey is applied to the whole string first; the orange spans added afterwards take
        // precedence over each segment they cover.
        spannableString.setSpan(new ForegroundColorSpan(protocolTextColor),
                0,
                agreementString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Reads the field at tap time, so the URL follows the operator chosen during the
                // most recent build.
                openAgreement(agreementUrlOf(OneKeyLoginPage.this), "");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        },
                index,
                index + protocolName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(clickPrivacyTextColor),
                index,
                index + protocolName.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(userProtocol)) {
            index = agreementString.indexOf(userProtocol);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openAgreement("https://www.coupon.example/shop/v1/user", null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); // 设置无下划线
                }
            }, index, index + userProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new ForegroundColorSpan(clickUserTextColor), index, index + userProtocol.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置文字颜色
        }
        if (!TextUtils.isEmpty(privacyProtocol)) {
            // The privacy title appears only once in the sentence, so lastIndexOf finds the same
            // position indexOf would.
            index = agreementString.lastIndexOf(privacyProtocol);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    openAgreement("https://www.coupon.example/shop/v1/pipp", null);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false); // 设置无下划线
                }
            }, index, index + privacyProtocol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 设置文字颜色
            spannableString.setSpan(new ForegroundColorSpan(clickYunTextColor), index, index + privacyProtocol.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Must run before anything touches customView or containerView. It caches the adapter's
     * controls, hides the default body and title, and inflates sec_diy to fill the container. The
     * cast assumes the adapter's container is a LinearLayout; any other type throws
     * ClassCastException.
     */
    private void bindViews() {
        bodyView = getBodyView();
        containerView = (LinearLayout) getContainerView();
        activity = getActivity();
        titleLayout = getTitlelayout();
        loginButton = getLoginBtn();
        securityPhoneText = getSecurityPhoneText();
        agreementCheckbox = getAgreementCheckbox();
        operatorName = getOperatorName();
        // 隐藏默认布局
        bodyView.setVisibility(View.GONE);
        titleLayout.setVisibility(View.GONE);
        // 构建自定义一键登录界面
        customView = View.inflate(activity, R.layout.sec_diy, null);
        LinearLayout.LayoutParams layoutParam =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions lets the custom view take the whole container.
        containerView.addView(customView, layoutParam);
        privacyLayout = customView.findViewById(R.id.ll_privacy_layout);
    }

    /**
     * Draws content behind a transparent status bar. The layout flags let the view extend under
     * the bar, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to apply, and the
     * translucent flag is cleared so it does not override the colour.
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
            // On API 23 and up this call replaces the earlier flags rather than adding to them,
            // leaving light status-bar icons plus a full-screen layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Turning off fitsSystemWindows stops the container from padding itself below the status
        // bar, so the custom layout reaches the top edge.
        containerView.setFitsSystemWindows(false);
        // On API 28 and up, SHORT_EDGES lets the window draw into display cutout areas along the
        // short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            layoutParams.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Order matters: bindViews sets activity and containerView, which setupStatusBar then uses.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        bindViews();
        setupStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Runs on every resume: it re-attaches all listeners, rebuilds the agreement text and
        // resets the custom tick to unticked.
        super.onResume();
        // 获取授权页面元素
        TextView tvPhone = customView.findViewById(cn.smssdk.gui.R.id.tv_phone);
        // The ImageView's selected state serves as the agreement tick. It stays separate from the
        // adapter's CheckBox until a login tap syncs them.
        ImageView checkBox = customView.findViewById(cn.smssdk.R.id.checkbox);
        LinearLayout llCheckboxLayout = customView.findViewById(R.id.ll_checkbox);
        // 给本机号码赋值
        CharSequence securityPhone = getSecurityPhoneText().getText();
        tvPhone.setText(securityPhone);
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        View btnClose = customView.findViewById(R.id.iv_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the SDK authorization page, then finishes the cached activity if
                // bindViews found one.
                SecVerify.finishOAuthPage();
                if (activityOf(OneKeyLoginPage.this) != null) {
                    activityOf(OneKeyLoginPage.this).finish();
                }
            }
        });

        checkBox.setSelected(false);
        // 点击勾选区域切换勾选状态
        llCheckboxLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Tapping anywhere in the ll_checkbox row toggles the tick, not only tapping the
                // icon.
                checkBox.setSelected(!checkBox.isSelected());
            }
        });
        // 一键登录点击监听事件
        TextView btnLogin = customView.findViewById(R.id.bt_login);
        TextView btnSmsLogin = customView.findViewById(R.id.iv_sms_login);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // When ticked, the adapter's agreement checkbox is set and its login button
                // clicked so the SDK performs the login. When unticked, the privacy row shakes by
                // 25 px and a confirm dialog opens. Commit ticks both boxes and logs in; cancel
                // changes nothing.
                if (checkBox.isSelected()) {
                    agreementCheckboxOf(OneKeyLoginPage.this).setChecked(true);
                    loginButtonOf(OneKeyLoginPage.this).performClick();
                } else {
                    shakeView(privacyLayoutOf(OneKeyLoginPage.this), 1, 25);
                    new LoginCommonCommitDialog(getActivity()).setClickListener(new LoginCommonCommitDialog.IClickListener() {
                        @Override
                        public void commit() {
                            checkBox.setSelected(true);
                            agreementCheckboxOf(OneKeyLoginPage.this).setChecked(true);
                            loginButtonOf(OneKeyLoginPage.this).performClick();
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
                }
            }
        });
        btnSmsLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes to the SMS login page, then finishes this activity if one was cached.
                ARouter.getInstance().build("/use/login").navigation();
                if (activityOf(OneKeyLoginPage.this) != null) {
                    activityOf(OneKeyLoginPage.this).finish();
                }
            }
        });
        // 拼接协议
        TextView tvAgreement = customView.findViewById(R.id.tv_agreement);
        tvAgreement.setText(buildAgreementText());
        // LinkMovementMethod is required for the ClickableSpans to receive taps; the transparent
        // highlight hides the tap background.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Static accessors let the anonymous listeners read private fields. Each returns the field as
     * it is, which is null before bindViews.
     */
    public static Activity activityOf(OneKeyLoginPage oneKeyLoginPage) {
        return oneKeyLoginPage.activity;
    }

    // 获取授权页上的勾选框
    public static CheckBox agreementCheckboxOf(OneKeyLoginPage oneKeyLoginPage) {
        return oneKeyLoginPage.agreementCheckbox;
    }

    public static LinearLayout privacyLayoutOf(OneKeyLoginPage oneKeyLoginPage) {
        return oneKeyLoginPage.privacyLayout;
    }

    // 获取授权页上的登录按钮
    public static Button loginButtonOf(OneKeyLoginPage oneKeyLoginPage) {
        return oneKeyLoginPage.loginButton;
    }

    public static String agreementUrlOf(OneKeyLoginPage oneKeyLoginPage) {
        return oneKeyLoginPage.agreementUrl;
    }

    /**
     * Opens the given URL through the agreement route; a null or empty URL does nothing.
     */
    public static void openAgreement(String url, String title) {
        navigateToAgreement(url, title);
    }

    private static void navigateToAgreement(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        ARouter.getInstance()
                .build("/use/agreement")
                .withString("url", url)
                .navigation();
    }

}
