package com.jb.city_select.callback;

import com.jb.city_select.model.CityModel;

/**
 * A city was picked in the city list, or the picking was cancelled.
 */
public interface OnCitySelectListener {

    void onCitySelect(CityModel city);

    void onSelectCancel();
}
