/*
 * Checks that TreeMapSigner.signParams returns an MD5 hex digest built from the secret and the
 * sorted parameters, matching one computed here from the same inputs. It also checks that each
 * entry is copied into the HttpParams it is given.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import com.jb.okgo.model.HttpParams;

import org.junit.Test;

import java.util.TreeMap;

public class TreeMapSignerTest {

    @Test
    public void signsSecretKeyValuesSecretInKeyOrderAndCopiesTheParams() throws Exception {
        TreeMap<String, String> params = new TreeMap<>();
        params.put("ts", "1700000000");
        params.put("appkey", "k1");
        // An empty value still puts its key into the signed text: skuViewId appears in the
        // expected string with nothing after it.
        params.put("skuViewId", "");
        HttpParams httpParams = new HttpParams();

        String sign = TreeMapSigner.signParams(params, httpParams);

        String secret = "YOUR_MEITUAN_APP_SECRET";
        // The expected sign is the secret, then each key followed at once by its value in
        // TreeMap's ascending key order (appkey, skuViewId, ts), then the secret again. That text
        // is UTF-8 encoded, MD5 hashed and rendered as hex.
        String expected = SignUtils.toHexString(SignUtils.md5Digest(
                (secret + "appkeyk1skuViewIdts1700000000" + secret).getBytes("UTF-8")));
        assertEquals(expected, sign);
        // An MD5 digest is 16 bytes, so its hex form is 32 characters.
        assertEquals(32, sign.length());
        assertEquals("k1", httpParams.getParamsMap().get("appkey"));
        assertEquals("1700000000", httpParams.getParamsMap().get("ts"));
    }

    @Test
    public void anotherValueGivesAnotherSign() {
        TreeMap<String, String> a = new TreeMap<>();
        a.put("pageNo", "1");
        TreeMap<String, String> b = new TreeMap<>();
        b.put("pageNo", "2");
        // Two maps that differ only in one value must not sign alike.
        org.junit.Assert.assertNotEquals(TreeMapSigner.signParams(a, new HttpParams()),
                TreeMapSigner.signParams(b, new HttpParams()));
    }
}
