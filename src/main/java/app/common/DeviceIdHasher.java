package app.common;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Device ids go out only as their MD5 (lower-case hex), with "device_encrypt" = "MD5".
 */
public class DeviceIdHasher {

    public static String hash(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        try {
            return SignUtils.toHexString(SignUtils.md5Digest(deviceId.getBytes(StandardCharsets.UTF_8))).toLowerCase();
        } catch (IOException e) {
            return "";
        }
    }
}
