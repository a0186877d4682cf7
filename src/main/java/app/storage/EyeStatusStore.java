/*
 * Stores one eye-status flag under "eye_status" in the default MMKV instance; it reads as false
 * until set.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

public class EyeStatusStore {

    public static Boolean getEyeStatus() {
        return MMKV.defaultMMKV().getBoolean("eye_status", false);
    }

    public static void setEyeStatus(boolean open) {
        MMKV.defaultMMKV().putBoolean("eye_status", open);
    }
}
