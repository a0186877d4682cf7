package app.core.main.login.format;

import android.text.TextUtils;

/**
 * Area code as the SMS service wants it: "+86" gives "86".
 */
public class PhoneFormatter {

    public static String toZoneCode(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return "86";
        }
        String code = areaCode.trim();
        while (code.startsWith("+")) {
            code = code.substring(1);
        }
        return code;
    }
}
