/*
 * Summary of what a channel plays now and next: the channel index and name, both programme names,
 * and for each programme a start date, start time and duration.
 */
package com.syvovio.ippmodel;

public class IPPSimpleEPGInfo {

   public int mChannelIndex;
   public String mChanneName;
   public String playingProgrammeName;
   public String nextPlayingProgrammeName;
   /**
    * These six date and time fields start null until a caller fills them, and toString prints null
    * for any left unset.
    */
   public IPPUTCDate playingStartUTCDate = null;
   public IPPUTCTime playingStartUTCTime = null;
   public IPPUTCTime playingDurationTime = null;
   public IPPUTCDate nextPlayingStartUTCDate = null;
   public IPPUTCTime nextPlayingStartUTCTime = null;
   public IPPUTCTime nextPlayingDurationTime = null;

    @Override
    public String toString() {
        String desc = "";
        // Index, name and current programme share the first line, with no space before
        // playingProgrammeName. Each later entry ends with a line break, and date and time objects
        // print through their own toString.
        desc = desc + " mChannelIndex "+mChannelIndex ;
        desc = desc + " mChanneName "+mChanneName ;
        desc = desc + "playingProgrammeName "+playingProgrammeName+"\n" ;
        desc = desc + "nextPlayingProgrammeName "+nextPlayingProgrammeName+"\n" ;
        desc = desc + "playingStartUTCDate "+playingStartUTCDate+"\n" ;
        desc = desc + "playingStartUTCTime "+playingStartUTCTime+"\n" ;
        desc = desc + "playingDurationTime "+playingDurationTime+"\n" ;
        desc = desc + "nextPlayingStartUTCDate "+nextPlayingStartUTCDate+"\n" ;
        desc = desc + "nextPlayingStartUTCTime "+nextPlayingStartUTCTime+"\n" ;
        desc = desc + "nextPlayingDurationTime "+nextPlayingDurationTime ;
        return desc;
    }

}
