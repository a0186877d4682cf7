package com.jb.city_select.callback;

/**
 * The user asked the city list to locate them.
 */
public interface OnLocationListener {

    void onLocate();
}
