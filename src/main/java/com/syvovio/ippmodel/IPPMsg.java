/*
 * Data holder for one message between users. It holds sender and target IDs, names and numbers of
 * both sides, title, time and content as strings, auto-destroy and class codes, and an
 * authorisation device and level.
 */
package com.syvovio.ippmodel;

public class IPPMsg {

    public int mMsgID;
    public String mFromID;
    public String mTargetID;
    public int mAutoDestroy;
    public int mMsgClass;
    public String mSendNickName;

    public String mReceiverName;
    public String mSendNum;
    public String mReceiverNum;
    public String mMsgTitle;
    public String mMsgTime;
    public String mMsgContent;

    public String mAuthDevSN;
    public String mTimeTriger;
    public int mAuthLevel;

    @Override
    public String toString() {
        // Prints every field in declaration order except mTimeTriger, which is not included.
        String desc = "";
        desc = desc + " mMsgID "+mMsgID ;
        desc = desc + " mFromID "+mFromID ;
        desc = desc + " mTargetID "+mTargetID ;
        desc = desc + " mAutoDestroy "+mAutoDestroy ;
        desc = desc + " mMsgClass "+mMsgClass ;
        desc = desc + " mSendNickName "+mSendNickName ;
        desc = desc + " mReceiverName "+mReceiverName ;
        desc = desc + " mSendNum "+mSendNum ;
        desc = desc + " mReceiverNum "+mReceiverNum ;
        desc = desc + " mMsgTitle "+mMsgTitle ;
        desc = desc + " mMsgTime "+mMsgTime ;
        desc = desc + " mMsgContent "+mMsgContent ;
        desc = desc + " mAuthDevSN "+mAuthDevSN ;
        desc = desc + " mAuthLevel "+mAuthLevel ;
        return desc;
    }
}
