/*
 * Callback interface for device, messaging and network events. It extends AgentCallBack, so an
 * implementer must also provide that interface's methods. Through it an implementer receives
 * device add, remove, update and report notices, set acknowledgements, voice and text messages,
 * friend and device online changes, channel changes, kick-offs and screen images.
 */
package com.syvovio.ippmodel;

import com.syvovio.ippctrl.AgentCallBack;

import java.util.List;

public interface IIppEvent extends AgentCallBack {
    void onDeviceEventUpdate(int deviceId, int serviceId);

    void onDeviceEventReport(IppDevice device, int eventType, int serviceID, String businessID);

    void onUpdateValuesList(List<IppEventMsg> list);

    void onDeviceRemove(int deviceId);

    void onDeviceAdd(IppDevice device);

    void onIPPDeviceSetAck(IppDevice device,int accept,int value);

    void onIPPNetworkDisconnect();

    void onRecvVoiceMsg(VoiceMsg voiceMsg);

    /**
     * msgId lets the implementer match this result to the voice message it sent, and bSucceed
     * tells whether sending worked.
     */
    void onSendVoiceMsgResponse(int msgId, boolean bSucceed);

    void onMsgReceived(IPPMsg msg);

    void onIPPDeviceChannelChange(String ownerID, String devsn,
                                  String channelid,String channelname);

    void onFriendOnline(String friendId, boolean isOnline);

    void onDeviceOnline(String deviceID, String friendID,int deviceType,boolean isOnline);

    void onKickOff(final String userId, final int reason, final String message);

    public void onMinaReturn(final String result);

    /**
     * imagedata carries the screen image bytes of device devid.
     */
    void onGetScreen(int devid, byte[] imagedata);
}
