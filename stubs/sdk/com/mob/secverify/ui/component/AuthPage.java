// Stand-in for the one-tap sign-in SDK's authorization page: a plain page with the SDK's views (a
// title bar, and a body with the masked number, the agreement box and the login button) that hosts
// the app's LoginAdapter (SecVerify.setAdapterClass). Login with the box ticked hands the token back
// through SecVerify and closes the page.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mob.secverify.SecVerify;

public class AuthPage extends Activity {
    private static AuthPage current;
    private LoginAdapter adapter;

    public static Activity current() {
        return current;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = this;
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout title = new RelativeLayout(this);
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        TextView phone = new TextView(this);
        String number = SecVerify.phoneNumber();
        phone.setText(number.substring(0, 3) + "****" + number.substring(7));
        CheckBox agreement = new CheckBox(this);
        Button login = new Button(this);
        login.setText("本机号码一键登录");
        String operator = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
        login.setOnClickListener(v -> {
            if (agreement.isChecked()) {
                SecVerify.complete(operator);
                finish();
            }
        });
        body.addView(phone);
        body.addView(agreement);
        body.addView(login);
        container.addView(title);
        container.addView(body);
        setContentView(container);
        try {
            adapter = SecVerify.adapterClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        adapter.activity = this;
        adapter.containerView = container;
        adapter.titleLayout = title;
        adapter.bodyView = body;
        adapter.securityPhoneText = phone;
        adapter.agreementCheckbox = agreement;
        adapter.loginBtn = login;
        adapter.operatorName = operator;
        adapter.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        adapter.onDestroy();
        if (current == this) {
            current = null;
        }
    }
}
