/*
 * Holds the app-wide location state: one AMapLocationClient configured for a single battery-saving
 * fix, the last successful fix, and a list of listeners told about each new fix. startLocation and
 * stopLocation do nothing until initLocation has created a client. The client delivers results to
 * onLocationChanged, which caches the fix, stops the client and forwards the fix to every
 * listener. geocodeAddress is independent of all this and uses the platform Geocoder.
 */
package app.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jb.common.App;
import com.jb.taoquan.utills.AppLifecycleMonitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationService implements AMapLocationListener {
    /**
     * Eagerly created singleton; all state lives in this one instance.
     */
    private static final LocationService instance = new LocationService();

    private AMapLocationClient locationClient = null;

    private AMapLocation lastLocation;

    /**
     * Prevents the lifecycle callback from being registered again when initLocation is called
     * repeatedly.
     */
    private boolean lifecycleCallbackAdded;

    private LocationService() {
    }

    public static LocationService getInstance() {
        return instance;
    }

    public AMapLocation getLastLocation() {
        return lastLocation;
    }

    /**
     * Returns the first of at most 10 matches, or null when there are none. An IOException from
     * the Geocoder is rethrown unchecked as a RuntimeException.
     */
    public Address geocodeAddress(String addressName) {
        App.getInstance();
        Context context = App.getContext();
        Geocoder geocoder = new Geocoder(context);
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocationName(addressName, 10);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        if (addresses != null && addresses.size() > 0) {
            return addresses.get(0);
        }
        return null;
    }

    public void initLocation() {
        try {
            App.getInstance();
            //初始化定位
            Context context = App.getContext();
            // Any previous client is destroyed and replaced, so each call starts a fresh one-shot
            // request instead of piling up clients.
            destroyLocation();
            locationClient = null;
            locationClient = new AMapLocationClient(context);
            //设置定位回调监听
            locationClient.setLocationListener(this);
            //声明定位参数对象
            AMapLocationClientOption option = new AMapLocationClientOption();
            //设置定位模式为低功耗模式
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            //获取一次定位结果
            option.setOnceLocation(true);
            //获取最近精度最高的一次定位结果
            option.setOnceLocationLatest(true);
            //给定位客户端对象设置定位参数
            if (null != locationClient) {
                locationClient.setLocationOption(option);
                locationClient.stopLocation();
                //启动定位
                locationClient.startLocation();
            }
        } catch (Exception e) {
            //初始化失败时忽略
        }
        // The lifecycle callback is added only once. Going to the background stops any pending
        // request, and returning to the foreground does not restart it.
        if (!lifecycleCallbackAdded) {
            lifecycleCallbackAdded = true;
            AppLifecycleMonitor.getInstance().addCallback(new AppLifecycleMonitor.AppLifecycleCallback() {
                @Override
                public void onForeground() {

                }

                @Override
                public void onBackground() {
                    stopLocation();
                }
            });
        }
    }

    /**
     * Destroys the client and detaches this listener but leaves the field set; initLocation then
     * replaces it.
     */
    public void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient.unRegisterLocationListener(this);
        }
    }

    public void addLocationListener(AMapLocationListener listener) {
        // Duplicates are ignored. If a fix is already cached, it is delivered at once to every
        // registered listener, so listeners added earlier receive it again.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (lastLocation != null) {
            if (listeners != null) {
                for (AMapLocationListener l : listeners) {
                    l.onLocationChanged(lastLocation);
                }
            }
        }
    }

    public void startLocation() {
        if (locationClient != null) {
            locationClient.startLocation();
        }
    }

    public void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    public void removeLocationListener(AMapLocationListener listener) {
        // Null is ignored, and removing a listener that was never registered has no effect.
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Public, and iterated directly during dispatch, so listeners are called in the order they
     * were added.
     */
    public List<AMapLocationListener> listeners = new ArrayList<>();

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Only error code 0 counts. Null or failed results leave lastLocation unchanged and
            // reach no listener.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功
                lastLocation = amapLocation;
                // Stops the client after the first good fix; a later fix needs startLocation or
                // initLocation.
                locationClient.stopLocation();
                if (listeners != null) {
                    for (AMapLocationListener l : listeners) {
                        l.onLocationChanged(amapLocation);
                    }
                }
            }
        }
    }

}
