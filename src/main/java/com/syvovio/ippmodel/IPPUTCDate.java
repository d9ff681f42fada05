/*
 * Serializable calendar date holding year, month, day and weekday. fromUTCDate copies these four
 * fields one for one from a DTVManager.UTCDate.
 */
package com.syvovio.ippmodel;

import com.chos.tv.DTVManager;

import java.io.Serializable;

public class IPPUTCDate implements Serializable{

    private static final long serialVersionUID = 1L;

    public int mYears;

    public int mMonths;

    public int mDays;

    public int mWeekDay;

    /**
     * Null input throws NullPointerException. Values are copied as given, with no range checks, so
     * an out-of-range month passes straight through.
     */
    public static IPPUTCDate fromUTCDate(DTVManager.UTCDate date){
        IPPUTCDate ippdate=new IPPUTCDate();
        ippdate.mDays=date.miDay;
        ippdate.mMonths=date.miMonth;

        ippdate.mWeekDay=date.miWeekDay;
        ippdate.mYears=date.miYear;

        return ippdate;
    }

    @Override
    public String toString() {
        String desc = "";
        desc = desc + " mYears   "+mYears ;
        desc = desc + " mMonths   "+mMonths ;
        desc = desc + " mDays   "+mDays ;
        desc = desc + " mWeekDay   "+mWeekDay ;
        return desc;
    }
}
