package com.jb.quan_ad.model;

/**
 * Settings handed to the ad SDK at its start.
 */
public class AdConfig {

    /** Whether the ad SDK may use the device's location. */
    public boolean isLocation;
}
