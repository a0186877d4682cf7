/*
 * Builds a single launch_app event from package, device and identifier data and hands it to
 * EventPoster on a new thread, so the network call never runs on the caller's thread. A static
 * flag, checked and set under the class lock, makes this happen at most once per process. The flag
 * is set before any data is gathered, so an exception while building the event drops the report
 * for good. A null context returns without setting the flag, so a later call can still report.
 */
package app.convert.event;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.convert.ConvertSdk;
import app.convert.common.model.Pair;
import app.log.AppLog;

import com.bytedance.ads.convert.broadcast.common.EncryptionTools;
import com.bytedance.applog.convert.IPIDProvider;

import org.json.JSONObject;

public class LaunchEventReporter {
    private static final String TAG = "Convert:EventReporterV3";
    private static Boolean initialized = false;

    public static void report(final Context context) {
        synchronized (LaunchEventReporter.class) {
            if (initialized) {
                return;
            }
            if (context == null) {
                return;
            } else {
                initialized = true;
            }

            try {
                final String packageName = context.getPackageName();
                final String packageTag = IPIDProvider.getClientAnpi();
                final String openUdid = OpenUdidProvider.getOpenUdid(context);
                // If the returned Pair is null, getFirst below throws, the catch at the end
                // swallows it and no event is sent.
                Pair<String, String> appUniqueId = AppUniqueIdProvider.getAppUniqueId(context, null);

                final JSONObject header = new JSONObject();
                header.put("app_package", packageName);
                try {
                    // A missing package entry only leaves out app_version and app_install_time;
                    // the rest of the header is still built and sent.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    header.put("app_version", packageInfo.versionName);
                    header.put("app_install_time", String.valueOf(packageInfo.firstInstallTime));
                } catch (PackageManager.NameNotFoundException ignore) {
                }
                header.put("client_tun", packageTag);
                header.put("sdk_version", "1.3.1.9");
                header.put("model", Build.MODEL);
                header.put("device_brand", Build.BRAND);
                // With org.json, putting a null value removes the key, so a null identifier is
                // left out of the header rather than sent as null.
                header.put("open_udid", openUdid);
                header.put("ipv6", IPIDProvider.getAllIPV6Address());
                header.put("app_unique_id_source", appUniqueId.getFirst());
                header.put("app_unique_id", appUniqueId.getSecond());
                header.put("memory", String.valueOf(EncryptionTools.getMemoryInfo(context).totalMem));
                header.put("disk", String.valueOf(EncryptionTools.getDiskTotalBytes()));
                header.put("boot_time_sec", String.valueOf(EncryptionTools.getBootTimeMs()));
                header.put("os_version", "" + Build.VERSION.SDK_INT);
                header.put("os_name", "android");
                header.put("applog_sdk_version", AppLog.getSdkVersion());
                header.put("pkg_info", EncryptionTools.getZDataP(context));

                final JSONObject event = new JSONObject();
                event.put("header", header);
                event.put("event_name", "launch_app");
                event.put("event_version", "3");
                // Numbers go in as strings via String.valueOf, matching the numeric header fields.
                event.put("local_time", String.valueOf(System.currentTimeMillis()));
                event.put("sdk_init_time", String.valueOf(ConvertSdk.sdkInitTime));

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        EventPoster.post(event, TAG);
                    }
                }).start();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return;
        }
    }
}
