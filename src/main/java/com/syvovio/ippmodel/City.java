/*
 * Data holder for a city: its province, name and numeric ID.
 */
package com.syvovio.ippmodel;

public class City {
    public Province mProvince;
    public String mName;
    public int mID;
}
