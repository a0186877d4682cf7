package app.core.shell.common.codec;

import android.util.Base64;

public class Base64Codec {

    /**
     * Standard Base64, no line breaks.
     */
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }
}
