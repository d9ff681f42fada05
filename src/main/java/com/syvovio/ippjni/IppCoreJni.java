/*
 * Declares the Java entry points of the IppCore native library as one class made only of static
 * native methods, whose bodies live in the library that is loaded once when the class is
 * initialised. Calls come in two shapes. Device calls are addressed by an int device ID and use
 * prefixes such as fnTV, fnDmr, fnAC and IB. Account and platform calls are addressed by string
 * user IDs, phone numbers or device serials. The class holds no fields, so no Java-side state is
 * shared between calls. Every value goes in as an argument and comes back as a primitive, String,
 * array, model object or List built by the native side.
 */
package com.syvovio.ippjni;

import com.syvovio.ippmodel.FavouriteProgram;
import com.syvovio.ippmodel.FriendTO;
import com.syvovio.ippmodel.IIppEvent;
import com.syvovio.ippmodel.IPPDTVChannelInfo;
import com.syvovio.ippmodel.IPPEPGEvent;
import com.syvovio.ippmodel.IPPSimpleEPGInfo;
import com.syvovio.ippmodel.IPPVideoPlayerStatus;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppUser;
import com.syvovio.ippmodel.IppVersion;
import com.syvovio.ippmodel.OrderChannel;
import com.syvovio.ippmodel.RemoteOrderChannel;

import java.util.List;

/**
 * 智能屏协议接入库
 */
public class IppCoreJni {

	static {
		 // System.loadLibrary turns "IppCore" into a platform file name, such as libIppCore.so on
		 // Linux and Android or IppCore.dll on Windows, and searches the library path for it.
		 // Doing this in the static block means the library is present before any native method
		 // here can run. If loading fails, an UnsatisfiedLinkError escapes class initialisation,
		 // and any later use of the class throws NoClassDefFoundError.
		 System.loadLibrary("IppCore");
	}
	
	/**
	 * The library binds each native method by its exact name, class, package and JNI type
	 * signature. Renaming a method, moving the class, or changing any parameter or return type
	 * compiles cleanly but fails with UnsatisfiedLinkError when the method is first called. Keep
	 * every declaration below exactly as it stands, spelling included. fnSetDeviceName and
	 * fnGetDeviceName form a set/get pair keyed by the same deviceID.
	 */
	public static native boolean fnSetDeviceName(int deviceID,String name);
	public static native String fnGetDeviceName(int deviceID);
	/**
	 * Returns void, so this call gives the caller no success or failure result.
	 */
	public static native void setWLANIP(String path);
	public static native boolean fnTVshowPhoneCtrl(int deviceID,String UserId);
	/**
	 * Java Strings are immutable, so the library cannot write an error text back through err.
	 * Whatever the call reports reaches the caller only through the boolean result.
	 */
	public static native boolean fnTVloginFromTV(int deviceID,String tData,String tSign,String UserId,String charset,String err);
	/**
	 * Current, total and target times are all passed together. The Java side does not check that
	 * seektime falls between zero and totaltime.
	 */
	public static native boolean fnTVSeek(int deviceID,int curtime, int totaltime,int seektime);
	public static native boolean fnTVSetSignalSRC(int deviceID,int SignalSRC);
	public static native boolean fnTVSetSleepMode(int deviceID,int Mode);
	public static native boolean fnTVSetBrightNess(int deviceID,int BrightNess);
	public static native boolean fnTVSetContrast(int deviceID,int Contrast);
	public static native boolean fnTVSetZoomMode(int deviceID,int Mode);
	/**
	 * length travels as its own argument and is not derived from str here. Callers must keep the
	 * two consistent themselves.
	 */
	public static native boolean fnTVSetString(int deviceID,String str, int length);
	public static native boolean fnTVSetMouse(int deviceID,int x,int y,int type);
	public static native boolean fnTVAddVolume(int deviceID,int value);
	public static native boolean fnTVSubVolume(int deviceID,int value);
	public static native boolean fnTVSetKey(int deviceID,int keyvalue,int keyType);
	public static native boolean fnTVSetMute(int deviceID,int keyvalue);
	public static native boolean fnTVSetPicMode(int deviceID,int value);
	public static native boolean fnTVSetSoundMode(int deviceID,int value);
	public static native boolean fnTVSet3DMode(int deviceID,int value);
	public static native boolean fnTVSet3DDeep(int deviceID,int value);
	public static native boolean fnTVAddChannel(int deviceID,int channelNumber);
	public static native boolean fnTVSubChannel(int deviceID,int channelNumber);
	public static native boolean fnTVMovecursor(int deviceID,int  sensitivity);
	public static native boolean fnTVDeleteString(int deviceID,int charLen);
	/**
	 * Unlike the other getters, this one also takes a value argument. Since ints pass by value,
	 * the result comes back only through the return value.
	 */
	public static native int fnTVGetVolume(int deviceID,int value);
	public static native int fnTVGetMute(int deviceID);
	public static native int fnTVGetPicMode(int deviceID);
	public static native int fnTVGetSoundMode(int deviceID);
	public static native int fnTVGetMode(int deviceID);
	public static native int fnTVGet3DDeep(int deviceID);
	public static native int getPowerMode(int deviceID);
	/**
	 * Generic element types are erased at runtime, so the JNI signature sees only java.util.List.
	 * A wrongly typed element built by the library surfaces as a ClassCastException only when the
	 * caller reads it.
	 */
	public static native List<IPPDTVChannelInfo> getChannelList(int deviceID);
	public static native List<IPPEPGEvent> getEPGPFEvent(int deviceID,int channelID);
	/**
	 * The names getEPGSchelueEvent and getEPGSchelueEventExtendInfo are bound by exact spelling.
	 * Their extend-info calls take the same channelID plus an eventID.
	 */
	public static native List<IPPEPGEvent> getEPGSchelueEvent(int deviceID,int channelID);
	public static native String getEPGPFEventExtendInfo(int deviceID,int channelID,int eventID);
	public static native String getEPGSchelueEventExtendInfo(int deviceID,int channelID,int eventID);
	public static native String fnTVGetDisplay(int deviceID);
	public static native int fnTVGetChannelID(int deviceID);
	public static native String fnTVGetChannelNAME(int deviceID);
	public static native int fnTVGetSleepMode(int deviceID);
	public static native int fnTVGetBrightNess(int deviceID);
	public static native int fnTVGetContrast(int deviceID);
	public static native int fnTVGetZoomMode(int deviceID);
	public static native int fnTVGetSignalSRC(int deviceID);
    public static native boolean fnSetDmrState(int deviceID,int value);
    /**
     * Speed is a double, matching fnGetDmrSpeed. Changing either one to float alters the JNI
     * signature.
     */
    public static native boolean fnSetDmrSpeed(int deviceID,double value);
    public static native boolean fnSetDmrTime(int deviceID,int value);
    public static native boolean fnSetDmrVolume(int deviceID,int value);
    public static native boolean fnSetDmrURI(int deviceID,String uri);
    /**
     * The image bytes and contentlength are separate arguments. Nothing here checks that
     * contentlength equals data.length.
     */
    public static native boolean fnSetDmrPICURI(int deviceID,String contentType,byte[] data, int contentlength);
    public static native boolean fnTVGetScreen(int deviceID,int screenlenght ,int quality );
    public static native boolean fnTVSetMode(int deviceID,int Mode);
    /**
     * channelID is a boxed Integer, not an int. The native side therefore receives an object
     * reference, and changing it to int alters the JNI signature the library expects.
     */
    public static native IPPDTVChannelInfo[] fnTVGetEPGInfo(int deviceID, int startindex, int requiredsize, Integer channelID);
    /**
     * Same boxed Integer channelID as fnTVGetEPGInfo, so the same JNI signature rule applies.
     */
    public static native IPPDTVChannelInfo[] fnTVGetSortedEPGInfo(int deviceID, int order, int startTime, int endTime,Integer channelID);
    /**
     * These return typed arrays rather than Lists. The element class is therefore fixed at
     * runtime, and storing a wrong element on the native side raises ArrayStoreException.
     */
    public static native IPPSimpleEPGInfo[] fnTVGetSimpleEPGInfo(int deviceID);
    public static native IPPSimpleEPGInfo[] fnTVSearchProgramme(int deviceID,String value);
    public static native IPPDTVChannelInfo fnTVGetProgrammerInfo(int deviceID,int ProgrammeId);
    /**
     * Value_64 is a Java long, a 64-bit J slot in the signature. It is passed alongside the int
     * Value and the string, and all three are positional.
     */
    public static native int fnTVVODFunctionReturnInt(int DeviceID,int ID, String str,int Value, long Value_64);
    public static native IPPVideoPlayerStatus fnTVVODGetVodPlayerStatus(int DeviceID);
    public static native String fnTVVODFunctionReturnString(int DeviceID,int ID);
    /**
     * String[] and int[] returns are separate array types. Changing one to a List changes the
     * native contract.
     */
    public static native String[] fnTVVODGetVodSupportLanguage(int DeviceID);
    public static native String fnTVGetMirrorPath(int DeviceID);
    public static native int[] fnTVVODGetVodSupportDefinition(int DeviceID);
    public static native boolean fnTVtouchScreen(int DeviceID, float touchX, float touchY);
    //预约 deviceID 设备id，channelIndex，eventIndex 可从epg获取
    public static native boolean fnTVDeleteOrder(int deviceID,int channelIndex,int eventIndex);
    public static native boolean fnTVrequiredBind(int DeviceID);
    public static native boolean fnTVChangeChannel(int DeviceID,String oldid,String newid);
    //获取预约列表
    public static native List<OrderChannel> fnTVGetOrderList(int DeviceID);
    /**
     * Uses the same channelIndex and eventIndex pair as fnTVDeleteOrder, so an order added here is
     * addressed the same way when removed.
     */
    public static native boolean fnTVaddOrderProgramme(int DeviceID, int channelIndex, int eventIndex);
    public static native int fnGetDmrVolume(int DeviceID);
    public static native int fnGetDmrTime(int DeviceID);
    public static native int fnGetDmrState(int DeviceID);
    public static native String fnGetDmrPlayInfo(int DeviceID);
    public static native String fnGetDmrURI(int DeviceID);
    public static native int fnGetDmrDuration(int DeviceID);
    public static native double fnGetDmrSpeed(int DeviceID);
    public static native boolean fnDmrZoomInOut(int DeviceID,int ZoomInOut);
    public static native boolean fnDmrRotate(int DeviceID,int Rotate);
    public static native boolean fnDmrHorizontaltranslation(int DeviceID,int Horizontaltranslation);
    public static native boolean fnDmrVerticaltranslation(int DeviceID,int Verticaltranslation);
    public static native boolean fnDmrVerticalsliding(int DeviceID,int Verticalsliding);
    public static native boolean fnDmrHorizontalsliding(int DeviceID,int Horizontalsliding);
    public static native boolean fnDmrImagetransformation(int DeviceID,int Imagetransformation);
    
    
    /**
     * Each AC setter here takes a single int, and the getter of the same name further down returns
     * an int. The ShutDonw spelling is part of the bound name.
     */
    public static native boolean fnACSetFullAutomatic(int DeviceID,int Fullautomatic);
    public static native boolean fnACSetFreshAir(int DeviceID,int FreshAir);
    public static native boolean fnACSetSleep(int DeviceID,int Sleep);
    public static native boolean fnACSetAntiCondensation(int DeviceID,int AntiCondensation);
    public static native boolean fnACSetTimingPowerOnStatus(int DeviceID,int TimingPowerOn);
    public static native boolean fnACSetTimingShutDonwStatus(int DeviceID,int TimingShutDonw);
    public static native boolean fnACSetPowerOnTime(int DeviceID,int PowerOnTime);
    public static native boolean fnACSetShutDonwTime(int DeviceID,int ShutDonwTime);
    public static native boolean fnACSetWindAsPeopleMove(int DeviceID,int WindAsPeopleMove);
    public static native boolean fnACSetIntelligentMode(int DeviceID,int Intelligent);
    
    public static native int fnACGetFullAutomatic(int DeviceID);
    public static native int fnACGetFreshAir(int DeviceID);
    public static native int fnACGetSleep(int DeviceID);
    public static native int fnACGetAntiCondensation(int DeviceID);
    public static native int fnACGetTimingPowerOnStatus(int DeviceID);
    public static native int fnACGetTimingShutDonwStatus(int DeviceID);
    public static native int fnACGetPowerOnTime(int DeviceID);
    public static native int fnACGetShutDonwTime(int DeviceID);
    public static native int fnACGetWindAsPeopleMove(int DeviceID);
    /**
     * Room temperature, current and outdoor temperature come back as double, while the other
     * readings in this group are int.
     */
    public static native double fnACGetRoomTemperature(int DeviceID);
    public static native double fnACGetElecCurrent(int DeviceID);
    public static native int fnACGetAirQuality(int DeviceID);
    public static native int fnACGetIllumination(int DeviceID);
    public static native int fnACGetHumidity(int DeviceID);
    public static native int fnACGetIntelligentMode(int DeviceID);
    public static native int fnACGetAirQualityLevel(int DeviceID);
    public static native int fnACGetFilterReplaceTime(int DeviceID);
    public static native double fnACGetOutdoorTemperature(int DeviceID);
    
    public static native boolean fnACSetResetFilterReplaceTime(int DeviceID,int filtertime);
    public static native boolean fnACSetWIFISSID(int DeviceID,String wifiSSID);
    public static native boolean fnACSetWIFIPWD(int DeviceID,String wifiPWD);
    public static native boolean fnACSetActivatonCode(int DeviceID,String ActivatonCode);
    /**
     * The set and get of this temperature both use double. The IB temperature calls use float
     * instead, and mixing the two changes the signatures.
     */
    public static native boolean fnACSetTemprature(int DeviceID, double Temperature);
    public static native double fnACGetTemprature(int DeviceID);
    public static native boolean fnACSetFanSpeedMode(int DeviceID,int speed);
    public static native int fnACGetFanSpeedMode(int DeviceID);
    public static native boolean fnACSetFanDirectionHMode(int DeviceID, int directMode);
    public static native int fnACGetFanDirectionHMode(int DeviceID);
    public static native boolean fnACSetFanDirectionVMode(int DeviceID, int directMode);
    public static native int fnACGetFanDirectionVMode(int DeviceID);
    public static native boolean fnACSetDryerMode(int DeviceID, int Dryer);
    public static native boolean fnACSetAsistentHot(int DeviceID, int Hot);
    public static native int fnACGetAsistentHot(int DeviceID);
    /**
     * Has no fn prefix, unlike its neighbours. It reads back through fnACGetPowerMode, and
     * getPowerMode takes the same device ID shape.
     */
    public static native boolean setPowerMode(int DeviceID, int PowerMode);
    public static native int fnACGetPowerMode(int DeviceID);
    public static native boolean fnACSetWorkMode(int DeviceID, int WorkMode);
    public static native int fnACGetWorkMode(int DeviceID);
    public static native int fnACGetTotalPower(int DeviceID);
    public static native int fnACGetAvaragePower(int DeviceID);
    
    
    public static native boolean setUser(int DeviceID, int UserID);
    //刷冰箱温度命令
    public static native boolean setIBColdTemprature(int DeviceID, float coldtemp);
    /**
     * Freeze and variable setpoints use float like the cold one. Each has a getter below that
     * returns float.
     */
    public static native boolean setIBFreezeTemprature(int DeviceID, float freezetemp);
    public static native boolean setIBVariableTemprature(int DeviceID, float variabletemp);
    public static native float getIBColdTemprature(int DeviceID);
    public static native float getIBFreezeTemprature(int DeviceID);
    public static native float getIBVariableTemprature(int DeviceID);
    
    
    /**
     * MODE selects which mode is addressed and isOpen carries its state. getIBWorkMode takes the
     * same MODE to read it back.
     */
    public static native boolean setIBWorkMode(int DeviceID, int MODE,int isOpen);
    public static native int getIBWorkMode(int DeviceID, int MODE);
    
    /**
     * Returns a primitive int array. Its length and the meaning of each slot are decided by the
     * library.
     */
    public static native int[] getIBDoorStatus(int DeviceID);
    
    public static native boolean setIBWIFISSID(int DeviceID, String SSID);
    public static native boolean setIBWIFIPASSWORD(int DeviceID, String PASSWORD);
    public static native boolean setIBACTIVECODE(int DeviceID, String ActiveCode);
    
    /**
     * Hours and minutes are separate ints with no range check on the Java side. The start and end
     * setters for the high and low periods take the same pair.
     */
    public static native boolean setIBHighTimeStart(int DeviceID, int hours, int minute);
    public static native boolean setIBHighTimeEnd(int DeviceID, int hours, int minute);
    public static native boolean setIBLowTimeStart(int DeviceID, int hours, int minute);
    public static native boolean setIBLowTimeEnd(int DeviceID, int hours, int minute);
    
    /**
     * These sensor readings return float, like the IB setpoint getters, but are separate calls
     * from them.
     */
    public static native float getIBSensorColdTemprature(int DeviceID);
    public static native float getIBSensorFreezeTemprature(int DeviceID);
    public static native float getIBSensorVariableTemprature(int DeviceID);
    public static native float getIBIndoorTemprature(int DeviceID);
    
    /**
     * Seeks to A. seek, next and previous have no fn prefix yet still bind by this exact name.
     */
    public static native boolean seek(int DeviceID, int A);
    public static native boolean next(int DeviceID);
    public static native boolean previous(int DeviceID);
    
    public static native int getVolume(int DeviceID);
    public static native int getMediaInfo(int DeviceID);
    public static native int getPlayBackPosition(int DeviceID);
    
    public static native int getTransport(int DeviceID);
    
    public static native int getProtocol(int DeviceID);
    
    /**
     * Passes a path and a header string positionally. Swapping them compiles without error,
     * because both are String.
     */
    public static native boolean setAVURI(int DeviceID,String path, String headInfo);
    
    /**
     * Takes no arguments, so the library decides which devices appear in the returned List.
     */
    public static native List<IppDevice> getNativeIppDevices();
    
    public static native IppVersion getVersion();
    
    /**
     * The IIppEvent object reference is handed to the library. deinitCore takes no argument and
     * reports only a boolean.
     */
    public static native boolean initCore(IIppEvent ievent);
    
    public static native boolean deinitCore();
    
    /**
     * Five Strings are passed positionally. An IppUser object is returned rather than a boolean.
     */
    public static native IppUser loginByUserName(String userName, String password, String devicetype, String devicecode, String deviceid);
    
    public static native boolean loginOut();
    
    /**
     * bit, rate and duration are passed alongside voice rather than read from it. Keep them in
     * this order, because the native signature is positional.
     */
    public static native String sendVoiceMsg(String srcusrid, String targetusrid, 
    		String msg, String format, 
    		String time, byte[] voice, 
    		int bit, int rate, int duration);
    
    /**
     * Returns a List whose FriendTO element type is erased, so it is checked only when the caller
     * reads elements.
     */
    public static native List<FriendTO> getFriendsList(String userid);
    
    public static native String toBeFriendRequest(String userid, String phoneNum, String info);
    
    public static native boolean confirmFriendRequest(String msgid, String result, String info);
    
    /**
     * Returns a String built by the library, not a boolean. The five String arguments are
     * positional.
     */
    public static native String deviceInitBinding(String userid, String phoneNum, String devicetype, String deviceSN, String authocode);
    
    public static native boolean deviceAutho(String userid, String targetid, String devicetype, String deviceSN, int authoflag);
    
    public static native List<IppDevice> getDevice4Owner(String userid);
    
    public static native List<IppDevice> getDevice4User(String userid);
    
    public static native String userRegistByPhone(String userid, String loginpwd, String phonenum, String nickname);
    
    public static native String acEventSubmit(String extra1, String extra2, String extra3, String extra4, String extra5);
    
    public static native boolean setPlatformIP(String ip, String checkip, String language);
    
    public static native boolean updateTVProgramInfo(String extra1, String extra2);
    
    public static native List<IppDevice> getDeviceAuthFromFriend(String frienduserid);
    
    public static native List<IppDevice> getDeviceAuthToFriend(String frienduserid);
    
    public static native String getPhoneMD(String phoneNum);
    
    public static native IppDevice getACinfoById(String markCode);
    
    /**
     * The String[][] argument maps to the JNI type [[Ljava/lang/String;. Switching it to a List or
     * a one-dimensional array breaks the binding.
     */
    public static native boolean deviceBatchAuth(String extra1, String extra2, String[][] extra3);
    
    public static native boolean deviceNoBinding(String id, String devicesn);
    
    public static native boolean deleteFriend(String id, String friendid);
    
    public static native boolean deviceCancleAutho(String userid, String targetid, String devicetype, String deviceSN);
    
    /**
     * The signature is 23 ints, extra1 to extra23, followed by 4 doubles, extra24 to extra27.
     * Order and types are positional, so inserting, removing or retyping one parameter changes the
     * JNI signature.
     */
    public static native boolean fnSetACbyPlatform(int extra1, int extra2, int extra3, int extra4, int extra5,
    		int extra6, int extra7, int extra8, int extra9, int extra10, int extra11, 
    		int extra12, int extra13, int extra14, int extra15, int extra16, int extra17,
    		int extra18, int extra19, int extra20, int extra21, int extra22, int extra23,
    		double extra24, double extra25, double extra26, double extra27);
    
    public static native boolean changePwd(String phonenum, String oldpwd, String newpwd);
    
    public static native boolean tvInfoSubmit(int extra1, int extra2, String extra3, int extra4, String extra5);
    
    public static native boolean sendChangeTVChannel(String usrid, String owner, String devsn, String channelid, String channelname);
    
    public static native String responseSameView(String targetusrid, int flag, String devID, String channelname);
    
    public static native String requestSameView(String reqUserID, String toUserID, String devID);
    
    public static native String requestAuto(String requUid, String respUid, String devid, int authoLevel);
    
    /**
     * Returns void, so no list or status comes back through this call. The array is only passed
     * in.
     */
    public static native void getFriendListNofity(String[] userid);
    
    public static native void getDeviceListNofity(String[] devid);
    
    public static native boolean updateDevBindCaptcha(String sn, int type, String captcha);
    
    public static native boolean deleteAccount(String phonenum);
    
    public static native boolean checkUser(String phonenum);
    
    public static native boolean sendIPPMessage(String targetid, int msgclass, int autodes, String title, String content, String time);
    
    public static native boolean sendTimingMessage(String targetid, int msgclass, int autodes, String title, String content, String time, String starttime);
    
    /**
     * Takes a request string and an address and returns a String.
     */
    public static native String fnACSetJsonString(String request, String address);
    
    public static native String getTVChannel(String devsn);

    /**
     * connectMina reports only a boolean. sendJsonToMina takes a single json String.
     */
    public static native boolean connectMina(String ip);
    
    public static native boolean sendJsonToMina(String json);
    
    public static native IppUser getDeviceBindStatus(String devsn, String devtype);
    
    public static native boolean sendSMS(String phone, String content);
    
    /**
     * The List argument reaches the library as a plain java.util.List. Element types are not
     * checked on the way in.
     */
    public static native boolean upgrateFavoriteProgramList(String userid, List<FavouriteProgram> list);
    
    /**
     * Paired with upgrateFavoriteProgramList. Both are keyed by userid.
     */
    public static native List<FavouriteProgram> downgrateFavoriteProgramList(String userid);
    
    /**
     * Keyed by devsn string rather than an int device ID, unlike fnTVaddOrderProgramme. The start
     * date and duration are passed as Strings.
     */
    public static native boolean addOrderProgramme(String devsn, int channelIndex, String startDate, String durationTime, String programmerName);
    
    /**
     * Shares devsn and channelIndex with addOrderProgramme but puts programmerName before
     * startDate. Argument order differs between the two.
     */
    public static native boolean deleteOrder(String devsn, int channelIndex, String programmerName, String startDate);
    
    /**
     * Returns RemoteOrderChannel elements, whereas fnTVGetOrderList returns OrderChannel for the
     * int-keyed path.
     */
    public static native List<RemoteOrderChannel> getOrderList(String devsn);
}
