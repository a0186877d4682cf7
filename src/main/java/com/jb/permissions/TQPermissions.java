/*
 * Runtime permission request built by chained calls and finished by request. request first checks
 * each permission with ContextCompat; when all are held it reports them at once. Otherwise, if the
 * activity is a FragmentActivity that is not finishing, it adds a RequestFragment carrying the
 * lists and the callback. That fragment asks in onCreate, re-checks in onRequestPermissionsResult,
 * passes the outcome to report and removes itself. report splits the answer into onGranted and
 * onDenied.
 */
package com.jb.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks Android for runtime permissions: with(activity).permission(a).permission(b).request(cb).
 * Permissions already held are reported at once; the others are asked for through a fragment
 * without a view that receives the system's answer.
 */
public final class TQPermissions {

    /**
     * Tag under which the fragment is added.
     */
    private static final String FRAGMENT_TAG = "com.jb.permissions.request";
    /**
     * Results carrying any other code are ignored by the fragment.
     */
    private static final int REQUEST_CODE = 0x5051;

    private final Activity activity;
    /**
     * Kept in call order without duplicates.
     */
    private final List<String> permissions = new ArrayList<>();

    private TQPermissions(Activity activity) {
        this.activity = activity;
    }

    public static TQPermissions with(Activity activity) {
        return new TQPermissions(activity);
    }

    public TQPermissions permission(String permission) {
        // Null and repeated permissions are skipped, so asking twice for one permission asks once.
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // With no activity, no callback or nothing asked for, no callback is ever made.
        if (activity == null || callback == null || permissions.isEmpty()) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet held are asked for; the rest count as granted.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // A copy is passed so the callback can't change this object's list.
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // Without a FragmentActivity, or while it is finishing, nothing can be asked: held
        // permissions go to onGranted with all false, and the missing ones to onDenied with never
        // false.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            List<String> granted = new ArrayList<>(permissions);
            granted.removeAll(missing);
            if (!granted.isEmpty()) {
                callback.onGranted(granted, false);
            }
            callback.onDenied(missing, false);
            return;
        }
        FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
        // State is handed over in fields, not arguments, so a fragment recreated by the system
        // arrives without it.
        RequestFragment fragment = new RequestFragment();
        fragment.asked = new ArrayList<>(permissions);
        fragment.missing = missing;
        fragment.callback = callback;
        // commitAllowingStateLoss lets this run even after the activity has saved its state.
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Called with asked covering every requested permission, including those held before.
     */
    private static void report(Activity activity, List<String> asked, List<String> denied, OnPermissionCallback callback) {
        // Granted is what was asked minus what is still denied.
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            // all is true only when nothing is denied; onGranted comes before onDenied when both
            // are called.
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            // One permission that can't be asked for again is enough to set never.
            boolean never = false;
            for (String permission : denied) {
                // Denied and no rationale to show: the user chose "don't ask again".
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
            callback.onDenied(denied, never);
        }
    }

    /**
     * Asks for the missing permissions once it is added, reports the answer and removes itself.
     */
    public static class RequestFragment extends Fragment {
        /**
         * Set by request before the fragment is added.
         */
        List<String> asked;
        List<String> missing;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // missing is null only when the system rebuilt the fragment, so it removes itself
            // without asking.
            if (missing == null) {
                // recreated by the system without its request: nothing to do
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // The system dialog's answer comes back to onRequestPermissionsResult with
            // REQUEST_CODE.
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // The callback is cleared after its first use, so a second result for the same
            // fragment reports nothing.
            if (requestCode != REQUEST_CODE || callback == null || getActivity() == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            // The current state is read again instead of grantResults, so a result with empty
            // arrays still reports correctly.
            for (String permission : missing) {
                if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            // The callback is cleared before reporting so it is used only once.
            OnPermissionCallback cb = callback;
            callback = null;
            report(getActivity(), asked, denied, cb);
            // The fragment has no other work after reporting.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
