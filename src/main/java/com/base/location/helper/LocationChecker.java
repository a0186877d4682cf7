/*
 * Reports whether location can be used right now by checking, in order, for a non-null context, a
 * granted fine or coarse location permission, and an enabled GPS or network provider.
 */
package com.base.location.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may locate now: a location permission is granted and a location provider is on.
 */
public class LocationChecker {

    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        // Either permission is enough; when neither is granted, the provider check below is
        // skipped.
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            return false;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as unavailable instead of throwing.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
