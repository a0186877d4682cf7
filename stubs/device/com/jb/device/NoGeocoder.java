// The phone's geocoding service, as on a phone without one (Geocoder.isPresent() false, as on many
// phones sold without Google's services): a place-name lookup fails at once with "Service not
// Available". Robolectric leaves this lookup to a system service it doesn't have, and each one
// then waits 60 s before failing.
package com.jb.device;

import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Geocoder.class)
public class NoGeocoder {

    @Implementation
    protected static boolean isPresent() {
        return false;
    }

    @Implementation
    protected void getFromLocationName(String locationName, int maxResults, double lowerLeftLatitude,
            double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude,
            Geocoder.GeocodeListener listener) {
        listener.onError("Service not Available");
    }
}
