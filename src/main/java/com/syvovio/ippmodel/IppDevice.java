/*
 * Abstract base for an appliance record. The constructor copies every descriptive field, and most
 * accessors return those cached values. The name is the exception: reads and writes both go
 * through IppCoreJni. Subclasses such as IppFridge pass their shared arguments up through the
 * constructor and add appliance-specific state.
 */
package com.syvovio.ippmodel;

import com.syvovio.ippjni.IppCoreJni;

import java.io.Serializable;
import java.util.List;

public abstract class IppDevice  extends IppVersion implements Serializable {
	public int mDeviceID;
	public long mFunctionID;
	String mUUID;
	String mUsername;
	String mIP;
	public String mName;
	String mPosition;
	public String mAttrib;
	public int mType;
	int mctrlFlag;
	public boolean mRenameMark;
	int mProtocolType; 
	int mUserid;
	public String status;
	String keyinfo;
	List<IppUser> mUsers;
	public String devicetype;
	String sn;

	/**
	 * Each argument is stored in one field. ctrlflag is what getAuthorState returns, the int type
	 * is what getDeviceType returns, and ctype is what getDeviceTypeString returns.
	 */
	IppDevice(String ip,String username, int userid, int ctrlflag, int deviceid,long fnid,String uuid, String name, String postion,String attrib, 
			int protocol, int type, String sta, String key, String serial, String ctype){
		
		mIP = ip;
		mUserid = userid;
		mUsername = username;
		mctrlFlag = ctrlflag;
		mDeviceID = deviceid;
		mFunctionID = fnid;
		mUUID = uuid;
		mName = name;
		mPosition = postion;
		mProtocolType = protocol;
		mAttrib = attrib;
		mType = type;
		status = sta;
		keyinfo = key;
		sn = serial;
		devicetype = ctype;
	}
	
	public int  getAuthorState(){
		return mctrlFlag;
	}
	
	public String getDeviceOwnerName(){
		return mUsername;
	}

	public String getDeviceIP(){
		return mIP;
	}
	
	public int getDeviceOwnerId(){
		return mUserid;
	}
	
	public String getSN()
	{
		return sn;
	}
	
	public String getDeviceTypeString(){
		return devicetype;
	}
	
	public  int  getDeviceType(){
		
		return mType;
	}
	
	
	public int getDeviceID()
	{
		return mDeviceID;
	}
	
	public String getDeviceName()
	{
		// Reads the name from the native core on every call and overwrites the cached mName.
		mName = IppCoreJni.fnGetDeviceName(mDeviceID);
		return mName;
	}
	
	public boolean  setDeviceName(String newname)
	{
		// mName is assigned before the native call and is kept even when the native call returns
		// false.
		mName = newname;
		return IppCoreJni.fnSetDeviceName(mDeviceID, newname);
	}
	
	public String getDevicePostion()
	{
		return mPosition;
	}
	
	public String getDeviceAttrible()
	{
		return mAttrib;
	}
	
	public List<IppUser> getUserList(){
		
		return mUsers;
	}
	
	public String getUUID()
	{
		return mUUID;
	}
	
	
	public String toString(){
		
		String str = "";
		
		str += " mDeviceID = " + mDeviceID;
		str += " mFunctionID = " + mFunctionID;
		// mUUID must be non-null here, because toString is called on it directly.
		str +=" mUUID = " + mUUID.toString() + "\n";
		str +=" mName = " + mName + "\n";
		str +=" mPosition = " + mPosition + "\n";
		str +=" mAttrib = " + mAttrib + "\n";
		str +=" mProtocolType = " + mProtocolType + "\n";
		str +=" mType = " + mType  + "\n";
		str +=" status = " + status  + "\n";
		str +=" keyinfo = " + keyinfo + "\n";
		str +=" sn = " + sn  + "\n";
		str +=" devicetype = " + devicetype ;
		str +=" mUsername  = " + mUsername;
		return str;
	}
	
	

}
