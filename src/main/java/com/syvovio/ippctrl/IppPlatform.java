/*
 * Implements the platform contract as a thin adapter. Each method forwards its arguments in the
 * same order to the static IppCoreJni method of the same name and returns that result directly.
 * Two methods forward under a different name: fnACConnectMina calls connectMina, and
 * sendIPPTimingMessage calls sendTimingMessage. No method here adds validation, caching or error
 * handling of its own, so any null, failure or ordering rule comes from IppCoreJni.
 */
package com.syvovio.ippctrl;

import com.syvovio.ippjni.IppCoreJni;
import com.syvovio.ippmodel.FavouriteProgram;
import com.syvovio.ippmodel.FriendTO;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppUser;
import com.syvovio.ippmodel.RemoteOrderChannel;

import java.util.List;

public class IppPlatform implements IIppPlatform {
    /**
     * The instance fields start at Java defaults: mCurUser and mIP are null and mCurUserID is 0,
     * and mDevices is also set to null explicitly.
     */
    IppUser mCurUser;

    int mCurUserID;
    public String mIP;

    List<IppDevice> mDevices = null;

    /**
     * Returns whatever list IppCoreJni produces without copying it, so callers get that same
     * object, and a null result stays null.
     */
    @Override
    public List<FriendTO> getFriendsList(String userid) {
        return IppCoreJni.getFriendsList(userid);
    }

    @Override
    public String toBeFriendRequest(String userid, String phoneNum, String info) {
        return IppCoreJni.toBeFriendRequest(userid, phoneNum, info);
    }

    @Override
    public boolean confirmFriendRequest(String msgid, String result, String info) {
        return IppCoreJni.confirmFriendRequest(msgid, result, info);
    }

    /**
     * Five strings pass through in the same order (user id, phone number, device type, serial and
     * authocode), and the String reply is returned as is.
     */
    @Override
    public String deviceInitBinding(String userid, String phoneNum,
                                    String devicetype, String deviceSN, String authocode) {
        return IppCoreJni.deviceInitBinding(userid, phoneNum, devicetype,
                deviceSN, authocode);
    }

    /**
     * authoflag is passed on as an int with no range check here.
     */
    @Override
    public boolean deviceAutho(String userid, String targetid,
                               String devicetype, String deviceSN, int authoflag) {
        return IppCoreJni.deviceAutho(userid, targetid, devicetype, deviceSN,
                authoflag);
    }

    @Override
    public List<IppDevice> getDevice4Owner(String userid) {
        return IppCoreJni.getDevice4Owner(userid);
    }

    @Override
    public List<IppDevice> getDevice4User(String userid) {
        return IppCoreJni.getDevice4User(userid);
    }

    @Override
    public boolean setPlatformIP(String ip, String checkip, String language) {
        return IppCoreJni.setPlatformIP(ip, checkip, language);

    }

    @Override
    public String getPhoneMD(String phoneNum) {
        return IppCoreJni.getPhoneMD(phoneNum);

    }

    @Override
    public boolean deviceNoBinding(String id, String devicesn) {

        return IppCoreJni.deviceNoBinding(id, devicesn);
    }

    @Override
    public boolean deleteFriend(String id, String friendid) {
        return IppCoreJni.deleteFriend(id, friendid);
    }

    /**
     * Takes no arguments, so no user id is sent; the boolean result is returned unchanged.
     */
    @Override
    public boolean loginOut() {
        return IppCoreJni.loginOut();
    }

    @Override
    public boolean deviceCancleAutho(String userid, String targetid,
                                     String devicetype, String deviceSN) {
        return IppCoreJni.deviceCancleAutho(userid, targetid, devicetype, deviceSN);
    }

    @Override
    public boolean changePwd(String phonenum, String oldpwd, String newpwd) {
        return IppCoreJni.changePwd(phonenum, oldpwd, newpwd);
    }

    @Override
    public String requestSameView(String reqUserID, String toUserID, String devID) {

        return IppCoreJni.requestSameView(reqUserID, toUserID, devID);
    }

    @Override
    public String responseSameView(String targetusrid, int flag, String devID,
                                   String channelname) {
        return IppCoreJni.responseSameView(targetusrid, flag, devID, channelname);
    }

    @Override
    public String requestAuto(String requUid, String respUid, String devid,
                              int authoLevel) {
        return IppCoreJni.requestAuto(requUid, respUid, devid, authoLevel);
    }

    /**
     * The voice array is passed by reference along with its bit, rate and duration ints, and
     * nothing here checks its length against duration.
     */
    @Override
    public String sendVoiceMsg(String srcusrid, String targetusrid, String msg,
                               String format, String time, byte[] voice, int bit, int rate,int duration) {
        return IppCoreJni.sendVoiceMsg(srcusrid, targetusrid, msg,
                format, time, voice, bit, rate,duration);
    }

    @Override
    public boolean sendChangeTVChannel(String usrid, String owner,
                                       String devsn, String channelid, String channelname) {
        return IppCoreJni.sendChangeTVChannel(usrid, owner, devsn,
                channelid, channelname);
    }

    /**
     * A void pass-through: no result comes back to the caller, so any outcome must be observed
     * through IppCoreJni.
     */
    @Override
    public void getFriendListNofity(String[] userid) {
        IppCoreJni.getFriendListNofity(userid);
    }

    @Override
    public void getDeviceListNofity(String[] devid) {
        IppCoreJni.getDeviceListNofity(devid);
    }

    @Override
    public boolean updateDevBindCaptcha(String sn, int type, String captcha) {
        return IppCoreJni.updateDevBindCaptcha(sn, type, captcha);

    }

    @Override
    public String userRegistByPhone(String userid, String loginpwd, String phonenum, String nickname) {
        return IppCoreJni.userRegistByPhone(userid, loginpwd, phonenum, nickname);
    }

    @Override
    public IppUser loginByUserName(String userName, String password, String devicetype, String devicecode, String deviceid) {
        return IppCoreJni.loginByUserName(userName, password, devicetype, devicecode, deviceid);
    }

    /**
     * Forwards only the phone string, so the account is identified by phone number alone.
     */
    @Override
    public boolean deleteAccount(String phone) {
        return IppCoreJni.deleteAccount(phone);
    }

    @Override
    public boolean checkUser(String phonenum) {
        return IppCoreJni.checkUser(phonenum);
    }

    @Override
    public boolean sendIPPMessage(String targetid, int msgclass, int autodes, String title, String content, String time) {
        return IppCoreJni.sendIPPMessage(targetid, msgclass, autodes, title, content, time);
    }

    /**
     * Forwards the request string and address unchanged and returns the String reply, so building
     * or parsing that text happens in the caller or in IppCoreJni.
     */
    @Override
    public String fnACSetJsonString(String request, String address) {
        return IppCoreJni.fnACSetJsonString(request, address);
    }

    @Override
    public String getTVChannel(String devsn) {
        return IppCoreJni.getTVChannel(devsn);
    }


    @Override
    public List<IppDevice> getDeviceAuthFromFriend(String frienduserid) {
        return IppCoreJni.getDeviceAuthFromFriend(frienduserid);
    }

    @Override
    public List<IppDevice> getDeviceAuthToFriend(String frienduserid) {
        return IppCoreJni.getDeviceAuthToFriend(frienduserid);
    }

    /**
     * Forwards to IppCoreJni.connectMina, whose name differs from this method's, so a search for a
     * matching native name will not find it.
     */
    @Override
    public boolean fnACConnectMina(String usrid) {
        return IppCoreJni.connectMina(usrid);
    }

    @Override
    public boolean sendJsonToMina(String userid) {
        return IppCoreJni.sendJsonToMina(userid);
    }

    @Override
    public IppUser getDeviceBindStatus(String devsn, String devtype) {
        return IppCoreJni.getDeviceBindStatus(devsn, devtype);
    }

    @Override
    public boolean sendSMS(String phonenum, String content) {
        return IppCoreJni.sendSMS(phonenum, content);
    }

    /**
     * The caller's list object is passed through with the user id and is not copied first.
     */
    @Override
    public boolean upgrateFavoriteProgramList(String userid,
                                              List<FavouriteProgram> list) {
        return IppCoreJni.upgrateFavoriteProgramList(userid, list);
    }

    @Override
    public List<FavouriteProgram> downgrateFavoriteProgramList(String userid) {
        return IppCoreJni.downgrateFavoriteProgramList(userid);
    }

    /**
     * Calls IppCoreJni.sendTimingMessage, whose name lacks the IPP part. The arguments keep the
     * same order as sendIPPMessage, with starttime appended last.
     */
    @Override
    public boolean sendIPPTimingMessage(String targetid, int msgclass,
                                        int autodes, String title, String content, String time,
                                        String starttime) {
        return IppCoreJni.sendTimingMessage(targetid, msgclass, autodes, title, content, time, starttime);
    }

    /**
     * channelIndex is an int, while startDate and durationTime travel as strings with no parsing
     * or validation here.
     */
    @Override
    public boolean addOrderProgramme(String devsn, int channelIndex, String startDate, String durationTime, String programmerName) {
        return IppCoreJni.addOrderProgramme(devsn, channelIndex, startDate, durationTime, programmerName);
    }

    /**
     * The argument order is devsn, channelIndex, programmerName, startDate, which differs from
     * addOrderProgramme, so keep it when editing calls.
     */
    @Override
    public boolean deleteOrder(String devsn, int channelIndex, String programmerName, String startDate) {
        return IppCoreJni.deleteOrder(devsn, channelIndex, programmerName, startDate);
    }

    /**
     * Returns the list for one device serial directly, so an empty or null list passes through
     * unchanged.
     */
    @Override
    public List<RemoteOrderChannel> getOrderList(String devsn) {
        return IppCoreJni.getOrderList(devsn);
    }

}
