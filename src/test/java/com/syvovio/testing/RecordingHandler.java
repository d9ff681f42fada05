/*
 * Serves as an event handler for the tests: each IIppEvent report appends its name and its
 * argument array to two lists kept at the same index. The int-returning video-on-demand reports
 * return the value in answer; the others return nothing. last() finds the most recent report with
 * a given name, and the test compares its arguments with those it sent. The class is a Binder as
 * well as an IIppEvent, and it is the object the test passes to registerEventHandler.
 */
package com.syvovio.testing;

import android.os.Binder;

import com.syvovio.ippmodel.IIppEvent;
import com.syvovio.ippmodel.IPPMsg;
import com.syvovio.ippmodel.IPPVideoPlayerStatus;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppEventMsg;
import com.syvovio.ippmodel.VoiceMsg;

import java.util.ArrayList;
import java.util.List;

/** A client's event handler: records every report it receives, and answers VOD reports. */
public class RecordingHandler extends Binder implements IIppEvent {

    /**
     * Report names in arrival order; entry i belongs with args entry i.
     */
    public final List<String> names = new ArrayList<>();
    public final List<Object[]> args = new ArrayList<>();
    /**
     * What int-returning reports give back; 0 until a test sets it.
     */
    public int answer;

    /**
     * The name and its arguments are added together so both lists stay the same length; the
     * varargs array is stored as given.
     */
    private int record(String name, Object... a) {
        names.add(name);
        args.add(a);
        return answer;
    }

    /** The arguments of the last report of that name, or null. */
    public Object[] last(String name) {
        // lastIndexOf picks the newest of repeated reports with the same name, for example the
        // second onDeviceAdd when two devices join.
        int i = names.lastIndexOf(name);
        return i < 0 ? null : args.get(i);
    }

    /**
     * Each name literal must equal its method name, because the reflective test looks reports up
     * by Method.getName(); a misspelt literal makes last() return null.
     */
    @Override public void onDeviceEventUpdate(int deviceId, int serviceId) { record("onDeviceEventUpdate", deviceId, serviceId); }
    @Override public void onDeviceEventReport(IppDevice d, int type, int service, String business) { record("onDeviceEventReport", d, type, service, business); }
    @Override public void onUpdateValuesList(List<IppEventMsg> list) { record("onUpdateValuesList", list); }
    @Override public void onDeviceRemove(int id) { record("onDeviceRemove", id); }
    @Override public void onDeviceAdd(IppDevice device) { record("onDeviceAdd", device); }
    @Override public void onIPPDeviceSetAck(IppDevice d, int accept, int value) { record("onIPPDeviceSetAck", d, accept, value); }
    @Override public void onIPPNetworkDisconnect() { record("onIPPNetworkDisconnect"); }
    @Override public void onRecvVoiceMsg(VoiceMsg voiceMsg) { record("onRecvVoiceMsg", voiceMsg); }
    @Override public void onSendVoiceMsgResponse(int msgId, boolean ok) { record("onSendVoiceMsgResponse", msgId, ok); }
    @Override public void onMsgReceived(IPPMsg msg) { record("onMsgReceived", msg); }
    @Override public void onIPPDeviceChannelChange(String a, String b, String c, String d) { record("onIPPDeviceChannelChange", a, b, c, d); }
    @Override public void onFriendOnline(String friendId, boolean online) { record("onFriendOnline", friendId, online); }
    @Override public void onDeviceOnline(String dev, String friend, int type, boolean online) { record("onDeviceOnline", dev, friend, type, online); }
    @Override public void onKickOff(String userId, int reason, String message) { record("onKickOff", userId, reason, message); }
    @Override public void onMinaReturn(String result) { record("onMinaReturn", result); }
    @Override public void onGetScreen(int id, byte[] image) { record("onGetScreen", id, image); }
    @Override public void OnVODUpdatePlayerStart(IppDevice d, boolean start) { record("OnVODUpdatePlayerStart", d, start); }
    @Override public void OnVODUpdateVideoPlayerStatus(IppDevice d, IPPVideoPlayerStatus s) { record("OnVODUpdateVideoPlayerStatus", d, s); }
    @Override public void OnVODUpdateVideoDesctiption(IppDevice d, String des) { record("OnVODUpdateVideoDesctiption", d, des); }
    @Override public void OnVODUpdateRecommendVideo(IppDevice d, String list) { record("OnVODUpdateRecommendVideo", d, list); }
    /**
     * Unlike the void reports above, these return record's result, so the forwarder sees answer.
     */
    @Override public int OnVODUpdatePlayScale(IppDevice d, int item) { return record("OnVODUpdatePlayScale", d, item); }
    @Override public int OnVODUpdateFastForwardPlay(IppDevice d, long status) { return record("OnVODUpdateFastForwardPlay", d, status); }
    @Override public int OnVODUpdateVideoDefinition(IppDevice d, int definition) { return record("OnVODUpdateVideoDefinition", d, definition); }
    @Override public int OnVODUpdateVideoLanguage(IppDevice d, String language) { return record("OnVODUpdateVideoLanguage", d, language); }
    @Override public int OnVODUpdateCurrentVolume(IppDevice d, int volume) { return record("OnVODUpdateCurrentVolume", d, volume); }
    @Override public void OnVODUpdateSupportLanguageList(IppDevice d, String[] list) { record("OnVODUpdateSupportLanguageList", d, list); }
    @Override public void OnVODUpdateSupportDefinition(IppDevice d, int[] definition) { record("OnVODUpdateSupportDefinition", d, definition); }
}
