/*
 * Serializable EPG event: an ID, start date and time, duration, name, short text and full text.
 */
package com.syvovio.ippmodel;

import java.io.Serializable;

public class IPPEPGEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    public int mEventID;

    public IPPUTCDate mStartDate;

    public IPPUTCTime mStartTime;

    public IPPUTCTime mDurationTime;

    public String mEventName;

    public String mShortText;

    public String mText;


    @Override
    public String toString() {
        String desc = "";
        // Each field gets its own line. Date and time objects render through their own toString,
        // and a null one prints as null.
        desc = desc + " mEventID "+mEventID +"\n";
        desc = desc + " mStartDate "+mStartDate +"\n";
        desc = desc + " mStartTime "+mStartTime +"\n";
        desc = desc + " mDurationTime "+mDurationTime +"\n";
        desc = desc + " mEventName "+mEventName +"\n";
        desc = desc + " mShortText "+mShortText +"\n";
        desc = desc + " mText "+mText ;
        return desc;
    }
}
