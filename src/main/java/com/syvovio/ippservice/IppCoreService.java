/*
 * Runs an Android bound service that starts the native IPP core when a client binds and shuts it
 * down when the client unbinds. Native callbacks arrive in the inner IppEvent forwarder, which
 * passes each one to the IIppEvent handler last registered through the binder and stored in the
 * static eventif. Clients reach the core through the single IppCoreBinder. Device queries,
 * getVersion and setWLANIP go to IppCoreJni, while the account, friend, binding, messaging and
 * order calls are passed one-to-one to the IppPlatform created in onBind. Platform calls therefore
 * need onBind to have run and onUnbind not yet to have cleared that object.
 */
package com.syvovio.ippservice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.syvovio.ippctrl.IIppCore;
import com.syvovio.ippctrl.IIppPlatform;
import com.syvovio.ippctrl.IppPlatform;
import com.syvovio.ippjni.IppCoreJni;
import com.syvovio.ippmodel.FavouriteProgram;
import com.syvovio.ippmodel.FriendTO;
import com.syvovio.ippmodel.IIppEvent;
import com.syvovio.ippmodel.IPPMsg;
import com.syvovio.ippmodel.IPPVideoPlayerStatus;
import com.syvovio.ippmodel.IppDevice;
import com.syvovio.ippmodel.IppEventMsg;
import com.syvovio.ippmodel.IppUser;
import com.syvovio.ippmodel.IppVersion;
import com.syvovio.ippmodel.RemoteOrderChannel;
import com.syvovio.ippmodel.VoiceMsg;

import java.util.ArrayList;
import java.util.List;

public class IppCoreService extends Service {
	String TAG = "IppCoreService";
	/**
	 * Static, so every instance of this service in the process shares one handler. It stays null
	 * until registerEventHandler runs, and each forwarding method checks it before use.
	 */
	static IIppEvent eventif = null;
	/**
	 * The one binder returned by every onBind call. Its device cache lives inside it, so all
	 * clients share that cache.
	 */
	IppCoreBinder mBinder = new IppCoreBinder();
	/**
	 * Replaced by a new IppPlatform on each bind and set to null on unbind. The binder's
	 * delegating methods read it at call time, not at bind time.
	 */
	IppPlatform mPlat = null;
	
	/**
	 * Created once per service instance, on its first bind. Later binds to the same instance pass
	 * the same forwarder to the native core.
	 */
	IppEvent ippevent = null;

	// Forwards events from the native core to the registered handler, if any.
	public class IppEvent implements IIppEvent {

		@Override
		public void onUpdateValuesList(List<IppEventMsg> events) {
			// An event that arrives while no handler is registered is dropped, not queued. The
			// same holds for every callback below.
			if (eventif != null)
				eventif.onUpdateValuesList(events);
			
		}

		@Override
		public void onDeviceRemove(int id) {
			Log.v(TAG, "onDeviceRemove" + id);
			if (eventif != null)
				eventif.onDeviceRemove(id);
			
		}

		@Override
		public void onDeviceAdd(IppDevice newdevice) {
			// newdevice must be non-null, because its ID is read for the log before the handler
			// check.
			Log.v(TAG, "onDeviceAdd" + newdevice.getDeviceID());
			if (eventif != null)
				eventif.onDeviceAdd(newdevice);
			
		}

		@Override
		public void onDeviceEventUpdate(
				int eventtype,
				int eventvalue
				) {
			Log.v(TAG, "onDeviceEventUpdate");
			if (eventif != null)
				eventif.onDeviceEventUpdate(eventtype, eventvalue);

		}

		@Override
		public void onIPPDeviceSetAck(IppDevice dev, int funid, int isok) {
			if (eventif != null)
				eventif.onIPPDeviceSetAck(dev, funid, isok);
			
		}

		@Override
		public void onIPPNetworkDisconnect() {
			if (eventif != null)
				eventif.onIPPNetworkDisconnect();
		}

		@Override
		public void onDeviceEventReport(IppDevice dev, int eventtype, 
				int param1, String param2) {
			if (eventif != null)
				eventif.onDeviceEventReport(dev, eventtype, param1, param2);
		}

		@Override
		public void onSendVoiceMsgResponse(int msgId, boolean success) {
			if (eventif != null)
				eventif.onSendVoiceMsgResponse(msgId, success);
		}

		@Override
		public void onRecvVoiceMsg(VoiceMsg msg) {
			if (eventif != null)
				eventif.onRecvVoiceMsg(msg);
		}

		@Override
		public void onIPPDeviceChannelChange(String ownerID,
				String devsn, String channelid, String channelname) {
			if (eventif != null)
				eventif.onIPPDeviceChannelChange(
						ownerID, devsn, channelid, channelname);
		}

		@Override
		public void onKickOff(String userid, int logintype, String msg) {
			if (eventif != null)
				eventif.onKickOff(userid, logintype, msg);
		}

		@Override
		public void onFriendOnline(String friendID, boolean online) {
			if (eventif != null)
				eventif.onFriendOnline(friendID, online);
		}

		@Override
		public void onDeviceOnline(String devsn, String ownerID, int devtype, boolean online) {
			if (eventif != null)
				eventif.onDeviceOnline(devsn, ownerID, devtype, online);
		}

		@Override
		public void onMsgReceived(IPPMsg msg) {
			// Only the log is guarded here, so a null message is still forwarded to the handler.
			if (msg != null ) {
				Log.v(TAG, msg.toString());
			}
			
			if (eventif != null)
				eventif.onMsgReceived(msg);
		}

		@Override
		public void onMinaReturn(String json) {
			if (eventif != null)
				eventif.onMinaReturn(json);
		}

		@Override
		public void onGetScreen(int devid, byte[] bitmap) {
			if (eventif != null)
				eventif.onGetScreen(devid, bitmap);
		}

		@Override
		public void OnVODUpdatePlayerStart(IppDevice dev, boolean isStart) {
			Log.v(TAG, "OnVODUpdatePlayerStart " + isStart);
			if (eventif != null)
				eventif.OnVODUpdatePlayerStart(dev, isStart);
		}

		@Override
		public void OnVODUpdateVideoPlayerStatus(IppDevice dev,
				IPPVideoPlayerStatus videoPlayerStatus) {
			// videoPlayerStatus must be non-null, because toString is called for the log before
			// the handler check.
			Log.v(TAG, "OnVODUpdateVideoPlayerStatus \n" + videoPlayerStatus.toString());
			if (eventif != null)
				eventif.OnVODUpdateVideoPlayerStatus(dev, videoPlayerStatus);
		}

		@Override
		public void OnVODUpdateVideoDesctiption(IppDevice dev,
				String jsonDescription) {
			Log.v(TAG, "OnVODUpdateVideoDesctiption " + jsonDescription);
			if (eventif != null)
				eventif.OnVODUpdateVideoDesctiption(dev, jsonDescription);
			
		}

		@Override
		public void OnVODUpdateRecommendVideo(IppDevice dev,
				String jsonRecommendVideo) {
			Log.v(TAG, "OnVODUpdateRecommendVideo " + jsonRecommendVideo);
			if (eventif != null)
				eventif.OnVODUpdateRecommendVideo(dev, jsonRecommendVideo);
		}

		@Override
		public int OnVODUpdatePlayScale(IppDevice dev, int command) {
			Log.v(TAG, "OnVODUpdatePlayScale " + command);
			// The four int-returning VOD callbacks all follow this pattern. With a handler, its
			// result goes back to the caller unchanged. Without one, the caller gets 0.
			if (eventif != null)
				 return eventif.OnVODUpdatePlayScale(dev, command);
			return 0;
		}

		@Override
		public int OnVODUpdateFastForwardPlay(IppDevice dev,
				long currentDuration) {
			Log.v(TAG, "OnVODUpdateFastForwardPlay " + currentDuration);
			if (eventif != null)
				 return eventif.OnVODUpdateFastForwardPlay(dev, currentDuration);
			return 0;
		}

		@Override
		public int OnVODUpdateVideoDefinition(IppDevice dev,
				int command) {
			Log.v(TAG, "OnVODUpdateVideoDefinition " + command);
			if (eventif != null)
				 return eventif.OnVODUpdateVideoDefinition(dev, command);
			return 0;
		}

		@Override
		public int OnVODUpdateVideoLanguage(IppDevice dev, String language) {
			Log.v(TAG, "OnVODUpdateVideoLanguage " + language);
			if (eventif != null)
				 return eventif.OnVODUpdateVideoLanguage(dev, language);
			return 0;
		}

		@Override
		public int OnVODUpdateCurrentVolume(IppDevice dev, int volume) {
			Log.v(TAG, "OnVODUpdateCurrentVolume " + volume);
			if (eventif != null)
				 return eventif.OnVODUpdateCurrentVolume(dev, volume);
			return 0;
		}

		@Override
		public void OnVODUpdateSupportLanguageList(IppDevice dev,
				String[] language) {
			Log.v(TAG, "OnVODUpdateSupportLanguageList \n");
			
			// Logs each language on its own line. language must be non-null, because its length is
			// read before the handler check.
			for (int i = 0; i < language.length; i++) {
				Log.v(TAG, "OnVODUpdateSupportLanguageList " + language[i]);
			}
			if (eventif != null)
				eventif.OnVODUpdateSupportLanguageList(dev, language);
		}

		@Override
		public void OnVODUpdateSupportDefinition(IppDevice dev,
				int[] definition) 
		{
			Log.v(TAG, "OnVODUpdateSupportDefinition \n");
			// Same as the language list: definition must be non-null, and each value is logged
			// separately before forwarding.
			for (int i = 0; i < definition.length; i++) {
				Log.v(TAG, "OnVODUpdateSupportDefinition " + definition[i]);
			}
			if (eventif != null)
				eventif.OnVODUpdateSupportDefinition(dev, definition);
		}  

		
	}
	
	/**
	 * Shuts down the native core and drops the platform object. The IppEvent forwarder and the
	 * handler in eventif are kept, so a later bind on this instance passes the same forwarder to
	 * initCore again.
	 */
	@Override
	public boolean onUnbind(Intent intent) {
        Log.w(TAG, "onUnbind");
        // After this call, platform requests through the binder are valid again only once onBind
        // has run.
        IppCoreJni.deinitCore();
        mPlat = null;
        return super.onUnbind(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		Log.w(TAG, "onBind");
		// Each bind gets a fresh IppPlatform, and the previous one, with any state it held, is
		// discarded.
		mPlat = new IppPlatform();

		if (ippevent == null) {
			ippevent = new IppEvent();
		}
		// The forwarder is created before this call because initCore receives it as the target for
		// native events.
		IppCoreJni.initCore(ippevent);
		return mBinder;

	}

	/**
	 * Implements both the core and platform interfaces on one Binder, so one object covers native
	 * device access and all platform requests. The synchronized methods lock this binder, which
	 * guards mDevices.
	 */
	public class IppCoreBinder extends Binder implements IIppCore, IIppPlatform {

		/**
		 * Returns the binder itself, typed as IppCoreBinder, so an in-process holder of the
		 * IBinder can reach every method without a further lookup.
		 */
		public IppCoreBinder getService() {
			return this;
		}
		
		/**
		 * Device cache filled by getIppDevices(). The type and ID lookups fill it only while it is
		 * still null, so they can return stale data until getIppDevices() is called again.
		 */
		List<IppDevice> mDevices = null;
		@Override
		public synchronized List<IppDevice> getIppDevices() {
			// Each call replaces the cache with a fresh native list and returns that same list
			// object, so the caller and the cache share it.
			mDevices = IppCoreJni.getNativeIppDevices();
			return mDevices;
		}

		@Override
		public synchronized List<IppDevice> getIppDevices(int type) {
			// Example: a cache holding devices of types 1, 2 and 1 gives, for type 1, a new list
			// with the first and third devices. No match yields an empty list, not null.
			List<IppDevice> devices = new ArrayList<IppDevice>();
			
			if (mDevices == null) {
				getIppDevices();
			}
			for (int i = 0; i < mDevices.size(); i++) {
				if (mDevices.get(i).getDeviceType() == type) {
					devices.add(mDevices.get(i));
					
				}
			}
			return devices;
		}

		@Override
		public synchronized IppDevice getIppDevice(int id) {
			if (mDevices == null) {
				getIppDevices();
			}
			// Scans the cache in order and returns the first device with a matching ID, or null
			// when none matches.
			for (int i = 0; i < mDevices.size(); i++) {
				if (mDevices.get(i).getDeviceID() == id)
					return mDevices.get(i);
			}
			return null;
		}

		@Override
		public IppVersion getVersion() {
			// Read straight from the native layer, so it does not touch mPlat.
			return IppCoreJni.getVersion();
		}

		@Override
		public boolean registerEventHandler(IBinder events) {
			// The IBinder must also implement IIppEvent, or this cast throws ClassCastException. A
			// later call replaces the previous handler for every service instance. The method
			// returns true on every path that does not throw.
			eventif = (IIppEvent) events;

			return true;
		}

		@Override
		public List<FriendTO> getFriendsList(String userid) {
			// This method and every one after it except setWLANIP pass their arguments unchanged
			// to mPlat and return its result. They need a bind to be in effect, because mPlat is
			// null before the first onBind and after onUnbind.
			return mPlat.getFriendsList(userid);
		}

		@Override
		public String toBeFriendRequest(String userid, String phoneNum, String info) {
			return mPlat.toBeFriendRequest(userid, phoneNum, info);
		}

		@Override
		public boolean confirmFriendRequest(String msgid, String result,
				String info) {
			return mPlat.confirmFriendRequest(msgid, result, info);
		}

		@Override
		public String deviceInitBinding(String userid, String phoneNum,
				String devicetype, String deviceSN, String authocode) {
			return mPlat.deviceInitBinding(userid, phoneNum, devicetype, deviceSN, authocode);
		}

		@Override
		public boolean deviceAutho(String userid, String targetid,
				String devicetype, String deviceSN, int authoflag) {
			return mPlat.deviceAutho(userid, targetid, devicetype, deviceSN, authoflag);
		}

		@Override
		public List<IppDevice> getDevice4Owner(String userid) {
			return mPlat.getDevice4Owner(userid);
		}

		@Override
		public List<IppDevice> getDevice4User(String userid) {
			return mPlat.getDevice4User(userid);
		}

		@Override
		public boolean setPlatformIP(String ip, String checkip, String language) {
			return mPlat.setPlatformIP(ip, checkip, language);
		}

		@Override
		public boolean checkUser(String phonenum) {
			return mPlat.checkUser(phonenum);
		}

		@Override
		public String getPhoneMD(String phoneNum) {
			return mPlat.getPhoneMD(phoneNum);
		}

		@Override
		public boolean deviceNoBinding(String id, String deviceid) {
			return mPlat.deviceNoBinding(id, deviceid);
		}

		@Override
		public boolean deleteFriend(String id, String friendid) {
			return mPlat.deleteFriend(id, friendid);
		}

		@Override
		public boolean loginOut() {
			return mPlat.loginOut();
		}

		@Override
		public boolean deviceCancleAutho(String userid, String targetid,
				String devicetype, String deviceSN) {
			return mPlat.deviceCancleAutho(userid, targetid, devicetype, deviceSN);
		}

		@Override
		public boolean changePwd(String phonenum, String oldpwd, String newpwd) {
			return mPlat.changePwd( phonenum,  oldpwd,  newpwd);
		}

		@Override
		public String requestSameView(String reqUserID,
				String toUserID, String devID) {
			return mPlat.requestSameView(reqUserID, toUserID, devID);
		}

		@Override
		public String responseSameView(String targetusrid, int flag, String devsn,
				String channelname) {
			return mPlat.responseSameView(targetusrid, flag, devsn, channelname);
		}

		@Override
		public String requestAuto(String requUid, String respUid,
				String devid, int authoLevel) {
			return mPlat.requestAuto(requUid, respUid, devid, authoLevel);
		}

		@Override
		public String sendVoiceMsg(String srcusrid, String targetusrid,
				String msg, String format, String time,
				byte[] voice, int bit, int rate, int duration) {
			return mPlat.sendVoiceMsg(srcusrid, targetusrid, msg, format,
					time, voice, bit, rate, duration);
		}

		@Override
		public boolean sendChangeTVChannel(String usrid, String owner, String devsn,
				String channelid, String channelname) {
			return mPlat.sendChangeTVChannel(usrid, owner, devsn, channelid, channelname);
		}

		@Override
		public void getFriendListNofity(String[] userid) {
			// Returns nothing. Any result of the request must come back through other channels,
			// such as the event handler.
			mPlat.getFriendListNofity(userid);
		}

		@Override
		public void getDeviceListNofity(String[] devid) {
			mPlat.getDeviceListNofity(devid);
		}

		@Override
		public boolean updateDevBindCaptcha(String sn, int type,
				String captcha) {
			return mPlat.updateDevBindCaptcha(sn, type, captcha);
		}

		@Override
		public String userRegistByPhone(String userid, String loginpwd, String phonenum,
				String nickname) {
			return mPlat.userRegistByPhone(userid, loginpwd, phonenum, nickname);
		}

		@Override
		public IppUser loginByUserName(String userName, String password,
				String devicetype, String devicecode, String deviceid) {
			return mPlat.loginByUserName(userName, password, devicetype, devicecode, deviceid);
		}

		@Override
		public boolean deleteAccount(String phone) {
			return mPlat.deleteAccount(phone);
		}

		@Override
		public boolean sendIPPMessage(String targetid, int msgclass, int autodes,
				String title, String content, String time) {
			return mPlat.sendIPPMessage(targetid, msgclass, autodes, title, content, time);
		}

		@Override
		public String fnACSetJsonString(String request, String address) {
			return mPlat.fnACSetJsonString(request, address);
		}

		@Override
		public String getTVChannel(String devsn) {
			return mPlat.getTVChannel(devsn);
		}

		@Override
		public List<IppDevice> getDeviceAuthFromFriend(String frienduserid) {
			return mPlat.getDeviceAuthFromFriend(frienduserid);
		}

		@Override
		public List<IppDevice> getDeviceAuthToFriend(String frienduserid) {
			return mPlat.getDeviceAuthToFriend(frienduserid);
		}

		@Override
		public boolean fnACConnectMina(String usrid) {
			return mPlat.fnACConnectMina(usrid);
		}

		@Override
		public boolean sendJsonToMina(String userid) {
			return mPlat.sendJsonToMina(userid);
		}

		@Override
		public IppUser getDeviceBindStatus(String devsn, String devtype) {
			return mPlat.getDeviceBindStatus(devsn, devtype);
		}

		@Override
		public boolean sendSMS(String phonenum, String content) {
			return mPlat.sendSMS(phonenum, content);
		}

		@Override
		public boolean upgrateFavoriteProgramList(String userid, List<FavouriteProgram> list) {
			return mPlat.upgrateFavoriteProgramList(userid, list);
		}

		@Override
		public List<FavouriteProgram> downgrateFavoriteProgramList(String userid) {
			return mPlat.downgrateFavoriteProgramList(userid);
		}

		@Override
		public void setWLANIP(String ip) {
			// Goes straight to the native layer, like getVersion, so it does not depend on mPlat.
			IppCoreJni.setWLANIP(ip);
		}

		@Override
		public boolean sendIPPTimingMessage(String targetid, int msgclass, int autodes, 
				String title, String content, 
				String time, String triggertime) {
			return mPlat.sendIPPTimingMessage(targetid, msgclass, autodes, title, content, time, triggertime);
		}
		@Override
		public boolean addOrderProgramme(String devsn, 
				int channelIndex, 
				String startDate, 
				String durationTime, 
				String programmerName){
			return mPlat.addOrderProgramme(devsn, channelIndex, 
					startDate, durationTime, 
					programmerName);
		}
		
		@Override
		public boolean deleteOrder(String devsn, 
				int channelIndex, 
				String programmerName, 
				String startDate){
			return mPlat.deleteOrder(devsn, channelIndex, 
					programmerName, startDate);
		}
		
		@Override
		public List<RemoteOrderChannel> getOrderList(String devsn){
			// Returns the list reference mPlat produces, with no copy or filtering at this level.
			return mPlat.getOrderList(devsn);
		}

	}

}
