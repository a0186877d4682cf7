/*
 * Shows centered custom toasts from the shared toast_layout, with the message placed in its text
 * view. Each method drops null or empty messages. When called off the main thread, a method
 * reposts itself to the front of the main queue so the toast is built there. showToast uses the
 * caller's context; the short and long variants use the application from App and differ only in
 * duration. Any exception while inflating or showing is swallowed, so a failure shows nothing.
 */
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jb.common.App;
import com.jb.common.R;

public class ToastUtils {

    private static Toast currentToast;

    public static void showToast(final Context context, final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (!DeviceUtils.isMainThread()) {
            // Calling the same method again on the main thread repeats the empty check and then
            // takes the drawing path.
            new Handler(Looper.getMainLooper()).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    showToast(context, message);
                }
            });
            return;
        }

        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, because the toast itself hosts the view once setView is
            // called.
            View layout = inflater.inflate(R.layout.toast_layout, null);

            TextView titleTV = (TextView) layout.findViewById(R.id.tv_toast_message);
            titleTV.setText(message);

            final Toast toast = new Toast(context);
            // CENTER gravity with zero offsets places the toast in the middle of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        } catch (Exception ignored) {
        }
    }

    public static void showShortToast(final String message) {

        if (TextUtils.isEmpty(message)) {
            return;
        }

        if (!DeviceUtils.isMainThread()) {
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    showShortToast(message);
                }
            });
            return;
        }

        try {
            App.getInstance();
            // Inflates from the application rather than an activity, so no screen context is
            // needed.
            LayoutInflater inflater = (LayoutInflater) App.getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_layout, null);

            TextView titleTV = (TextView) layout.findViewById(R.id.tv_toast_message);
            titleTV.setText(message);

            App.getInstance();
            final Toast toast = new Toast(App.getApplication());
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        } catch (Exception ignored) {
        }
    }

    public static void showLongToast(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (!DeviceUtils.isMainThread()) {
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).postAtFrontOfQueue(new Runnable() {
                @Override
                public void run() {
                    showLongToast(message);
                }
            });
            return;
        }

        try {
            App.getInstance();
            LayoutInflater inflater = (LayoutInflater) App.getApplication().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_layout, null);
            TextView titleTV = (TextView) layout.findViewById(R.id.tv_toast_message);
            titleTV.setText(message);

            App.getInstance();
            final Toast toast = new Toast(App.getApplication());
            toast.setGravity(Gravity.CENTER, 0, 0);
            // LENGTH_LONG is the only difference from showShortToast.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        } catch (Exception ignored) {
        }
    }
}
