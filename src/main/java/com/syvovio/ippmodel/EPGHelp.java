/*
 * Formats EPG events as one-line debug text. print logs the event's own toString, then builds a
 * compact string using the two private overloads for date and time.
 */
package com.syvovio.ippmodel;

import android.util.Log;

public class EPGHelp {
    private static String TAG = "EPGHelp";

    public static String print(IPPEPGEvent event) {
        Log.d(TAG, event.toString());
        IPPUTCDate startDate = event.mStartDate;
        IPPUTCTime startTime = event.mStartTime;
        String shortText = event.mShortText;
        int eventID = event.mEventID;
        IPPUTCTime duringTime = event.mDurationTime;
        String eventName = event.mEventName;
        // Overloads are chosen by static type, so the date and time fields go to the private
        // formatters. A null date or time field throws NullPointerException there.
        String info =" startDate is "+ EPGHelp.print(startDate) + ",startTime is" + EPGHelp.print(startTime)+",id is "+eventID+",name is "+eventName+",duringTime is "+EPGHelp.print(duringTime)+",shortText is "+shortText+" end";
        return info;
    }

    private static String print(IPPUTCDate startDate) {
        return " miDay "+startDate.mDays+",miMonth "+startDate.mMonths+",miWeekDay "+startDate.mWeekDay+",miYear "+startDate.mYears;
    }

    /**
     * Fields are not zero-padded, so 9 h 5 min 0 s prints as 9:5:0.
     */
    private static String print(IPPUTCTime time) {
        return ",time is "+time.mHours+":"+time.mMinutes+":"+time.mSeconds;
    }
}
