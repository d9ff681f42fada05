/*
 * Serializable time of day in hours, minutes and seconds, filled by fromUTCDate from a
 * DTVManager.UTCTime.
 */
package com.syvovio.ippmodel;

import com.chos.tv.DTVManager;

import java.io.Serializable;

public class IPPUTCTime implements Serializable {

    private static final long serialVersionUID = 1L;


    public int mHours;

    public int mSeconds;

    public int mMinutes;

    /**
     * Takes a UTCTime and copies hour, second and minute as given, with no range checks. Null
     * input throws NullPointerException.
     */
    public static IPPUTCTime fromUTCDate(DTVManager.UTCTime date){
        IPPUTCTime ippdate=new IPPUTCTime();
        ippdate.mHours=date.miHour;
        ippdate.mSeconds=date.miSecond;
        ippdate.mMinutes=date.miMinute;
        return ippdate;
    }

    @Override
    public String toString() {
        // Seconds print before minutes, following the field order, so 9:05:30 reads as 9, 30, 5.
        String desc = "";
        desc = desc + " mHours   "+mHours ;
        desc = desc + " mSeconds   "+mSeconds ;
        desc = desc + " mMinutes   "+mMinutes ;
        return desc;
    }
}
