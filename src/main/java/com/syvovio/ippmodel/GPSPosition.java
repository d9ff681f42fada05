package com.syvovio.ippmodel;

/**
 * A longitude and latitude pair. No range is checked here.
 */
public class GPSPosition {
    public double mLongitude;
    public double mLatitude;

}
