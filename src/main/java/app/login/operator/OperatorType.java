/*
 * Maps the SIM's operator code from TelephonyManager to the integer codes listed in the class
 * comment, with 0 for anything unmatched.
 */
package app.login.operator;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.jb.common.App;

/**
 * The SIM's mobile operator: 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 unknown.
 */
public class OperatorType {

    public static int getCurrent() {
        try {
            TelephonyManager tm = (TelephonyManager) App.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            // A missing TelephonyManager and an empty operator string both end here as 0.
            if (TextUtils.isEmpty(op)) {
                return 0;
            }
            switch (op) {
                case "46000": case "46002": case "46004": case "46007": case "46008":
                    return 1;
                case "46001": case "46006": case "46009":
                    return 2;
                case "46003": case "46005": case "46011":
                    return 3;
                default:
                    return 0;
            }
        } catch (Exception e) {
            // Any exception thrown while reading the service or the operator also yields 0, so
            // callers never see a failure.
            return 0;
        }
    }
}
