package com.chos.tv;

/**
 * Stand-in for the TV platform's DTVManager, which can't be had here: only the nested date and
 * time records that IPPUTCDate and IPPUTCTime read.
 */
public class DTVManager {

    public static class UTCDate {
        public int miYear;
        public int miMonth;
        public int miDay;
        public int miWeekDay;
    }

    public static class UTCTime {
        public int miHour;
        public int miMinute;
        public int miSecond;
    }
}
