package com.jb.permissions;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Result of a permission request.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         whether every permission asked for was granted
     */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       whether any of them was denied for good (the system no longer asks)
     */
    void onDenied(@NonNull List<String> permissions, boolean never);
}
