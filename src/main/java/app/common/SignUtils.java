/*
 * Signs a map of request parameters. The parameter names are sorted, each non-empty name and value
 * pair is concatenated, the result is hashed with MD5 or HMAC-MD5 using the app secret, and the
 * digest is rendered as upper-case hex. signParams is the entry point; toHexString, hmacMd5,
 * md5OfString and md5Digest are its steps and can also be called alone.
 */
package app.common;

import android.text.TextUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SignUtils {

    public static final String CHARSET_UTF8 = "utf-8";
    public static final String SIGN_METHOD_MD5 = "md5";
    public static final String SIGN_METHOD_HMAC = "hmac";

    public static String toHexString(byte[] binaryData){
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i < binaryData.length; ++i){
            // Masking with 0xFF turns negative bytes into 0 to 255. For example, -1 becomes 255,
            // which renders as "FF", and 10 renders as "a", which is padded and upper-cased to
            // "0A". An empty array gives "".
            int v = binaryData[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if(hv.length() < 2){
                sb.append(0);
            }
            sb.append(hv.toUpperCase());
        }
        return sb.toString();
    }

    public static byte[] hmacMd5(String data, String key) throws IOException {
        try {
            // The key and the data are both encoded as UTF-8. A GeneralSecurityException is
            // rethrown as an IOException that carries only its text.
            SecretKey secretKey = new SecretKeySpec(key.getBytes(CHARSET_UTF8), "HmacMD5");
            Mac mac = Mac.getInstance(secretKey.getAlgorithm());
            mac.init(secretKey);
            return mac.doFinal(data.getBytes(CHARSET_UTF8));
        } catch (GeneralSecurityException e) {
            throw new IOException(e.toString());
        }
    }

    public static byte[] md5OfString(String data) throws IOException {
        // getBytes() without an argument uses the platform default charset, which is UTF-8 on
        // Android, so the result matches the explicit UTF-8 used in hmacMd5.
        return md5Digest(data.getBytes());
    }

    public static byte[] md5Digest(byte[] binaryData) throws IOException {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(binaryData);
            return md.digest();
        } catch (GeneralSecurityException e) {
            throw new IOException(e.toString());
        }
    }

    public static String signParams(Map<String, String> params, String appSecret, String signMethod) {
        String[] names = params.keySet().toArray(new String[] {});
        // Names are sorted in natural String order, so the signature does not depend on the map's
        // iteration order. For example, {b="2", a="1"} builds "a1b2".
        Arrays.sort(names);
        StringBuilder sb = new StringBuilder();
        // In MD5 mode the secret wraps the pairs on both sides: "secret" + "a1b2" + "secret".
        if(SIGN_METHOD_MD5.equals(signMethod)) {
            sb.append(appSecret);
        }
        for(String name : names) {
            String value = params.get(name);
            // A pair with an empty name or value is skipped entirely, so adding an empty parameter
            // does not change the signature.
            if(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                sb.append(name);
                sb.append(value);
            }
        }
        // If hashing throws, the stack trace is printed, binaryData stays empty, and the method
        // returns "".
        byte[] binaryData = new byte[0];
        // Any signMethod other than "hmac" takes the MD5 branch, but the secret prefix is added
        // only for exactly "md5". For example, "sha" hashes "a1b2secret".
        if(SIGN_METHOD_HMAC.equals(signMethod)) {
            try {
                binaryData = hmacMd5(sb.toString(), appSecret);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else {
            sb.append(appSecret);
            try {
                binaryData = md5OfString(sb.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return toHexString(binaryData);
    }

}
