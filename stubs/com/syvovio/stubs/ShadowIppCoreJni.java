/*
 * Replaces IppCoreJni's natives under Robolectric with static in-memory state: a map of LAN
 * devices, per-device setting maps filled by reflection from each device's fields, channel and
 * order lists, and platform accounts, bindings and message inboxes. Setters store a value under a
 * key and getters read it back; number getters give -1 for a device off the LAN and 0 for a key
 * never set. Reports go to the forwarder that initCore kept, and messages for a user who is not
 * signed in wait until that user's next login. All of this state is static and stays across tests
 * until reset clears it.
 */
package com.syvovio.stubs;

import com.syvovio.ippjni.IppCoreJni;
import com.syvovio.ippmodel.FavouriteProgram;
import com.syvovio.ippmodel.FriendTO;
import com.syvovio.ippmodel.IIppEvent;
import com.syvovio.ippmodel.IPPDTVChannelInfo;
import com.syvovio.ippmodel.IPPEPGEvent;
import com.syvovio.ippmodel.IPPMsg;
import com.syvovio.ippmodel.IPPSimpleEPGInfo;
import com.syvovio.ippmodel.IPPUTCDate;
import com.syvovio.ippmodel.IPPUTCTime;
import com.syvovio.ippmodel.IPPVideoPlayerStatus;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppUser;
import com.syvovio.ippmodel.IppVersion;
import com.syvovio.ippmodel.OrderChannel;
import com.syvovio.ippmodel.RemoteOrderChannel;
import com.syvovio.ippmodel.ReturnValue;
import com.syvovio.ippmodel.VoiceMsg;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the native IppCore library, the LAN devices and the platform server, none of which
 * can be had here. A Robolectric shadow of IppCoreJni: every native that the project calls is
 * played from memory, and every answer is computed from what was given before. The public static
 * world methods (addDevice, removeDevice, addChannel, fridgeReadings, event, reset) do what happens
 * around the core: devices joining and leaving the LAN, a TV receiving its channels, a fridge
 * measuring its indoor temperature and doors.
 */
@Implements(IppCoreJni.class)
public class ShadowIppCoreJni {

    /** IppConstractData.IPP_WAN: the protocol type of the platform's copies of a device. */
    private static final int IPP_WAN = 2;

    /** What the stand-in TV's video player supports. */
    private static final int[] VOD_DEFINITIONS = {IPPVideoPlayerStatus.STANDARD_DEFINITION,
            IPPVideoPlayerStatus.HIGH_DEFINITION, IPPVideoPlayerStatus.SUPER_HIGH_DEFINITION};
    private static final String[] VOD_LANGUAGES = {"chinese", "english"};

    /** Message classes of the platform's own messages. */
    private static final int MSG_FRIEND_REQUEST = 1, MSG_SAME_VIEW_REQUEST = 2, MSG_SAME_VIEW_RESPONSE = 3,
            MSG_AUTH_REQUEST = 4;

    private static IIppEvent forwarder;
    private static String wlanIP;
    private static final Map<Integer, IppDevice> lan = new LinkedHashMap<>();
    /** Per device on the LAN: the fields it was created with, then what its setters stored. */
    private static final Map<Integer, Map<String, Object>> settings = new HashMap<>();
    private static final Map<Integer, List<IPPDTVChannelInfo>> channels = new HashMap<>();
    private static final Map<Integer, List<OrderChannel>> orders = new HashMap<>();
    /** Per fridge: the indoor temperature and the doors it last measured. */
    private static final Map<Integer, Float> indoorTempratures = new HashMap<>();
    private static final Map<Integer, int[]> doorStatuses = new HashMap<>();

    /** One platform account and the messages waiting for its next login. */
    private static final class Account {
        String id, account, password, phone, nickname;
        final Set<String> friends = new LinkedHashSet<>();
        final List<Object> inbox = new ArrayList<>();
    }

    /** A device bound to its owner, and the users it was granted to with their level. */
    private static final class Binding {
        IppDevice device;
        String owner;
        final Map<String, Integer> grants = new LinkedHashMap<>();
    }

    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    private static Account session;
    private static int lastUserId, lastMsgId;
    private static final Map<String, IPPMsg> friendRequests = new HashMap<>();
    private static final Map<String, String> captchas = new HashMap<>();
    private static final Map<String, Binding> bindings = new LinkedHashMap<>();
    private static final Map<String, String> tvChannels = new HashMap<>();
    private static final Map<String, List<FavouriteProgram>> favourites = new HashMap<>();
    private static final Map<String, List<RemoteOrderChannel>> remoteOrders = new HashMap<>();
    private static boolean minaOpen;
    private static String[] platformAddress;

    // ----------------------------------------------------------------- the world around the core

    /** The device joins the LAN, and onDeviceAdd is reported. */
    public static void addDevice(IppDevice d) {
        lan.put(d.getDeviceID(), d);
        settings.put(d.getDeviceID(), fields(d));
        if (forwarder != null) forwarder.onDeviceAdd(d);
    }

    /** The device leaves the LAN, and onDeviceRemove is reported. */
    public static void removeDevice(int id) {
        lan.remove(id);
        settings.remove(id);
        if (forwarder != null) forwarder.onDeviceRemove(id);
    }

    /** The TV with that id receives this channel, with its events. */
    public static void addChannel(int deviceId, IPPDTVChannelInfo channel) {
        channels.computeIfAbsent(deviceId, k -> new ArrayList<>()).add(channel);
    }

    /** The fridge with that id now measures this indoor temperature and these doors (one int per door). */
    public static void fridgeReadings(int deviceId, float indoorTemprature, int[] doorStatus) {
        indoorTempratures.put(deviceId, indoorTemprature);
        doorStatuses.put(deviceId, doorStatus.clone());
    }

    /** The forwarder that initCore kept, null before and after. */
    public static IIppEvent event() {
        return forwarder;
    }

    public static void reset() {
        forwarder = null;
        wlanIP = null;
        lan.clear();
        settings.clear();
        channels.clear();
        orders.clear();
        indoorTempratures.clear();
        doorStatuses.clear();
        accounts.clear();
        session = null;
        lastUserId = 0;
        lastMsgId = 0;
        friendRequests.clear();
        captchas.clear();
        bindings.clear();
        tvChannels.clear();
        favourites.clear();
        remoteOrders.clear();
        minaOpen = false;
        platformAddress = null;
    }

    // ---------------------------------------------------------------------------------- core

    @Implementation
    protected static boolean initCore(IIppEvent ievent) {
        forwarder = ievent;
        return true;
    }

    @Implementation
    protected static boolean deinitCore() {
        boolean kept = forwarder != null;
        forwarder = null;
        return kept;
    }

    @Implementation
    protected static List<IppDevice> getNativeIppDevices() {
        return new ArrayList<>(lan.values());
    }

    @Implementation
    protected static IppVersion getVersion() {
        return new IppVersion();
    }

    @Implementation
    protected static void setWLANIP(String path) {
        wlanIP = path;
    }

    @Implementation
    protected static boolean fnSetDeviceName(int deviceID, String name) {
        return store(deviceID, "mName", name);
    }

    @Implementation
    protected static String fnGetDeviceName(int deviceID) {
        return (String) read(deviceID, "mName");
    }

    @Implementation
    protected static boolean setPowerMode(int DeviceID, int PowerMode) {
        return store(DeviceID, "mPowerMode", PowerMode);
    }

    @Implementation
    protected static int getPowerMode(int deviceID) {
        return number(deviceID, "mPowerMode").intValue();
    }

    // ------------------------------------------------------------------------------------ TV

    @Implementation
    protected static boolean fnTVSetMute(int deviceID, int keyvalue) {
        return store(deviceID, "mMute", keyvalue);
    }

    @Implementation
    protected static int fnTVGetMute(int deviceID) {
        return number(deviceID, "mMute").intValue();
    }

    @Implementation
    protected static boolean fnTVSetPicMode(int deviceID, int value) {
        return store(deviceID, "mPictureMode", value);
    }

    @Implementation
    protected static int fnTVGetPicMode(int deviceID) {
        return number(deviceID, "mPictureMode").intValue();
    }

    @Implementation
    protected static boolean fnTVSetSoundMode(int deviceID, int value) {
        return store(deviceID, "mSoundMode", value);
    }

    @Implementation
    protected static int fnTVGetSoundMode(int deviceID) {
        return number(deviceID, "mSoundMode").intValue();
    }

    @Implementation
    protected static boolean fnTVSet3DMode(int deviceID, int value) {
        return store(deviceID, "mMode", value);
    }

    @Implementation
    protected static int fnTVGetMode(int deviceID) {
        return number(deviceID, "mMode").intValue();
    }

    @Implementation
    protected static boolean fnTVSetMode(int deviceID, int Mode) {
        return store(deviceID, "displayMode", Mode);
    }

    @Implementation
    protected static boolean fnTVSet3DDeep(int deviceID, int value) {
        return store(deviceID, "m3DDeep", value);
    }

    @Implementation
    protected static int fnTVGet3DDeep(int deviceID) {
        return number(deviceID, "m3DDeep").intValue();
    }

    @Implementation
    protected static boolean fnTVSetBrightNess(int deviceID, int BrightNess) {
        return store(deviceID, "mBrightNess", BrightNess);
    }

    @Implementation
    protected static int fnTVGetBrightNess(int deviceID) {
        return number(deviceID, "mBrightNess").intValue();
    }

    @Implementation
    protected static boolean fnTVSetContrast(int deviceID, int Contrast) {
        return store(deviceID, "mContrast", Contrast);
    }

    @Implementation
    protected static int fnTVGetContrast(int deviceID) {
        return number(deviceID, "mContrast").intValue();
    }

    @Implementation
    protected static boolean fnTVSetZoomMode(int deviceID, int Mode) {
        return store(deviceID, "mZoomMode", Mode);
    }

    @Implementation
    protected static int fnTVGetZoomMode(int deviceID) {
        return number(deviceID, "mZoomMode").intValue();
    }

    @Implementation
    protected static boolean fnTVSetSignalSRC(int deviceID, int SignalSRC) {
        return store(deviceID, "mSignalSRC", SignalSRC);
    }

    @Implementation
    protected static int fnTVGetSignalSRC(int deviceID) {
        return number(deviceID, "mSignalSRC").intValue();
    }

    @Implementation
    protected static boolean fnTVSetSleepMode(int deviceID, int Mode) {
        return store(deviceID, "mSleep", Mode);
    }

    @Implementation
    protected static boolean fnTVAddVolume(int deviceID, int value) {
        return stepVolume(deviceID, value);
    }

    @Implementation
    protected static boolean fnTVSubVolume(int deviceID, int value) {
        return stepVolume(deviceID, -value);
    }

    @Implementation
    protected static int fnTVGetVolume(int deviceID, int value) {
        return number(deviceID, "mVolume").intValue();
    }

    @Implementation
    protected static boolean fnTVAddChannel(int deviceID, int channelNumber) {
        return stepChannel(deviceID, channelNumber);
    }

    @Implementation
    protected static boolean fnTVSubChannel(int deviceID, int channelNumber) {
        return stepChannel(deviceID, -channelNumber);
    }

    @Implementation
    protected static int fnTVGetChannelID(int deviceID) {
        return number(deviceID, "mChannelID").intValue();
    }

    @Implementation
    protected static String fnTVGetChannelNAME(int deviceID) {
        IPPDTVChannelInfo current = channel(deviceID, fnTVGetChannelID(deviceID));
        return current != null ? current.mChanneName : (String) read(deviceID, "mChannelName");
    }

    @Implementation
    protected static boolean fnTVSetString(int deviceID, String str, int length) {
        if (!lan.containsKey(deviceID) || str == null) return false;
        StringBuilder text = typed(deviceID);
        int cursor = cursor(deviceID);
        text.insert(cursor, str);
        store(deviceID, "text", text);
        return store(deviceID, "cursor", cursor + str.length());
    }

    @Implementation
    protected static boolean fnTVMovecursor(int deviceID, int sensitivity) {
        if (!lan.containsKey(deviceID)) return false;
        int cursor = cursor(deviceID) + sensitivity;
        return store(deviceID, "cursor", Math.max(0, Math.min(typed(deviceID).length(), cursor)));
    }

    @Implementation
    protected static boolean fnTVDeleteString(int deviceID, int charLen) {
        if (!lan.containsKey(deviceID) || charLen < 0) return false;
        int cursor = cursor(deviceID);
        int from = Math.max(0, cursor - charLen);
        typed(deviceID).delete(from, cursor);
        return store(deviceID, "cursor", from);
    }

    @Implementation
    protected static String fnTVGetDisplay(int deviceID) {
        Object text = read(deviceID, "text");
        return text != null ? text.toString() : (String) read(deviceID, "mDisplay");
    }

    @Implementation
    protected static boolean fnTVSetKey(int deviceID, int keyvalue, int keyType) {
        return lan.containsKey(deviceID);
    }

    @Implementation
    protected static boolean fnTVSetMouse(int deviceID, int x, int y, int type) {
        return lan.containsKey(deviceID);
    }

    @Implementation
    protected static boolean fnTVtouchScreen(int DeviceID, float touchX, float touchY) {
        return lan.containsKey(DeviceID);
    }

    @Implementation
    protected static boolean fnTVGetScreen(int deviceID, int screenlenght, int quality) {
        if (!lan.containsKey(deviceID)) return false;
        if (forwarder != null) forwarder.onGetScreen(deviceID, screenImage());
        return true;
    }

    @Implementation
    protected static String fnTVGetMirrorPath(int DeviceID) {
        IppDevice tv = lan.get(DeviceID);
        return tv == null ? null : "rtsp://" + tv.getDeviceIP() + "/mirror";
    }

    // ------------------------------------------------------------------------ air conditioner

    @Implementation
    protected static boolean fnACSetTemprature(int DeviceID, double Temperature) {
        return store(DeviceID, "mTemprature", Temperature);
    }

    @Implementation
    protected static double fnACGetTemprature(int DeviceID) {
        return number(DeviceID, "mTemprature").doubleValue();
    }

    @Implementation
    protected static boolean fnACSetFanSpeedMode(int DeviceID, int speed) {
        return store(DeviceID, "mFanSpeedMode", speed);
    }

    @Implementation
    protected static int fnACGetFanSpeedMode(int DeviceID) {
        return number(DeviceID, "mFanSpeedMode").intValue();
    }

    @Implementation
    protected static boolean fnACSetFanDirectionHMode(int DeviceID, int directMode) {
        return store(DeviceID, "mFanDirectionHMode", directMode);
    }

    @Implementation
    protected static int fnACGetFanDirectionHMode(int DeviceID) {
        return number(DeviceID, "mFanDirectionHMode").intValue();
    }

    @Implementation
    protected static boolean fnACSetFanDirectionVMode(int DeviceID, int directMode) {
        return store(DeviceID, "mFanDirectionVMode", directMode);
    }

    @Implementation
    protected static int fnACGetFanDirectionVMode(int DeviceID) {
        return number(DeviceID, "mFanDirectionVMode").intValue();
    }

    @Implementation
    protected static boolean fnACSetAsistentHot(int DeviceID, int Hot) {
        return store(DeviceID, "mAsistentHot", Hot);
    }

    @Implementation
    protected static int fnACGetAsistentHot(int DeviceID) {
        return number(DeviceID, "mAsistentHot").intValue();
    }

    @Implementation
    protected static int fnACGetPowerMode(int DeviceID) {
        return number(DeviceID, "mPowerMode").intValue();
    }

    @Implementation
    protected static boolean fnACSetWorkMode(int DeviceID, int WorkMode) {
        return store(DeviceID, "mWorkMode", WorkMode);
    }

    @Implementation
    protected static int fnACGetWorkMode(int DeviceID) {
        return number(DeviceID, "mWorkMode").intValue();
    }

    @Implementation
    protected static boolean fnACSetFullAutomatic(int DeviceID, int Fullautomatic) {
        return store(DeviceID, "mFullAutomatic", Fullautomatic);
    }

    @Implementation
    protected static int fnACGetFullAutomatic(int DeviceID) {
        return number(DeviceID, "mFullAutomatic").intValue();
    }

    @Implementation
    protected static boolean fnACSetFreshAir(int DeviceID, int FreshAir) {
        return store(DeviceID, "mFreshAir", FreshAir);
    }

    @Implementation
    protected static int fnACGetFreshAir(int DeviceID) {
        return number(DeviceID, "mFreshAir").intValue();
    }

    @Implementation
    protected static boolean fnACSetSleep(int DeviceID, int Sleep) {
        return store(DeviceID, "mSleep", Sleep);
    }

    @Implementation
    protected static int fnACGetSleep(int DeviceID) {
        return number(DeviceID, "mSleep").intValue();
    }

    @Implementation
    protected static boolean fnACSetAntiCondensation(int DeviceID, int AntiCondensation) {
        return store(DeviceID, "mAntiCondensation", AntiCondensation);
    }

    @Implementation
    protected static int fnACGetAntiCondensation(int DeviceID) {
        return number(DeviceID, "mAntiCondensation").intValue();
    }

    @Implementation
    protected static boolean fnACSetTimingPowerOnStatus(int DeviceID, int TimingPowerOn) {
        return store(DeviceID, "mTimingPowerOnStatus", TimingPowerOn);
    }

    @Implementation
    protected static int fnACGetTimingPowerOnStatus(int DeviceID) {
        return number(DeviceID, "mTimingPowerOnStatus").intValue();
    }

    @Implementation
    protected static boolean fnACSetTimingShutDonwStatus(int DeviceID, int TimingShutDonw) {
        return store(DeviceID, "mTimingShutDonwStatus", TimingShutDonw);
    }

    @Implementation
    protected static int fnACGetTimingShutDonwStatus(int DeviceID) {
        return number(DeviceID, "mTimingShutDonwStatus").intValue();
    }

    @Implementation
    protected static boolean fnACSetPowerOnTime(int DeviceID, int PowerOnTime) {
        return store(DeviceID, "mPowerOnTime", PowerOnTime);
    }

    @Implementation
    protected static int fnACGetPowerOnTime(int DeviceID) {
        return number(DeviceID, "mPowerOnTime").intValue();
    }

    @Implementation
    protected static boolean fnACSetShutDonwTime(int DeviceID, int ShutDonwTime) {
        return store(DeviceID, "mShutDonwTime", ShutDonwTime);
    }

    @Implementation
    protected static int fnACGetShutDonwTime(int DeviceID) {
        return number(DeviceID, "mShutDonwTime").intValue();
    }

    @Implementation
    protected static boolean fnACSetWindAsPeopleMove(int DeviceID, int WindAsPeopleMove) {
        return store(DeviceID, "mWindAsPeopleMove", WindAsPeopleMove);
    }

    @Implementation
    protected static int fnACGetWindAsPeopleMove(int DeviceID) {
        return number(DeviceID, "mWindAsPeopleMove").intValue();
    }

    @Implementation
    protected static boolean fnACSetIntelligentMode(int DeviceID, int Intelligent) {
        return store(DeviceID, "mIntelligentMode", Intelligent);
    }

    @Implementation
    protected static int fnACGetIntelligentMode(int DeviceID) {
        return number(DeviceID, "mIntelligentMode").intValue();
    }

    @Implementation
    protected static double fnACGetRoomTemperature(int DeviceID) {
        return number(DeviceID, "mRoomTemperature").doubleValue();
    }

    @Implementation
    protected static double fnACGetElecCurrent(int DeviceID) {
        return number(DeviceID, "mElecCurrent").doubleValue();
    }

    @Implementation
    protected static int fnACGetAirQuality(int DeviceID) {
        return number(DeviceID, "mAirQuality").intValue();
    }

    @Implementation
    protected static int fnACGetAirQualityLevel(int DeviceID) {
        return number(DeviceID, "mAirQualityLevel").intValue();
    }

    @Implementation
    protected static int fnACGetIllumination(int DeviceID) {
        return number(DeviceID, "mIllumination").intValue();
    }

    @Implementation
    protected static int fnACGetHumidity(int DeviceID) {
        return number(DeviceID, "mHumidity").intValue();
    }

    @Implementation
    protected static int fnACGetFilterReplaceTime(int DeviceID) {
        return number(DeviceID, "mFilterReplaceTime").intValue();
    }

    @Implementation
    protected static boolean fnACSetResetFilterReplaceTime(int DeviceID, int filtertime) {
        return store(DeviceID, "mFilterReplaceTime", filtertime);
    }

    @Implementation
    protected static double fnACGetOutdoorTemperature(int DeviceID) {
        return number(DeviceID, "mOutdoorTemperature").doubleValue();
    }

    @Implementation
    protected static int fnACGetTotalPower(int DeviceID) {
        return number(DeviceID, "mTotalPower").intValue();
    }

    @Implementation
    protected static int fnACGetAvaragePower(int DeviceID) {
        return number(DeviceID, "mAvaragePower").intValue();
    }

    @Implementation
    protected static boolean fnACSetWIFISSID(int DeviceID, String wifiSSID) {
        return store(DeviceID, "wifiSSID", wifiSSID);
    }

    @Implementation
    protected static boolean fnACSetWIFIPWD(int DeviceID, String wifiPWD) {
        return store(DeviceID, "wifiPassword", wifiPWD);
    }

    @Implementation
    protected static boolean fnACSetActivatonCode(int DeviceID, String ActivatonCode) {
        return store(DeviceID, "activationCode", ActivatonCode);
    }

    // ---------------------------------------------------------------------------------- fridge

    @Implementation
    protected static boolean setIBColdTemprature(int DeviceID, float coldtemp) {
        return store(DeviceID, "mColdTemprature", coldtemp);
    }

    @Implementation
    protected static boolean setIBFreezeTemprature(int DeviceID, float freezetemp) {
        return store(DeviceID, "mFreezeTemprature", freezetemp);
    }

    @Implementation
    protected static boolean setIBVariableTemprature(int DeviceID, float variabletemp) {
        return store(DeviceID, "mVariableTemprature", variabletemp);
    }

    @Implementation
    protected static float getIBColdTemprature(int DeviceID) {
        return number(DeviceID, "mColdTemprature").floatValue();
    }

    @Implementation
    protected static float getIBFreezeTemprature(int DeviceID) {
        return number(DeviceID, "mFreezeTemprature").floatValue();
    }

    @Implementation
    protected static float getIBVariableTemprature(int DeviceID) {
        return number(DeviceID, "mVariableTemprature").floatValue();
    }

    /** Each compartment's sensor reads the temperature that the compartment was set to. */
    @Implementation
    protected static float getIBSensorColdTemprature(int DeviceID) {
        return getIBColdTemprature(DeviceID);
    }

    @Implementation
    protected static float getIBSensorFreezeTemprature(int DeviceID) {
        return getIBFreezeTemprature(DeviceID);
    }

    @Implementation
    protected static float getIBSensorVariableTemprature(int DeviceID) {
        return getIBVariableTemprature(DeviceID);
    }

    /** What fridgeReadings last gave, 0 before; -1 for a fridge not on the LAN. */
    @Implementation
    protected static float getIBIndoorTemprature(int DeviceID) {
        if (!lan.containsKey(DeviceID)) return -1;
        return indoorTempratures.getOrDefault(DeviceID, 0f);
    }

    @Implementation
    protected static boolean setIBWorkMode(int DeviceID, int MODE, int isOpen) {
        return store(DeviceID, "workMode" + MODE, isOpen);
    }

    @Implementation
    protected static int getIBWorkMode(int DeviceID, int MODE) {
        return number(DeviceID, "workMode" + MODE).intValue();
    }

    @Implementation
    protected static boolean setIBHighTimeStart(int DeviceID, int hours, int minute) {
        return store(DeviceID, "highTimeStart", new int[] {hours, minute});
    }

    @Implementation
    protected static boolean setIBHighTimeEnd(int DeviceID, int hours, int minute) {
        return store(DeviceID, "highTimeEnd", new int[] {hours, minute});
    }

    @Implementation
    protected static boolean setIBLowTimeStart(int DeviceID, int hours, int minute) {
        return store(DeviceID, "lowTimeStart", new int[] {hours, minute});
    }

    @Implementation
    protected static boolean setIBLowTimeEnd(int DeviceID, int hours, int minute) {
        return store(DeviceID, "lowTimeEnd", new int[] {hours, minute});
    }

    /** One int per door, as fridgeReadings last gave; before, three doors (cold, freeze, variable), all 0. */
    @Implementation
    protected static int[] getIBDoorStatus(int DeviceID) {
        if (!lan.containsKey(DeviceID)) return null;
        int[] doors = doorStatuses.get(DeviceID);
        return doors == null ? new int[3] : doors.clone();
    }

    @Implementation
    protected static boolean setIBWIFISSID(int DeviceID, String SSID) {
        return store(DeviceID, "wifiSSID", SSID);
    }

    @Implementation
    protected static boolean setIBWIFIPASSWORD(int DeviceID, String PASSWORD) {
        return store(DeviceID, "wifiPassword", PASSWORD);
    }

    @Implementation
    protected static boolean setIBACTIVECODE(int DeviceID, String ActiveCode) {
        return store(DeviceID, "activationCode", ActiveCode);
    }

    // -------------------------------------------------------------------------- media renderer

    @Implementation
    protected static boolean fnSetDmrVolume(int deviceID, int value) {
        return store(deviceID, "mVol", value);
    }

    @Implementation
    protected static int fnGetDmrVolume(int DeviceID) {
        return number(DeviceID, "mVol").intValue();
    }

    /** 1 play, 2 pause, 3 stop. */
    @Implementation
    protected static boolean fnSetDmrState(int deviceID, int value) {
        return value >= 1 && value <= 3 && store(deviceID, "mPlayState", value);
    }

    @Implementation
    protected static boolean fnSetDmrSpeed(int deviceID, double value) {
        return store(deviceID, "mSpeed", value);
    }

    @Implementation
    protected static boolean fnSetDmrTime(int deviceID, int value) {
        return store(deviceID, "mTime", value);
    }

    @Implementation
    protected static int fnGetDmrTime(int DeviceID) {
        return number(DeviceID, "mTime").intValue();
    }

    @Implementation
    protected static int fnGetDmrDuration(int DeviceID) {
        return number(DeviceID, "mDuration").intValue();
    }

    @Implementation
    @SuppressWarnings("unchecked")
    protected static boolean fnSetDmrURI(int deviceID, String uri) {
        if (!lan.containsKey(deviceID) || uri == null) return false;
        List<String> given = (List<String>) read(deviceID, "uris");
        if (given == null) store(deviceID, "uris", given = new ArrayList<>());
        given.add(uri);
        store(deviceID, "uriPosition", given.size() - 1);
        store(deviceID, "mTime", 0);
        return store(deviceID, "mUri", uri);
    }

    @Implementation
    protected static String fnGetDmrURI(int DeviceID) {
        return (String) read(DeviceID, "mUri");
    }

    @Implementation
    protected static boolean next(int DeviceID) {
        return stepUri(DeviceID, 1);
    }

    @Implementation
    protected static boolean previous(int DeviceID) {
        return stepUri(DeviceID, -1);
    }

    @Implementation
    protected static String fnGetDmrPlayInfo(int DeviceID) {
        if (!lan.containsKey(DeviceID)) return null;
        return "uri=" + read(DeviceID, "mUri") + " state=" + read(DeviceID, "mPlayState")
                + " speed=" + read(DeviceID, "mSpeed");
    }

    @Implementation
    protected static int getTransport(int DeviceID) {
        return number(DeviceID, "mPlayState").intValue();
    }

    @Implementation
    protected static int getProtocol(int DeviceID) {
        return number(DeviceID, "mProtocolType").intValue();
    }

    /** Accepted when the length given matches the bytes. */
    @Implementation
    protected static boolean fnSetDmrPICURI(int deviceID, String contentType, byte[] data,
            int contentlength) {
        return data != null && data.length == contentlength
                && store(deviceID, "picture", contentType);
    }

    @Implementation
    protected static boolean fnDmrZoomInOut(int DeviceID, int ZoomInOut) {
        return lan.containsKey(DeviceID);
    }

    @Implementation
    protected static boolean fnDmrRotate(int DeviceID, int Rotate) {
        return lan.containsKey(DeviceID);
    }

    @Implementation
    protected static boolean fnDmrHorizontaltranslation(int DeviceID, int Horizontaltranslation) {
        return lan.containsKey(DeviceID);
    }

    @Implementation
    protected static boolean fnDmrVerticaltranslation(int DeviceID, int Verticaltranslation) {
        return lan.containsKey(DeviceID);
    }

    @Implementation
    protected static boolean fnDmrVerticalsliding(int DeviceID, int Verticalsliding) {
        return lan.containsKey(DeviceID);
    }

    @Implementation
    protected static boolean fnDmrHorizontalsliding(int DeviceID, int Horizontalsliding) {
        return lan.containsKey(DeviceID);
    }

    @Implementation
    protected static boolean fnDmrImagetransformation(int DeviceID, int Imagetransformation) {
        return lan.containsKey(DeviceID);
    }

    // -------------------------------------------------------------------------- TV guide

    /** channelID: 1..999 that channel, -1 every channel without events, 0 every channel. */
    @Implementation
    protected static IPPDTVChannelInfo[] fnTVGetEPGInfo(int deviceID, int startindex,
            int requiredsize, Integer channelID) {
        List<IPPDTVChannelInfo> chosen = chosen(deviceID, channelID);
        return chosen == null ? null : chosen.toArray(new IPPDTVChannelInfo[0]);
    }

    /** Each channel's events kept to those starting from startTime up to endTime (seconds). */
    @Implementation
    protected static IPPDTVChannelInfo[] fnTVGetSortedEPGInfo(int deviceID, int order,
            int startTime, int endTime, Integer channelID) {
        List<IPPDTVChannelInfo> chosen = chosen(deviceID, channelID);
        if (chosen == null) return null;
        for (IPPDTVChannelInfo c : chosen) {
            if (c.mEvents == null) continue;
            c.mEvents = Arrays.stream(c.mEvents)
                    .filter(e -> seconds(e.mStartTime) >= startTime
                            && seconds(e.mStartTime) < endTime)
                    .sorted(Comparator.comparingLong(ShadowIppCoreJni::start))
                    .toArray(IPPEPGEvent[]::new);
        }
        return chosen.toArray(new IPPDTVChannelInfo[0]);
    }

    @Implementation
    protected static IPPSimpleEPGInfo[] fnTVGetSimpleEPGInfo(int deviceID) {
        if (!lan.containsKey(deviceID)) return null;
        return channelsOf(deviceID).stream().map(c -> simple(c, 0)).toArray(IPPSimpleEPGInfo[]::new);
    }

    @Implementation
    protected static IPPSimpleEPGInfo[] fnTVSearchProgramme(int deviceID, String value) {
        if (!lan.containsKey(deviceID) || value == null) return null;
        List<IPPSimpleEPGInfo> found = new ArrayList<>();
        for (IPPDTVChannelInfo c : channelsOf(deviceID)) {
            for (int i = 0; c.mEvents != null && i < c.mEvents.length; i++) {
                if (c.mEvents[i].mEventName != null && c.mEvents[i].mEventName.contains(value)) {
                    found.add(simple(c, i));
                    break;
                }
            }
        }
        return found.toArray(new IPPSimpleEPGInfo[0]);
    }

    @Implementation
    protected static IPPDTVChannelInfo fnTVGetProgrammerInfo(int deviceID, int ProgrammeId) {
        IPPDTVChannelInfo c = channel(deviceID, ProgrammeId);
        return c == null ? null : copy(c);
    }

    @Implementation
    protected static boolean fnTVChangeChannel(int DeviceID, String oldid, String newid) {
        try {
            int index = Integer.parseInt(newid);
            return channel(DeviceID, index) != null && store(DeviceID, "mChannelID", index);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Implementation
    protected static boolean fnTVSeek(int deviceID, int curtime, int totaltime, int seektime) {
        return seektime >= 0 && seektime <= totaltime && store(deviceID, "seek", seektime);
    }

    @Implementation
    protected static boolean fnTVaddOrderProgramme(int DeviceID, int channelIndex, int eventIndex) {
        IPPDTVChannelInfo c = channel(DeviceID, channelIndex);
        IPPEPGEvent e = c == null || c.mEvents == null ? null : Arrays.stream(c.mEvents)
                .filter(ev -> ev.mEventID == eventIndex).findFirst().orElse(null);
        if (e == null || e.mStartDate == null || e.mStartTime == null
                || order(DeviceID, channelIndex, eventIndex) != null) {
            return false;
        }
        OrderChannel o = new OrderChannel();
        o.programmerName = e.mEventName;
        o.channelName = c.mChanneName;
        o.channelIndex = channelIndex;
        o.eventIndex = eventIndex;
        o.startNotifyDate = copy(e.mStartDate);
        o.startNotifyTime = copy(e.mStartTime);
        LocalDateTime start = LocalDateTime.of(e.mStartDate.mYears, e.mStartDate.mMonths,
                e.mStartDate.mDays, e.mStartTime.mHours, e.mStartTime.mMinutes, e.mStartTime.mSeconds);
        LocalDateTime end = start.plusSeconds(Math.max(0, seconds(e.mDurationTime)));
        o.endNotifyDate = new IPPUTCDate();
        o.endNotifyDate.mYears = end.getYear();
        o.endNotifyDate.mMonths = end.getMonthValue();
        o.endNotifyDate.mDays = end.getDayOfMonth();
        o.endNotifyDate.mWeekDay = (int) ((e.mStartDate.mWeekDay
                + ChronoUnit.DAYS.between(start.toLocalDate(), end.toLocalDate())) % 7);
        o.endNotifyTime = new IPPUTCTime();
        o.endNotifyTime.mHours = end.getHour();
        o.endNotifyTime.mMinutes = end.getMinute();
        o.endNotifyTime.mSeconds = end.getSecond();
        return orders.computeIfAbsent(DeviceID, k -> new ArrayList<>()).add(o);
    }

    @Implementation
    protected static boolean fnTVDeleteOrder(int deviceID, int channelIndex, int eventIndex) {
        OrderChannel o = order(deviceID, channelIndex, eventIndex);
        return o != null && orders.get(deviceID).remove(o);
    }

    @Implementation
    protected static List<OrderChannel> fnTVGetOrderList(int DeviceID) {
        if (!lan.containsKey(DeviceID)) return null;
        return new ArrayList<>(orders.getOrDefault(DeviceID, new ArrayList<>()));
    }

    // ---------------------------------------------------------------- TV video on demand

    @Implementation
    protected static int fnTVVODFunctionReturnInt(int DeviceID, int ID, String str, int Value,
            long Value_64) {
        IPPVideoPlayerStatus p = player(DeviceID);
        if (p == null) return ReturnValue.RETURN_ERROR;
        switch (ID) {
            case 1: // status command, STOP_PLAY_CMD .. PLAY_FORWARD_CMD
                int[] statusOf = {IPPVideoPlayerStatus.PLAYER_STOPED, IPPVideoPlayerStatus.PLAYER_PAUSED,
                        IPPVideoPlayerStatus.PLAYER_WORKING, IPPVideoPlayerStatus.PLAYER_LOADING,
                        IPPVideoPlayerStatus.PLAYER_WORKING};
                if (Value < 0 || Value >= statusOf.length) return ReturnValue.RETURN_ERROR;
                p.playerStatus = statusOf[Value];
                break;
            case 2: // the next video, of that duration
                p.currentPosition = 0;
                p.duration = Value;
                p.playerStatus = IPPVideoPlayerStatus.PLAYER_WORKING;
                break;
            case 3: // forward by Value
                p.currentPosition = within(p, Math.max(p.currentPosition, 0) + (long) Value);
                break;
            case 4:
                if (Value < 0 || Value > 100) return ReturnValue.RETURN_ERROR;
                store(DeviceID, "vodVolume", Value);
                break;
            case 5:
                if (Value != IPPVideoPlayerStatus.FULL_SCREEN
                        && Value != IPPVideoPlayerStatus.ORIGINAL_SCREEN) {
                    return ReturnValue.RETURN_ERROR;
                }
                p.screenStatus = Value;
                break;
            case 6:
                if (Arrays.stream(VOD_DEFINITIONS).noneMatch(d -> d == Value)) {
                    return ReturnValue.RETURN_ERROR;
                }
                p.videoDefinition = Value;
                break;
            case 7:
                if (!Arrays.asList(VOD_LANGUAGES).contains(str)) return ReturnValue.RETURN_ERROR;
                p.videoLanguage = str;
                break;
            case 8: // the recommended video starts
                if (str == null) return ReturnValue.RETURN_ERROR;
                store(DeviceID, "vodVideo", str);
                p.currentPosition = 0;
                p.playerStatus = IPPVideoPlayerStatus.PLAYER_WORKING;
                break;
            case 9:
                p.playerName = Value;
                break;
            case 18: // fast forward to Value_64
                p.currentPosition = within(p, Value_64);
                break;
            case 32:
                store(DeviceID, "vodConnected", true);
                break;
            default:
                return ReturnValue.RETURN_ERROR;
        }
        return ReturnValue.RETURN_OK;
    }

    @Implementation
    protected static IPPVideoPlayerStatus fnTVVODGetVodPlayerStatus(int DeviceID) {
        IPPVideoPlayerStatus p = player(DeviceID);
        if (p == null) return null;
        IPPVideoPlayerStatus shown = new IPPVideoPlayerStatus();
        shown.currentPosition = p.currentPosition;
        shown.playerStatus = p.playerStatus;
        shown.videoDefinition = p.videoDefinition;
        shown.screenStatus = p.screenStatus;
        shown.videoLanguage = p.videoLanguage;
        shown.duration = p.duration;
        shown.playerName = p.playerName;
        return shown;
    }

    /** 16: the recommended video playing; 17: a description of the current video. */
    @Implementation
    protected static String fnTVVODFunctionReturnString(int DeviceID, int ID) {
        IPPVideoPlayerStatus p = player(DeviceID);
        if (p == null) return null;
        if (ID == 16) return (String) read(DeviceID, "vodVideo");
        if (ID != 17) return null;
        return "video=" + read(DeviceID, "vodVideo") + " position=" + p.currentPosition
                + " duration=" + p.duration + " definition=" + p.videoDefinition
                + " language=" + p.videoLanguage + " volume=" + read(DeviceID, "vodVolume");
    }

    @Implementation
    protected static String[] fnTVVODGetVodSupportLanguage(int DeviceID) {
        return lan.containsKey(DeviceID) ? VOD_LANGUAGES.clone() : null;
    }

    @Implementation
    protected static int[] fnTVVODGetVodSupportDefinition(int DeviceID) {
        return lan.containsKey(DeviceID) ? VOD_DEFINITIONS.clone() : null;
    }

    // ----------------------------------------------------------------- binding from the TV

    @Implementation
    protected static boolean fnTVrequiredBind(int DeviceID) {
        return lan.containsKey(DeviceID);
    }

    @Implementation
    protected static boolean fnTVloginFromTV(int deviceID, String tData, String tSign,
            String UserId, String charset, String err) {
        return lan.containsKey(deviceID);
    }

    @Implementation
    protected static boolean fnTVshowPhoneCtrl(int deviceID, String UserId) {
        return lan.containsKey(deviceID);
    }

    // -------------------------------------------------------------------- platform: accounts

    @Implementation
    protected static String userRegistByPhone(String userid, String loginpwd, String phonenum,
            String nickname) {
        if (userid == null || loginpwd == null || find(userid) != null) return null;
        Account a = new Account();
        a.id = String.valueOf(10000 + ++lastUserId);
        a.account = userid;
        a.password = loginpwd;
        a.phone = phonenum;
        a.nickname = nickname;
        accounts.put(a.id, a);
        return a.id;
    }

    @Implementation
    protected static boolean checkUser(String phonenum) {
        return find(phonenum) != null;
    }

    @Implementation
    protected static IppUser loginByUserName(String userName, String password, String devicetype,
            String devicecode, String deviceid) {
        Account a = find(userName);
        if (a == null || !a.password.equals(password)) return null;
        session = a;
        if (forwarder != null) {
            List<Object> waiting = new ArrayList<>(a.inbox);
            a.inbox.clear();
            waiting.forEach(ShadowIppCoreJni::forward);
        }
        return user(a);
    }

    @Implementation
    protected static boolean loginOut() {
        boolean signedIn = session != null;
        session = null;
        return signedIn;
    }

    @Implementation
    protected static boolean changePwd(String phonenum, String oldpwd, String newpwd) {
        Account a = find(phonenum);
        if (a == null || !a.password.equals(oldpwd) || newpwd == null) return false;
        a.password = newpwd;
        return true;
    }

    @Implementation
    protected static boolean deleteAccount(String phonenum) {
        Account a = find(phonenum);
        if (a == null) return false;
        accounts.remove(a.id);
        accounts.values().forEach(other -> other.friends.remove(a.id));
        bindings.values().removeIf(b -> b.owner.equals(a.id));
        bindings.values().forEach(b -> b.grants.remove(a.id));
        if (session == a) session = null;
        return true;
    }

    @Implementation
    protected static String getPhoneMD(String phoneNum) {
        if (phoneNum == null) return null;
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(phoneNum.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected static boolean sendSMS(String phone, String content) {
        return phone != null && !phone.isEmpty() && content != null;
    }

    @Implementation
    protected static boolean setPlatformIP(String ip, String checkip, String language) {
        if (ip == null) return false;
        platformAddress = new String[] {ip, checkip, language};
        return true;
    }

    // --------------------------------------------------------------------- platform: friends

    @Implementation
    protected static String toBeFriendRequest(String userid, String phoneNum, String info) {
        Account from = find(userid), to = find(phoneNum);
        if (from == null || to == null || from == to) return null;
        IPPMsg request = message(from, to, MSG_FRIEND_REQUEST, "friend request", info);
        friendRequests.put(String.valueOf(request.mMsgID), request);
        deliver(to, request);
        return String.valueOf(request.mMsgID);
    }

    /** result "1" accepts the request, "0" refuses it. */
    @Implementation
    protected static boolean confirmFriendRequest(String msgid, String result, String info) {
        IPPMsg request = friendRequests.remove(msgid);
        if (request == null) return false;
        Account from = accounts.get(request.mFromID), to = accounts.get(request.mTargetID);
        if ("1".equals(result) && from != null && to != null) {
            from.friends.add(to.id);
            to.friends.add(from.id);
        }
        return true;
    }

    @Implementation
    protected static List<FriendTO> getFriendsList(String userid) {
        Account a = find(userid);
        if (a == null) return null;
        List<FriendTO> list = new ArrayList<>();
        for (String id : a.friends) {
            Account f = accounts.get(id);
            FriendTO to = new FriendTO();
            to.friendship = 1;
            to.userid = a.id;
            to.friendid = f.id;
            to.firendnickname = f.nickname;
            to.friendphonenum = f.phone;
            to.onlinestate = f == session ? "1" : "0";
            list.add(to);
        }
        return list;
    }

    @Implementation
    protected static boolean deleteFriend(String id, String friendid) {
        Account a = find(id), f = find(friendid);
        if (a == null || f == null || !a.friends.remove(f.id)) return false;
        f.friends.remove(a.id);
        return true;
    }

    @Implementation
    protected static void getFriendListNofity(String[] userid) {
        for (String id : userid) {
            if (forwarder != null) forwarder.onFriendOnline(id, session != null && find(id) == session);
        }
    }

    // ---------------------------------------------------------------------- platform: binding

    /** The device with that serial, on the LAN, keeps its captcha on the platform. */
    @Implementation
    protected static boolean updateDevBindCaptcha(String sn, int type, String captcha) {
        if (lanDevice(sn) == null || captcha == null) return false;
        captchas.put(sn, captcha);
        return true;
    }

    @Implementation
    protected static String deviceInitBinding(String userid, String phoneNum, String devicetype,
            String deviceSN, String authocode) {
        Account a = find(userid);
        IppDevice d = lanDevice(deviceSN);
        if (a == null || d == null || bindings.containsKey(deviceSN) || authocode == null
                || !authocode.equals(captchas.get(deviceSN))) {
            return null;
        }
        Binding b = new Binding();
        b.device = d;
        b.owner = a.id;
        bindings.put(deviceSN, b);
        return a.id;
    }

    @Implementation
    protected static boolean deviceAutho(String userid, String targetid, String devicetype,
            String deviceSN, int authoflag) {
        Binding b = owned(userid, deviceSN);
        Account to = find(targetid);
        if (b == null || to == null) return false;
        b.grants.put(to.id, authoflag);
        return true;
    }

    @Implementation
    protected static boolean deviceCancleAutho(String userid, String targetid, String devicetype,
            String deviceSN) {
        Binding b = owned(userid, deviceSN);
        Account to = find(targetid);
        return b != null && to != null && b.grants.remove(to.id) != null;
    }

    @Implementation
    protected static List<IppDevice> getDevice4Owner(String userid) {
        Account a = find(userid);
        return a == null ? null : wanDevices(b -> b.owner.equals(a.id));
    }

    @Implementation
    protected static List<IppDevice> getDevice4User(String userid) {
        Account a = find(userid);
        return a == null ? null : wanDevices(b -> b.grants.containsKey(a.id));
    }

    /** The devices that friend granted to the signed-in user. */
    @Implementation
    protected static List<IppDevice> getDeviceAuthFromFriend(String frienduserid) {
        Account f = find(frienduserid), me = session;
        if (f == null || me == null) return null;
        return wanDevices(b -> b.owner.equals(f.id) && b.grants.containsKey(me.id));
    }

    /** The devices the signed-in user granted to that friend. */
    @Implementation
    protected static List<IppDevice> getDeviceAuthToFriend(String frienduserid) {
        Account f = find(frienduserid), me = session;
        if (f == null || me == null) return null;
        return wanDevices(b -> b.owner.equals(me.id) && b.grants.containsKey(f.id));
    }

    @Implementation
    protected static String requestAuto(String requUid, String respUid, String devid,
            int authoLevel) {
        Account from = find(requUid);
        Binding b = owned(respUid, devid);
        if (from == null || b == null) return null;
        IPPMsg ask = message(from, accounts.get(b.owner), MSG_AUTH_REQUEST, "device request", null);
        ask.mAuthDevSN = devid;
        ask.mAuthLevel = authoLevel;
        deliver(accounts.get(b.owner), ask);
        return String.valueOf(ask.mMsgID);
    }

    @Implementation
    protected static boolean deviceNoBinding(String id, String devicesn) {
        return owned(id, devicesn) != null && bindings.remove(devicesn) != null;
    }

    @Implementation
    protected static IppUser getDeviceBindStatus(String devsn, String devtype) {
        Binding b = bindings.get(devsn);
        return b == null ? null : user(accounts.get(b.owner));
    }

    /** Reports per serial: the serial, its owner, its type, and whether it is on the LAN. */
    @Implementation
    protected static void getDeviceListNofity(String[] devid) {
        for (String sn : devid) {
            IppDevice d = lanDevice(sn);
            Binding b = bindings.get(sn);
            IppDevice known = d != null ? d : b != null ? b.device : null;
            if (forwarder != null) {
                forwarder.onDeviceOnline(sn, b == null ? null : b.owner,
                        known == null ? 0 : known.getDeviceType(), d != null);
            }
        }
    }

    // --------------------------------------------------------------------- platform: messages

    @Implementation
    protected static boolean sendIPPMessage(String targetid, int msgclass, int autodes,
            String title, String content, String time) {
        return sendTimingMessage(targetid, msgclass, autodes, title, content, time, null);
    }

    /** From the signed-in user; starttime is when it is to be shown. */
    @Implementation
    protected static boolean sendTimingMessage(String targetid, int msgclass, int autodes,
            String title, String content, String time, String starttime) {
        Account to = find(targetid);
        if (session == null || to == null) return false;
        IPPMsg m = message(session, to, msgclass, title, content);
        m.mAutoDestroy = autodes;
        m.mMsgTime = time;
        m.mTimeTriger = starttime;
        deliver(to, m);
        return true;
    }

    @Implementation
    protected static String sendVoiceMsg(String srcusrid, String targetusrid, String msg,
            String format, String time, byte[] voice, int bit, int rate, int duration) {
        Account from = find(srcusrid), to = find(targetusrid);
        if (from == null || to == null) return null;
        VoiceMsg v = new VoiceMsg();
        v.m_sendID = from.id;
        v.m_receiverID = to.id;
        v.m_txtmsg = msg;
        v.m_format = format;
        v.m_sendtime = time;
        v.m_voicemsg = voice;
        v.m_samplebit = bit;
        v.m_samplerate = rate;
        v.m_duration = duration;
        int id = ++lastMsgId;
        if (forwarder != null) forwarder.onSendVoiceMsgResponse(id, true);
        deliver(to, v);
        return String.valueOf(id);
    }

    // ------------------------------------------------------------ platform: same view, channels

    @Implementation
    protected static String requestSameView(String reqUserID, String toUserID, String devID) {
        Account from = find(reqUserID), to = find(toUserID);
        if (from == null || to == null) return null;
        IPPMsg m = message(from, to, MSG_SAME_VIEW_REQUEST, "same view", null);
        m.mAuthDevSN = devID;
        deliver(to, m);
        return String.valueOf(m.mMsgID);
    }

    /** From the signed-in user: the answer (flag, as the title) and the channel being shown. */
    @Implementation
    protected static String responseSameView(String targetusrid, int flag, String devID,
            String channelname) {
        Account to = find(targetusrid);
        if (session == null || to == null) return null;
        IPPMsg m = message(session, to, MSG_SAME_VIEW_RESPONSE, String.valueOf(flag), channelname);
        m.mAuthDevSN = devID;
        deliver(to, m);
        return String.valueOf(m.mMsgID);
    }

    @Implementation
    protected static boolean sendChangeTVChannel(String usrid, String owner, String devsn,
            String channelid, String channelname) {
        if (find(usrid) == null || devsn == null) return false;
        tvChannels.put(devsn, channelid);
        if (forwarder != null) {
            forwarder.onIPPDeviceChannelChange(owner, devsn, channelid, channelname);
        }
        return true;
    }

    @Implementation
    protected static String getTVChannel(String devsn) {
        return tvChannels.get(devsn);
    }

    // ------------------------------------------------------- platform: air conditioner link

    @Implementation
    protected static boolean connectMina(String ip) {
        minaOpen = ip != null;
        return minaOpen;
    }

    @Implementation
    protected static boolean sendJsonToMina(String json) {
        if (!minaOpen || json == null) return false;
        if (forwarder != null) forwarder.onMinaReturn(reply(json, null));
        return true;
    }

    @Implementation
    protected static String fnACSetJsonString(String request, String address) {
        return request == null ? null : reply(request, address);
    }

    // ---------------------------------------------------- platform: favourites, remote orders

    @Implementation
    protected static boolean upgrateFavoriteProgramList(String userid,
            List<FavouriteProgram> list) {
        Account a = find(userid);
        if (a == null || list == null) return false;
        favourites.put(a.id, copies(list));
        return true;
    }

    @Implementation
    protected static List<FavouriteProgram> downgrateFavoriteProgramList(String userid) {
        Account a = find(userid);
        return a == null ? null : copies(favourites.getOrDefault(a.id, new ArrayList<>()));
    }

    /** durationTime is HH:mm:ss. */
    @Implementation
    protected static boolean addOrderProgramme(String devsn, int channelIndex, String startDate,
            String durationTime, String programmerName) {
        if (devsn == null || remoteOrder(devsn, channelIndex, programmerName, startDate) != null) {
            return false;
        }
        RemoteOrderChannel o = new RemoteOrderChannel();
        o.index = channelIndex;
        o.programmerName = programmerName;
        o.startNotifyDateTime = startDate;
        o.endNotifyDateTime = end(startDate, durationTime);
        return remoteOrders.computeIfAbsent(devsn, k -> new ArrayList<>()).add(o);
    }

    @Implementation
    protected static boolean deleteOrder(String devsn, int channelIndex, String programmerName,
            String startDate) {
        RemoteOrderChannel o = remoteOrder(devsn, channelIndex, programmerName, startDate);
        return o != null && remoteOrders.get(devsn).remove(o);
    }

    @Implementation
    protected static List<RemoteOrderChannel> getOrderList(String devsn) {
        return new ArrayList<>(remoteOrders.getOrDefault(devsn, new ArrayList<>()));
    }

    // -------------------------------------------------------------------------------- helpers

    private static Map<String, Object> fields(Object o) {
        Map<String, Object> values = new HashMap<>();
        for (Class<?> c = o.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || values.containsKey(f.getName())) continue;
                try {
                    f.setAccessible(true);
                    values.put(f.getName(), f.get(o));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return values;
    }

    /** Keeps a setting of a device on the LAN; false for any other id. */
    private static boolean store(int id, String key, Object value) {
        Map<String, Object> s = settings.get(id);
        if (s == null) return false;
        s.put(key, value);
        return true;
    }

    private static Object read(int id, String key) {
        Map<String, Object> s = settings.get(id);
        return s == null ? null : s.get(key);
    }

    /** A number setting: -1 for a device not on the LAN, 0 for one that was never given. */
    private static Number number(int id, String key) {
        if (!settings.containsKey(id)) return -1;
        Object v = read(id, key);
        return v instanceof Number ? (Number) v : 0;
    }

    private static boolean stepVolume(int id, int by) {
        int level = number(id, "mVolume").intValue() + by;
        return store(id, "mVolume", Math.max(0, Math.min(100, level)));
    }

    private static boolean stepChannel(int id, int n) {
        List<IPPDTVChannelInfo> list = channelsOf(id);
        if (list.isEmpty()) return false;
        int pos = list.indexOf(channel(id, fnTVGetChannelID(id)));
        if (pos < 0) pos = n > 0 ? -1 : list.size();
        return store(id, "mChannelID", list.get(Math.floorMod(pos + n, list.size())).mChannelIndex);
    }

    @SuppressWarnings("unchecked")
    private static boolean stepUri(int id, int by) {
        List<String> given = (List<String>) read(id, "uris");
        int pos = number(id, "uriPosition").intValue() + by;
        if (given == null || pos < 0 || pos >= given.size()) return false;
        store(id, "uriPosition", pos);
        store(id, "mTime", 0);
        return store(id, "mUri", given.get(pos));
    }

    private static StringBuilder typed(int id) {
        Object text = read(id, "text");
        return text != null ? (StringBuilder) text : new StringBuilder();
    }

    private static int cursor(int id) {
        return number(id, "cursor").intValue();
    }

    /** A plain placeholder for a screen grab: a small PNG of one solid colour. */
    private static byte[] screenImage() {
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 9; y++) image.setRGB(x, y, 0x1E3A8A);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    private static List<IPPDTVChannelInfo> channelsOf(int id) {
        return lan.containsKey(id) ? channels.getOrDefault(id, new ArrayList<>()) : new ArrayList<>();
    }

    private static IPPDTVChannelInfo channel(int id, int index) {
        return channelsOf(id).stream().filter(c -> c.mChannelIndex == index).findFirst().orElse(null);
    }

    private static List<IPPDTVChannelInfo> chosen(int id, Integer choice) {
        if (!lan.containsKey(id) || choice == null || choice < -1 || choice > 999) return null;
        List<IPPDTVChannelInfo> out = new ArrayList<>();
        for (IPPDTVChannelInfo c : channelsOf(id)) {
            if (choice > 0 && c.mChannelIndex != choice) continue;
            IPPDTVChannelInfo copy = copy(c);
            if (choice == -1) copy.mEvents = null;
            out.add(copy);
        }
        return choice > 0 && out.isEmpty() ? null : out;
    }

    private static int seconds(IPPUTCTime t) {
        return t == null ? -1 : t.mHours * 3600 + t.mMinutes * 60 + t.mSeconds;
    }

    private static long start(IPPEPGEvent e) {
        IPPUTCDate d = e.mStartDate;
        long day = d == null ? 0 : d.mYears * 10000L + d.mMonths * 100 + d.mDays;
        return day * 100000 + seconds(e.mStartTime);
    }

    /** Channel c with its event i playing and the one after it next. */
    private static IPPSimpleEPGInfo simple(IPPDTVChannelInfo c, int i) {
        IPPSimpleEPGInfo s = new IPPSimpleEPGInfo();
        s.mChannelIndex = c.mChannelIndex;
        s.mChanneName = c.mChanneName;
        IPPEPGEvent[] events = c.mEvents == null ? new IPPEPGEvent[0] : copy(c.mEvents);
        if (i < events.length) {
            s.playingProgrammeName = events[i].mEventName;
            s.playingStartUTCDate = events[i].mStartDate;
            s.playingStartUTCTime = events[i].mStartTime;
            s.playingDurationTime = events[i].mDurationTime;
        }
        if (i + 1 < events.length) {
            s.nextPlayingProgrammeName = events[i + 1].mEventName;
            s.nextPlayingStartUTCDate = events[i + 1].mStartDate;
            s.nextPlayingStartUTCTime = events[i + 1].mStartTime;
            s.nextPlayingDurationTime = events[i + 1].mDurationTime;
        }
        return s;
    }

    private static OrderChannel order(int id, int channelIndex, int eventIndex) {
        return orders.getOrDefault(id, new ArrayList<>()).stream()
                .filter(o -> o.channelIndex == channelIndex && o.eventIndex == eventIndex)
                .findFirst().orElse(null);
    }

    private static IPPVideoPlayerStatus player(int id) {
        if (!lan.containsKey(id)) return null;
        IPPVideoPlayerStatus p = (IPPVideoPlayerStatus) read(id, "vodPlayer");
        if (p == null) store(id, "vodPlayer", p = new IPPVideoPlayerStatus());
        return p;
    }

    /** A position kept within the video's duration, when that is known. */
    private static int within(IPPVideoPlayerStatus p, long position) {
        long top = p.duration >= 0 ? p.duration : Integer.MAX_VALUE;
        return (int) Math.max(0, Math.min(top, position));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Serializable> T copy(T o) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(o);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user, found by user id, account or phone number. */
    private static Account find(String key) {
        if (key == null) return null;
        for (Account a : accounts.values()) {
            if (key.equals(a.id) || key.equals(a.account) || key.equals(a.phone)) return a;
        }
        return null;
    }

    private static IppUser user(Account a) {
        IppUser u = new IppUser();
        u.mUserId = a.id;
        u.mLoginName = a.account;
        u.mNickName = a.nickname;
        return u;
    }

    private static IPPMsg message(Account from, Account to, int cls, String title, String content) {
        IPPMsg m = new IPPMsg();
        m.mMsgID = ++lastMsgId;
        m.mFromID = from.id;
        m.mTargetID = to.id;
        m.mMsgClass = cls;
        m.mSendNickName = from.nickname;
        m.mSendNum = from.phone;
        m.mReceiverName = to.nickname;
        m.mReceiverNum = to.phone;
        m.mMsgTitle = title;
        m.mMsgContent = content;
        return m;
    }

    /** At once to the signed-in user, else at the target's next login. */
    private static void deliver(Account to, Object message) {
        if (to == session && forwarder != null) {
            forward(message);
        } else {
            to.inbox.add(message);
        }
    }

    private static void forward(Object message) {
        if (message instanceof VoiceMsg) {
            forwarder.onRecvVoiceMsg((VoiceMsg) message);
        } else {
            forwarder.onMsgReceived((IPPMsg) message);
        }
    }

    private static IppDevice lanDevice(String sn) {
        if (sn == null) return null;
        return lan.values().stream().filter(d -> sn.equals(d.getSN())).findFirst().orElse(null);
    }

    /** The binding of that serial when that user owns it. */
    private static Binding owned(String user, String sn) {
        Account a = find(user);
        Binding b = sn == null ? null : bindings.get(sn);
        return a != null && b != null && b.owner.equals(a.id) ? b : null;
    }

    /** The platform's copies of the bound devices chosen: protocol WAN, same id, UUID and serial. */
    private static List<IppDevice> wanDevices(Predicate<Binding> chosen) {
        List<IppDevice> list = new ArrayList<>();
        for (Binding b : bindings.values()) {
            if (!chosen.test(b)) continue;
            IppDevice wan = copy(b.device);
            try {
                Field protocol = IppDevice.class.getDeclaredField("mProtocolType");
                protocol.setAccessible(true);
                protocol.setInt(wan, IPP_WAN);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            list.add(wan);
        }
        return list;
    }

    private static String reply(String request, String address) {
        try {
            return new JSONObject().put("result", ReturnValue.RETURN_OK).put("address", address)
                    .put("request", request).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<FavouriteProgram> copies(List<FavouriteProgram> list) {
        List<FavouriteProgram> out = new ArrayList<>();
        for (FavouriteProgram p : list) {
            FavouriteProgram c = new FavouriteProgram();
            c.mChannelName = p.mChannelName;
            c.mProgramName = p.mProgramName;
            c.mFavouriteRate = p.mFavouriteRate;
            out.add(c);
        }
        return out;
    }

    private static RemoteOrderChannel remoteOrder(String sn, int index, String name, String start) {
        return remoteOrders.getOrDefault(sn, new ArrayList<>()).stream()
                .filter(o -> o.index == index && Objects.equals(o.programmerName, name)
                        && Objects.equals(o.startNotifyDateTime, start))
                .findFirst().orElse(null);
    }

    /** The end of a remote order, when its start is yyyy-MM-dd HH:mm:ss and its duration HH:mm:ss. */
    private static String end(String start, String duration) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        try {
            return LocalDateTime.parse(start, format)
                    .plusSeconds(LocalTime.parse(duration).toSecondOfDay()).format(format);
        } catch (DateTimeParseException | NullPointerException e) {
            return null;
        }
    }
}
