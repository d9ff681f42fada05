/*
 * Models a networked television as an IppDevice whose settings are read and changed through native
 * IppCoreJni calls keyed by mDeviceID, while the fields keep the last value read or successfully
 * set. Getters overwrite their cached field with the native result; setters update the cache only
 * when the native call reports success. Many operations branch on mProtocolType: on LAN they call
 * the native layer directly, and on WAN they look up the matching entry in
 * IppCoreJni.getNativeIppDevices() and repeat the call on it. Other methods, including the EPG,
 * order and VOD calls, forward straight to the native layer without checking the protocol.
 */
package com.syvovio.ippmodel;

import com.syvovio.ippctrl.ITelevisonFunSets;
import com.syvovio.ippjni.IppCoreJni;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IppTelevision extends IppDevice implements  ITelevisonFunSets,AgentInterface,Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * Cached television state, seeded by the constructor and refreshed only by the getters and
	 * setters that touch each field; a field no method refreshes keeps its constructor value.
	 * mVolume is one such field, because the volume methods read and step the volume natively
	 * without storing it.
	 */
	int mPowerMode;
	int mVolume;
	int mMute; 
	int mPictureMode;
	int mSoundMode;
	int mMode;
	public int mChannelID;
	public String mDisplay;
	String mChannelName;
	int mBrightNess;
	int mContrast;
	int mSignalSRC;
	int m3DDeep;
	int mSleep;
	int  mZoomMode;
	
	


	/**
	 * Takes the television's state first and the base-device values after, then hands the base
	 * values to IppDevice in a different order (ip, user name, user id, control flag, id, function
	 * ids and so on), so callers must follow this constructor's parameter order, not the
	 * superclass's.
	 */
	public IppTelevision(int power, int vol, int mute, int pic,
			int sound, int mode, int channel, int id, long funids, String uuid,
			String name, String positon, String attrib, int protocol, int type,
			String dis , String ChannelName,String sta,String key,String serial,String ctype,
			int BrightNess,int  Contrast,int SignalSRC,int D3DDeep,int Sleep,int ZoomMode,int ctrlflag,String username,int userid,String ip) {
		
		super(ip,username,userid,ctrlflag,id,funids, uuid, name, positon, attrib, protocol, type,sta,key,serial,ctype);
		mPowerMode = power;
		mVolume = vol;
		mMute = mute;
		mPictureMode = pic;
		mSoundMode = sound;
		mMode = mode;
		mChannelID = channel;
		mDisplay = dis;
		mChannelName = ChannelName;
		mBrightNess = BrightNess;
		mContrast = Contrast;
		mSignalSRC = SignalSRC;
		m3DDeep = D3DDeep;
		mSleep = Sleep;
		mZoomMode = ZoomMode;
	}

	/**
	 * Queries the device on every call and caches the answer in mMute before returning it; the
	 * other plain getters that follow use the same read-through pattern.
	 */
	public int getMute() {
		mMute = IppCoreJni.fnTVGetMute(mDeviceID);
		return mMute;
	}
	
	
	public int getPicMode() {
		mPictureMode = IppCoreJni.fnTVGetPicMode(mDeviceID);
		return mPictureMode;
	}
	

	public int getSoundMode() {
		mSoundMode = IppCoreJni.fnTVGetSoundMode(mDeviceID);
		return mSoundMode;
	}
	

	public int getMode() {
		mMode = IppCoreJni.fnTVGetMode(mDeviceID);
		return mMode;
	}
	
	
	public int getChannelID() {
		mChannelID = IppCoreJni.fnTVGetChannelID(mDeviceID);
		return mChannelID;
	}
	

	public boolean setInputString(String input, int flag) {
		
		return IppCoreJni.fnTVSetString(mDeviceID, input,flag);
	}

	/**
	 * Writes through the native layer and updates mMute only when that call returns true, so after
	 * a failure the cache still holds the previous value; the setters that follow keep the same
	 * rule.
	 */
	public boolean setMute(int mute) {
		if(IppCoreJni.fnTVSetMute(mDeviceID, mute)){
			mMute = mute;
			return true;
		}
		else {
			return false;
		}
		
	}

	public boolean setPicMode(int mode) {
		if(IppCoreJni.fnTVSetPicMode(mDeviceID, mode)){
			mPictureMode = mode;
			return true;
		}
		else{
			return false;
		}
		
	}

	public boolean setSoundMode(int mode) {
		
		if(IppCoreJni.fnTVSetSoundMode(mDeviceID, mode))
		{
			mSoundMode = mode;
			return true;
		}
		else{
			return false;
		}
		
	}

	public boolean set3DMode(int mode) {
		if(IppCoreJni.fnTVSet3DMode(mDeviceID, mode))
		{
			mMode = mode;
			return true;
		}
		else{
			return false;
		}
		
	}
	
	/**
	 * Returns true when OR-ing mFunctionID with funid gives exactly result. For example,
	 * mFunctionID 0b0101, funid 0b0010 and result 0b0111 gives true, while result 0b0010 gives
	 * false because the bits already set in mFunctionID survive the OR.
	 */
	public boolean isFunctionEnable(long funid,long result){
		
		if((((mFunctionID ) | funid)) == result) {
			return true;
		}
		else {
			return false;
		}
	}



	public boolean setPowerMode(int mode) {
	
		if(IppCoreJni.setPowerMode(mDeviceID, mode)){
			
			mPowerMode = mode;
		return true;
		}
		else{
			return false;
		}
		
	}



	public int getPowerMode() {
		
	    mPowerMode = IppCoreJni.getPowerMode(mDeviceID);
		return mPowerMode;
	}
	
	

	public String getDisplay() {
	       
		mDisplay = IppCoreJni.fnTVGetDisplay(mDeviceID);
		
		return mDisplay;
	}



	/**
	 * Steps the volume by vol through the native layer and returns its success flag; neither this
	 * nor subVolume changes mVolume, and addChannel and subChannel likewise leave mChannelID
	 * alone.
	 */
	public boolean addVolume(int vol) {
		
		return IppCoreJni.fnTVAddVolume(mDeviceID, vol);
	}



	public boolean subVolume(int vol) {
		
		return IppCoreJni.fnTVSubVolume(mDeviceID, vol);
	}



	public boolean addChannel(int id) {
		
		return IppCoreJni.fnTVAddChannel(mDeviceID, id);
	}



	public boolean subChannel(int id) {
		
		return IppCoreJni.fnTVSubChannel(mDeviceID, id);
	}



	/**
	 * On WAN, finds the device-list entry whose mUUID and devicetype both equal this one's and
	 * repeats the call on it, so the outcome depends on that entry's own protocol type; unlike the
	 * other WAN lookups, this one ignores mDeviceID. No match returns false, as does any protocol
	 * that is neither WAN nor LAN.
	 */
	public boolean setTVKey(int key, int action) {
		
		if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {

				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).devicetype.equals(devicetype)) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.setTVKey(key, action);
				}
			}
			return false;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
			
			return IppCoreJni.fnTVSetKey(mDeviceID, key, action);
		}
		return false;
	}



	/**
	 * Mouse input reaches the native layer only on LAN; WAN and any other protocol return false
	 * without a native call.
	 */
	public boolean setTVMouse(int x, int y, int action) {
		if (mProtocolType == IppConstractData.IPP_LAN) {
			
			return IppCoreJni.fnTVSetMouse(mDeviceID, x, y, action);
		}
		return false;
	}



	/**
	 * On WAN, scans IppCoreJni.getNativeIppDevices() for the first entry with the same mUUID and
	 * mDeviceID and delegates to it, so that entry's cache receives the new value and this one's
	 * does not. The cast assumes the match is an IppTelevision; a matching entry of another
	 * IppDevice subtype would throw ClassCastException. On LAN the native setter runs and
	 * mBrightNess changes on success; every other path returns false. The contrast, zoom,
	 * signal-source, 3D-depth and sleep setters repeat this shape.
	 */
	public boolean setBrightness(int value) {
		if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {

				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.setBrightness(value);
				}
			}
			return false;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
			if( IppCoreJni.fnTVSetBrightNess(mDeviceID, value)){
				mBrightNess = value;
				return true;
			}
		}
		return false;
	}



	public boolean setContrast(int value) {
		if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {

				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.setContrast(value);
				}
			}
			return false;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
			if( IppCoreJni.fnTVSetContrast(mDeviceID, value)){
				mContrast = value;
				return true;
			}
		}
		return false;
	}



	/**
	 * Calls the native zoom-mode setter and stores the value in mZoomMode, the same field
	 * getRoomMode reads.
	 */
	public boolean setRoomMode(int value) {
		
		if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {
				
				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.setRoomMode(value);
				}
			}
			return false;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
			if( IppCoreJni.fnTVSetZoomMode(mDeviceID, value)){
				mZoomMode = value;
				return true;
			}
		}
		return false;
	}



	public boolean setSignalSrc(int value) {
		
		if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {
				
				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.setSignalSrc(value);
				}
			}
			return false;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
		
			if( IppCoreJni.fnTVSetSignalSRC(mDeviceID, value)){
				mSignalSRC = value;
				return true;
			}
		}
		return false;
	}



	/**
	 * Read counterpart of the WAN/LAN pattern: WAN delegates to the matching list entry or returns
	 * -1 when none matches, LAN refreshes m3DDeep from the device, and any other protocol returns
	 * the cached m3DDeep without a native call. getBrightness, getContrast, getRoomMode and
	 * getSignalSrc work the same way.
	 */
	@Override
	public int get3DDeep() {
		
	    if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {
				
				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.get3DDeep();
				}
			}
			return -1;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
		
			m3DDeep = IppCoreJni.fnTVGet3DDeep(mDeviceID);
		}
		return m3DDeep;
	}



	@Override
	public int getBrightness() {
		 if (mProtocolType == IppConstractData.IPP_WAN) {
				List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
				for(int i=0;i<ls.size();i++) {
					
					if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
						IppTelevision tv=(IppTelevision) ls.get(i);
						return  tv.getBrightness();
					}
				}
				return -1;
			}
			else if(mProtocolType == IppConstractData.IPP_LAN) {
			
				mBrightNess = IppCoreJni.fnTVGetBrightNess(mDeviceID);
			}
			return mBrightNess;
	}



	@Override
	public int getContrast() {

		if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {
				
				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.getContrast();
				}
			}
			return -1;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
			
			mContrast = IppCoreJni.fnTVGetContrast(mDeviceID);
		}
		return mContrast;
	}



	@Override
	public int getRoomMode() {
		
		if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {
				
				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.getRoomMode();
				}
			}
			return -1;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
			
			mZoomMode = IppCoreJni.fnTVGetZoomMode(mDeviceID);
		}
		return mZoomMode;
	}



	@Override
	public int getSignalSrc() {
		 if (mProtocolType == IppConstractData.IPP_WAN) {
				List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
				for(int i=0;i<ls.size();i++) {
					
					if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
						IppTelevision tv=(IppTelevision) ls.get(i);
						return  tv.getSignalSrc();
					}
				}
				return -1;
			}
			else if(mProtocolType == IppConstractData.IPP_LAN) {
				
				mSignalSRC = IppCoreJni.fnTVGetSignalSRC(mDeviceID);
			}
			return mSignalSRC;
	}



	/**
	 * On WAN, returns the cached mChannelName with no lookup or native call, unlike the other WAN
	 * reads; on LAN it refreshes the cache from the device first.
	 */
	@Override
	public String getChannelName() {
		
         if (mProtocolType == IppConstractData.IPP_WAN) {
        	 return mChannelName;
			}
			else if(mProtocolType == IppConstractData.IPP_LAN) {
				
				mChannelName = IppCoreJni.fnTVGetChannelNAME(mDeviceID);
			}
			return mChannelName;
	
	}
	
	/**
	 * Passes type to the native volume read without caching the result; WAN delegates as above,
	 * and both an unmatched WAN lookup and an unknown protocol yield -1.
	 */
	@Override
	public int getVolume(int type) {
		
	    if (mProtocolType == IppConstractData.IPP_WAN) {
	    	List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {
				
				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.getVolume(type);
				}
			}
			return -1;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
			return IppCoreJni.fnTVGetVolume(mDeviceID, type);
		}
		
		return -1;
	}



	@Override
	public boolean set3DDeep(int mode) {
		if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {
				
				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.set3DDeep(mode);
				}
			}
			return false;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
		   if(IppCoreJni.fnTVSet3DDeep(mDeviceID, mode)){
			   m3DDeep = mode; 
			   return true;
		   }
		}
		return false;
	}



	@Override
	public boolean setSleep(int mode) {
		if (mProtocolType == IppConstractData.IPP_WAN) {
			List<IppDevice> ls = IppCoreJni.getNativeIppDevices();
			for(int i=0;i<ls.size();i++) {
				
				if(ls.get(i).mUUID.equals(mUUID)&&ls.get(i).mDeviceID == mDeviceID) {
					IppTelevision tv=(IppTelevision) ls.get(i);
					return  tv.setSleep(mode);
				}
			}
			return false;
		}
		else if(mProtocolType == IppConstractData.IPP_LAN) {
		   if(IppCoreJni.fnTVSetSleepMode(mDeviceID, mode)){
			   mSleep = mode; 
			   return true;
		   }
		}
		return false;
	}

	

	/**
	 * Concatenates the cached fields, which may be stale, then the base-class text on a new line,
	 * without making any native calls.
	 */
	@Override
	public String toString() {
		String st ="";
		st += "mPowerMode = " + mPowerMode;
		st += " mVolume "+mVolume;
		st += " mMute " +mMute;
		st += "mPictureMode " + mPictureMode;
		st += "\n mSoundMode " +mSoundMode;
		st += " mMode " + mMode;
		st += " mChannelID " + mChannelID;
		st += " String mDisplay " + mDisplay;
		st += "\n mChannelName " + mChannelName;	
		 st += " mBrightNess " + mBrightNess;
		 st += " mContrast " + mContrast;
		 st += " mSignalSRC " + mSignalSRC;
		 st += "\n m3DDeep =" + m3DDeep;
		 st += " mSleep = " + mSleep;
		 st += " mZoomMode =" + mZoomMode;
		st += "\n " + super.toString();
		return st;
	}
	
	/**
	 * Only LAN reaches the native call; WAN and any other protocol return false. deleteString
	 * behaves the same way.
	 */
	@Override
	public boolean moveCursor(int cursor) {
		 if (mProtocolType == IppConstractData.IPP_WAN) {
				
				}
				else if(mProtocolType == IppConstractData.IPP_LAN) {
					if(IppCoreJni.fnTVMovecursor(mDeviceID, cursor)) return true;
				}
		 
		return false;
	}

	
	@Override
	public boolean deleteString(int count) {
		if (mProtocolType == IppConstractData.IPP_WAN) {
							
				}
				else if(mProtocolType == IppConstractData.IPP_LAN) {
					if(IppCoreJni.fnTVDeleteString(mDeviceID, count)) return true;
				}
		return false;
	}
	
	@Override
	public boolean fnTVGetScreen(int width, int height) {
		
		if (mProtocolType == IppConstractData.IPP_LAN) {
			
			return IppCoreJni.fnTVGetScreen(mDeviceID, width, height);
		}
		return false;
		
	}

	/**
	 * Unlike set3DMode, this leaves mMode unchanged after the native call.
	 */
	@Override
	public boolean setMode(int mode) {
		return IppCoreJni.fnTVSetMode(mDeviceID,mode);
	}

	@Override
	public boolean addOrderProgramme(int channelIndex,int eventIndex) {
		return IppCoreJni.fnTVaddOrderProgramme(mDeviceID,channelIndex,eventIndex);
	}

	@Override
	public boolean deleteOrder(int channelIndex, int eventIndex) {
		return IppCoreJni.fnTVDeleteOrder(mDeviceID,channelIndex,eventIndex);
	}

	@Override
	public List<OrderChannel> getOrderList() {
		return IppCoreJni.fnTVGetOrderList(mDeviceID);		
	}

	@Override
	public boolean changeChannel(String oldid,String newid) {
		return IppCoreJni.fnTVChangeChannel(mDeviceID,oldid,newid);
	}

	/**
	 * channelID is a boxed Integer, so reassigning it inside a Java callee cannot change the
	 * caller's variable.
	 */
	@Override
	public IPPDTVChannelInfo[] getSortedEPGInfo(int startTime,
			int endTime, Integer channelID) {
		return IppCoreJni.fnTVGetSortedEPGInfo(mDeviceID,0, startTime, endTime, channelID);
	}

	@Override
	public boolean seekshow(int curtime, int totaltime, int seektime) {
		return IppCoreJni.fnTVSeek(mDeviceID,curtime, totaltime, seektime);
	}

	@Override
	public IPPDTVChannelInfo[] getEPGInfo(int startindex, int requiredsize,
			Integer channelID) {
		
		return  IppCoreJni.fnTVGetEPGInfo(mDeviceID, startindex, requiredsize, channelID);
	}

	@Override
	public boolean requiredBind() {
		return  IppCoreJni.fnTVrequiredBind(mDeviceID);
	}

	@Override
	public boolean loginFromTV(String userName, String password, String devicetype,
			String devcode, String devmode) {
		return IppCoreJni.fnTVloginFromTV(mDeviceID,userName, password,devicetype,devcode, devmode);
	}

	@Override
	public boolean showPhoneCtrl(String phone) {
		return IppCoreJni.fnTVshowPhoneCtrl(mDeviceID,phone);
	}

	@Override
	public IPPSimpleEPGInfo[] getSimpleEPGInfo() {
		return IppCoreJni.fnTVGetSimpleEPGInfo(mDeviceID);
	}

	@Override
	public IPPDTVChannelInfo getProgrammerInfo(int channelIndex) {
		return IppCoreJni.fnTVGetProgrammerInfo(mDeviceID,channelIndex);
	}
	
	@Override
	public boolean touchScreen(float absX, float absY) {
		return IppCoreJni.fnTVtouchScreen(mDeviceID,absX,absY);
	}
	
	/**
	 * Each VOD method goes through one native dispatcher, passing a fixed numeric selector, an
	 * optional string, an int argument and a long argument; unused arguments are sent as null, 0
	 * or 0L, and the returned int is passed back unchanged.
	 */
	@Override
	public int setVodPlayerStatus(int command) {
		return IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				1, null, command,0L);
	}

	@Override
	public int playVodNext(int command) {
		return IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				2, null, command,0L);
	}

	@Override
	public int playVodForward(int command) {
		return IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				3, null, command,0L);
	}

	@Override
	public int setVodVolume(int currentVolume) {
		return IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				4, null, currentVolume,0L);
	}

	/**
	 * Only this call uses the long slot, carrying currentDuration while the int slot is 0.
	 */
	@Override
	public int setVodFastForwardPlay(long currentDuration) {
		return IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				18,null,0,currentDuration);
	}

	/**
	 * String-returning VOD queries use a separate native dispatcher that takes only the selector.
	 */
	@Override
	public String getVodRecommendVideo() {
		return IppCoreJni.fnTVVODFunctionReturnString(mDeviceID,
				16);
	}

	@Override
	public String getVodVideoDescription() {
		return IppCoreJni.fnTVVODFunctionReturnString(mDeviceID,
				17);
	}

	@Override
	public int setVodPlayScale(int command) {
		return  IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				5, null, command,0L);
	}

	@Override
	public int setVodVideoDefinition(int command) {
		return IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				6, null, command,0L);
	}

	@Override
	public int setVodVideoLanguage(String language) {
		return  IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				7, language, 0,0L);
	}

	@Override
	public int playVodRecommendVideo(String video) {
		return IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				8, video, 0,0L);
	}

	@Override
	public IPPVideoPlayerStatus getVodPlayerStatus() {
		return IppCoreJni.fnTVVODGetVodPlayerStatus(mDeviceID);
	}

	/**
	 * The dispatcher's int result is discarded, so callers cannot see whether the name was
	 * applied.
	 */
	@Override
	public void setVodPlayerName(int name) {
		IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				9, null, name,0L);
	}

	@Override
	public String[] getVodSupportLanguage() {
		return IppCoreJni.fnTVVODGetVodSupportLanguage(mDeviceID);
	}

	@Override
	public int[] getVodSupportDefinition() {
		return IppCoreJni.fnTVVODGetVodSupportDefinition(mDeviceID);
	}
	
	/**
	 * Copies the native result array into a new ArrayList; a null array gives an empty list, so
	 * callers never receive null.
	 */
	@Override
	public List<IPPSimpleEPGInfo> searchProgramme(String ProgrammeName) {
		IPPSimpleEPGInfo s[] =  IppCoreJni.fnTVSearchProgramme(mDeviceID,ProgrammeName);
		List<IPPSimpleEPGInfo> ls = new ArrayList<IPPSimpleEPGInfo>();
		if(s!=null) {
			for(int i=0;i<s.length;i++) {
				ls.add(s[i]);
			}
			return ls;
		}
		else {
			return ls;
		}
	}
	
	/**
	 * Treats a strictly positive dispatcher result as success; zero or a negative value gives
	 * false.
	 */
	@Override
	public boolean startVODConnect(int keyCode) {
		int s = IppCoreJni.fnTVVODFunctionReturnInt(mDeviceID,
				32, null, keyCode,0L);
		if(s > 0){
			return true;
		}
		return false;
	}

	@Override
	public String getMirrorPath() {
		return IppCoreJni.fnTVGetMirrorPath(mDeviceID);
	}
}
