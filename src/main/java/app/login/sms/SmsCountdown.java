package app.login.sms;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The get-code button's 60 s wait before another SMS code may be asked for: disabled, counting
 * down, then "重发".
 */
public class SmsCountdown extends CountDownTimer {

    private final TextView button;

    public SmsCountdown(TextView button) {
        super(60 * 1000L, 1000L);
        this.button = button;
    }

    public SmsCountdown begin() {
        button.setEnabled(false);
        start();
        return this;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText("重发");
        button.setEnabled(true);
    }
}
