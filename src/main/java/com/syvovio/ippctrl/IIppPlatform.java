/*
 * Declares account and platform operations: registration, login and logout, password change,
 * friend requests and lists, device binding and authorization between users, same-view requests,
 * messages, voice and SMS, favourite program lists and remote programme orders. Users and devices
 * are named by string ids and serial numbers. Results come back as a boolean, a String reply or
 * lists of model objects such as IppDevice, FriendTO, FavouriteProgram and RemoteOrderChannel.
 * IppPlatform implements every method by forwarding it to IppCoreJni.
 */
package com.syvovio.ippctrl;

import com.syvovio.ippmodel.FavouriteProgram;
import com.syvovio.ippmodel.FriendTO;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppUser;
import com.syvovio.ippmodel.RemoteOrderChannel;

import java.util.List;

public interface IIppPlatform {

	boolean deleteAccount(String phonenum);

	IppUser loginByUserName(String userName,String password, String devicetype, String devicecode, String deviceid);

	List<FriendTO> getFriendsList(String userid);
	String toBeFriendRequest(String userid, String phoneNum, String info);

	boolean confirmFriendRequest(String msgid, String result, String info);
	
	String deviceInitBinding(String userid, String phoneNum, String devicetype,
			String deviceSN, String authocode);

	boolean deviceAutho(String userid, String targetid, String devicetype,
			String deviceSN, int authoflag);

	List<IppDevice> getDevice4Owner(String userid);

	List<IppDevice> getDevice4User(String userid);

	String userRegistByPhone(String userid, String loginpwd, String phonenum,String nickname);

	/**
	 * Takes a second checkip address and a language string along with the platform ip, so all
	 * three must be supplied together.
	 */
	boolean setPlatformIP(String ip, String checkip, String language);

	boolean checkUser(String phonenum);

	List<IppDevice> getDeviceAuthFromFriend(String frienduserid);

	List<IppDevice> getDeviceAuthToFriend(String frienduserid);

	String getPhoneMD(String phoneNum);

	boolean deviceNoBinding(String id, String devicesn);

	boolean deleteFriend(String id, String friendid);

	boolean loginOut();

	boolean deviceCancleAutho(String userid, String targetid, String devicetype, String deviceSN);

	boolean changePwd(String phonenum, String oldpwd, String newpwd);

	boolean sendChangeTVChannel(String usrid, String owner, String devsn, String channelid, String channelname);
	
	String requestSameView(String reqUserID, String toUserID, String devID);

	String fnACSetJsonString(String request, String address);
	
	boolean fnACConnectMina(String usrid);
	
	String responseSameView(String targetusrid, int flag, String devID, String channelname);
	
	String requestAuto(String requUid,String respUid, String devid, int authoLevel);
	
	/**
	 * voice is a raw byte array sent together with the bit, rate and duration ints, and the String
	 * return carries the reply.
	 */
	String sendVoiceMsg(String srcusrid,String targetusrid, String msg,String format, String time, byte[] voice, int bit, int rate, int duration);
	
	/**
	 * Declared void: unlike the other get-prefixed queries here, it hands nothing back to the
	 * caller.
	 */
	void getFriendListNofity(String[] userid);

	void getDeviceListNofity(String[] devid);
	
	boolean updateDevBindCaptcha(String sn, int type, String captcha);

	boolean sendIPPMessage(String targetid, int msgclass, int autodes, String title, String content, String time);

	String getTVChannel(String devsn);

	boolean sendJsonToMina(String userid);

	IppUser getDeviceBindStatus(String devsn, String devtype);

	boolean sendSMS(String phonenum, String content);
	
	boolean upgrateFavoriteProgramList(String userid,List<FavouriteProgram> list);

	List<FavouriteProgram> downgrateFavoriteProgramList(String userid);

	boolean sendIPPTimingMessage(String targetid, int msgclass, int autodes, String title, String content, String time, String starttime);

	/**
	 * A remote order is keyed by devsn and channelIndex, and startDate comes before programmerName
	 * in this call.
	 */
	boolean addOrderProgramme(String devsn,int channelIndex,String startDate,String durationTime,String programmerName);
	
	/**
	 * The parameter order differs from addOrderProgramme because programmerName precedes
	 * startDate, so an argument list from one call cannot be reused for the other.
	 */
	boolean deleteOrder(String devsn,int channelIndex,String programmerName,String startDate);
	
	List<RemoteOrderChannel> getOrderList(String devsn);
}
