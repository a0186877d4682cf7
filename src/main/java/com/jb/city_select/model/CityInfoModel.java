package com.jb.city_select.model;

/**
 * The current or located city: its name, and its area code as the extra.
 */
public class CityInfoModel extends CityModel {

    public CityInfoModel() {
    }
}
