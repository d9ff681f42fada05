/*
 * Holds one event for a device: its id, event number, type and message, each read through a
 * getter. It also carries a public map from integer function keys to new double values, which
 * stores the reference passed in.
 */
package com.syvovio.ippmodel;

import java.util.HashMap;

public class IppEventMsg {

	int mDeviceID;
	int mEventNum;
	int mEventType;
	String mMsg;
	public HashMap<Integer, Double> mValueUpdate;
	
	public IppEventMsg(int deviceId, int eventnum, int eventtype,String msg,HashMap<Integer, Double> funValue)
	{
		mDeviceID = deviceId;
		mEventNum = eventnum;
		mEventType = eventtype;
		mMsg = msg;
		mValueUpdate = funValue;
	}
	
	public int getDeviceID()
	{
		return mDeviceID;
	}
	
	public int getEventNum()
	{
		return mEventNum;
	}
	
	public int getEventType()
	{
		return mEventType;
	}
	
	public String getEventMessage()
	{
		return mMsg;
	}
}
