/*
 * Sends one JSON event as an HTTP POST body to REPORT_URL, after passing the URL through
 * Request.serverUrl, and discards the reply. The call blocks the current thread for up to the
 * connect and read timeouts. Every failure is printed and swallowed, so callers get no result.
 */
package app.convert.event;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import com.jb.okgo.request.base.Request;

public class EventPoster {
    private static final String REPORT_URL = "https://analytics.oceanengine.com/sdk/app/";
    private static final Boolean usePpe = false;

    public static void post(JSONObject event, String TAG) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(Request.serverUrl(REPORT_URL));
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(3000);

            if (usePpe) {
                conn.setRequestProperty("X-USE-PPE", "1");
                conn.setRequestProperty("X-TT-ENV", "ppe_ysa_unique_id");
            }

            conn.setRequestProperty("Content-Type", "application/json");
            conn.setDoOutput(true);
            conn.setDoInput(true);

            conn.connect();

            final OutputStream os = conn.getOutputStream();
            // Bytes use the platform default charset, which is UTF-8 on Android.
            os.write(event.toString().getBytes());
            os.close();

            // Reading the status code completes the request; the code and the body are ignored.
            conn.getResponseCode();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
