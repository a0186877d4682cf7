package com.base.location.helper;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.jb.city_select.model.CityInfoModel;

import app.location.LocationService;

/**
 * The city of the last location fix, which LocationService keeps: its name as the city list
 * writes it (without 市) and its ad code as extra. Null when there has been no fix.
 */
public class LocationCache {

    public static CityInfoModel getCity(Context context) {
        AMapLocation fix = LocationService.getInstance().getLastLocation();
        if (fix == null || TextUtils.isEmpty(fix.getCity())) {
            return null;
        }
        String city = fix.getCity();
        CityInfoModel model = new CityInfoModel();
        model.setCityName(city.endsWith("市") ? city.substring(0, city.length() - 1) : city);
        model.setExtra(fix.getAdCode());
        return model;
    }
}
