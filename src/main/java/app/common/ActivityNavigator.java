/*
 * Swaps the fragment shown in a container of a FragmentActivity using one replace transaction.
 */
package app.common;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Puts a screen's one fragment into its container.
 */
public class ActivityNavigator {

    /**
     * Commits with commitAllowingStateLoss, so the swap does not throw after the activity has
     * saved its state, though it can then be lost on restore.
     */
    public static void replaceFragment(Activity activity, int containerId, Fragment fragment) {
        if (!(activity instanceof FragmentActivity) || fragment == null) {
            return;
        }
        ((FragmentActivity) activity).getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }
}
