/*
 * Serializable snapshot of one DTV channel: index, name, service type, audio settings, rating,
 * balance volume, and flags for scrambling, lock, skip and favourite. It also holds the channel's
 * EPG events, which toString renders in order after the scalar fields.
 */
package com.syvovio.ippmodel;

import java.io.Serializable;

public class IPPDTVChannelInfo implements Serializable {
    /**
     * An explicit serialVersionUID stops Java serialization from deriving one from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;

    public int mChannelIndex;

    public String mChanneName;

    public int mServiceTpye;

    public boolean mScramble;

    public int mAudioMode;

    public boolean mLock;

    public boolean mSkip;

    public boolean mFav;

    public String mRate;

    public int mBalenceVolume;

    public IPPEPGEvent[] mEvents;


    @Override
    public String toString() {
        String desc = "";
        desc = desc + " mChannelIndex "+mChannelIndex ;
        desc = desc + " mChanneName "+mChanneName ;
        desc = desc + " mServiceTpye "+mServiceTpye ;
        desc = desc + " mScramble "+mScramble ;
        desc = desc + " mAudioMode "+mAudioMode ;
        desc = desc + " mRate "+mRate ;
        // A line break splits the output after the volume entry, putting the three flags on the
        // next line.
        desc = desc + " mBalenceVolume "+mBalenceVolume+"\n" ;
        desc = desc + " mLock "+mLock ;
        desc = desc + " mSkip "+mSkip ;
        desc = desc + " mFav "+mFav ;
        // A null array adds no event text, but a null element inside it would throw
        // NullPointerException at toString.
        if(mEvents!=null){
            for (int i=0;i<mEvents.length;i++) {
                desc = desc + "  event [" + i + "]=" + mEvents[i].toString();
            }
        }
        return desc;
    }
}
