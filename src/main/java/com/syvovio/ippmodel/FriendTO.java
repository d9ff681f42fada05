/*
 * Data holder for one friend entry: a friendship code plus string IDs, nickname, phone number and
 * online state. toString prints each field as name=value, with the phone number after friendid.
 */
package com.syvovio.ippmodel;

public class FriendTO {
    public int friendship;
    public String userid;
    public String firendnickname;
    public String friendphonenum;
    public String friendid;
    public String onlinestate;



    @Override
    public String toString(){
        String desc = "";
        desc = desc + " friendship =" + friendship;
        desc = desc + " userid =" + userid;
        desc = desc + " firendnickname =" + firendnickname;
        desc = desc + " friendid =" + friendid;
        desc = desc + " friendphonenum =" + friendphonenum;
        desc = desc + " onlinestate =" + onlinestate;
        return desc;
    }
}
