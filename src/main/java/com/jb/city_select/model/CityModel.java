/*
 * Holds a city's name plus an arbitrary extra object, with getters, setters, an empty constructor
 * and a full constructor, and implements Serializable.
 */
package com.jb.city_select.model;

import java.io.Serializable;

//封装城市信息
public class CityModel implements Serializable {

    private String cityName;
    //额外携带的信息
    private Object extra;

    public CityModel() {
    }

    public String getCityName() {
        return cityName;
    }

    public Object getExtra() {
        return extra;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    /**
     * Stores both values exactly as given; either may be null.
     */
    public CityModel(String cityName, Object extra) {
        this.cityName = cityName;
        this.extra = extra;
    }
}
