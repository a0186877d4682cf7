/*
 * Static helpers that convert between strings and byte arrays, passing null through unchanged in
 * both directions.
 */
package app.common;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class ByteStrings {

    private static byte[] encodeWith(String str, Charset cs) {
        return (str == null) ? null : str.getBytes(cs);
    }

    public static byte[] toUtf8Bytes(String str) {
        return encodeWith(str, Charset.forName("UTF-8"));
    }

    private static IllegalStateException charsetError(String cs, UnsupportedEncodingException e) {
        return new IllegalStateException(cs + ": " + e);
    }

    /**
     * The charset is taken by name, so an unknown name raises UnsupportedEncodingException. That
     * exception is rethrown unchecked as an IllegalStateException whose message starts with the
     * name.
     */
    public static String decodeWithCharset(byte[] ba, String cs) {
        try {
            return (ba == null) ? null : new String(ba, cs);
        } catch (UnsupportedEncodingException x) {
            throw charsetError(cs, x);
        }
    }

    /**
     * Unlike the name-based variant, a Charset object raises no checked exception here, so no try
     * block is needed.
     */
    private static String decodeWith(byte[] ba, Charset cs) {
        return (ba == null) ? null : new String(ba, cs);
    }

    public static String decodeUtf8(byte[] ba) {
        return decodeWith(ba, Charset.forName("UTF-8"));
    }
}
