/*
 * Fridge device that wraps native IppCoreJni calls keyed by the inherited mDeviceID. The setters
 * for the three compartment temperatures and for the power mode call the native layer first. They
 * update the cached field only when that call reports success. The temperature getters and sensor
 * readers query the native layer on every call, so toString is the only reader of the cached
 * temperatures. The schedule, work-mode, door and Wi-Fi methods pass straight through and return
 * the native result.
 */
package com.syvovio.ippmodel;

import com.syvovio.ippctrl.IFridgeFunSets;
import com.syvovio.ippjni.IppCoreJni;

public class IppFridge extends IppDevice implements IFridgeFunSets {
	
	float mColdTemprature ;
	float  mFreezeTemprature;
	float  mVariableTemprature;
	int[] mFoods;
	int mPowerMode;
	
	
	/**
	 * The trailing arguments ctrlFlag, username, userid and ip are reordered when forwarded,
	 * because the parent constructor takes ip, username, userid and ctrlFlag first.
	 */
	public IppFridge(int powerMode,float coldTmp,float freezeTmp,float variableTmp,int[] foods,int deviceid,long fnid,
			String uuid, String name,String postion,String attrib, int protocol, int type, String sta, String key, String serial, String ctype,int ctrlFlag,String username,int userid,String ip){
		super(ip,username,userid,ctrlFlag,deviceid,fnid,uuid,name,postion,attrib,protocol,type,sta,key,serial,ctype);
		mPowerMode = powerMode;
		mColdTemprature = coldTmp;
		mFoods = foods;
		mFreezeTemprature = freezeTmp;
		mVariableTemprature = variableTmp;

	}
	
	public boolean setColdTemprature(float temp)
	{
		// Delegates to the package-private overload below. On false, mColdTemprature keeps its
		// previous value.
		if(setColdTemprature(mDeviceID, temp)){
			mColdTemprature = temp;
			return true;
		}
		else
			return false;		
	}
	
	public boolean setFreezeTemprature(float temp)
	{
		if(setFreezeTemprature(mDeviceID, temp)){
			mFreezeTemprature = temp;
			return true;
		}
		else
			return false;		
	}
	
	public boolean setVariableTemprature(float temp)
	{
		if(setVariableTemprature(mDeviceID, temp)){
			mVariableTemprature = temp;
			return true;
		}
		else
			return false;		
	}
	
	

	
	
	/**
	 * Ignores mColdTemprature and returns the value the native layer reports for this device.
	 */
	public float getColdTemprature()
	{
		return IppCoreJni.getIBColdTemprature(mDeviceID);

	}
	
	public float getFreezeTemprature()
	{
		return IppCoreJni.getIBFreezeTemprature(mDeviceID);
	}
	
	public float getVariableTemprature()
	{
		return IppCoreJni.getIBVariableTemprature(mDeviceID);

	}
	


	boolean setColdTemprature(int deviceID,float temp)
	{
		return IppCoreJni.setIBColdTemprature(deviceID, temp);
	}

	boolean setFreezeTemprature(int deviceID,float temp)
	{
		return IppCoreJni.setIBFreezeTemprature(deviceID, temp);
	}
	
	boolean setVariableTemprature(int deviceID,float temp)
	{
		return IppCoreJni.setIBVariableTemprature(deviceID, temp);	

	}
	
	public  boolean isFunctionEnable(long funid, long result){
		
		// True only when OR-ing funid into mFunctionID equals result exactly. For example,
		// mFunctionID 5 with funid 2 gives 7, so result 7 returns true and result 5 returns false.
		long  sum=mFunctionID|funid;
		if(sum==result){
			return true;
		}
		else {
			return false;
		}
		
	}


	public int getPowerMode() {
		
		return mPowerMode;
	}


	
	public String toString(){
		
		String foods = "";
		// mFoods must be non-null here. Each entry is appended after a space, so {3, 8} becomes "
		// 3 8".
		for(int i =0;i <  mFoods.length;i++ ){
			
			foods += " "+mFoods[i];
		}
		
		String str = "";
		str += super.toString() + "\n";
		str += "mColdTemprature = " + mColdTemprature + "  mPowerMode = "+ mPowerMode +
				"mFreezeTemprature = " + mFreezeTemprature +
				"mVariableTemprature = " + mVariableTemprature +
				 "foods " + foods;
		return str;
	}
	
	 
	public boolean setWorkMode(int mode, int onoff)
	{
		return IppCoreJni.setIBWorkMode(mDeviceID, mode, onoff);
		
	}
	

	public boolean setPowerMode(int mode)
	{
		// Unlike the temperature getters, getPowerMode returns this cached value, so that value
		// changes only when the native call succeeds.
		if(IppCoreJni.setPowerMode(mDeviceID, mode)){
			mPowerMode = mode;
			return true;
		}
		return false;
		
	}
	
	public float getSensorColdTemprature()
	{
		return IppCoreJni.getIBSensorColdTemprature(mDeviceID);
		
	}
	public float getSensorFreezeTemprature()
	{
		return IppCoreJni.getIBSensorFreezeTemprature(mDeviceID);
		
	}
	public float getSensorVariableTemprature()
	{
		return IppCoreJni.getIBSensorVariableTemprature(mDeviceID);
		
	}
	public float getIndoorTemprature()
	{
		return IppCoreJni.getIBIndoorTemprature(mDeviceID);
		
	}
	
	public boolean setHighTimeStart(int hours,  int second)
	{
		return IppCoreJni.setIBHighTimeStart(mDeviceID, hours, second);
		
	}
	public boolean setHighTimeEnd(int hours,  int seconds)
	{
		return IppCoreJni.setIBHighTimeEnd(mDeviceID, hours, seconds);	

	}
	
	public boolean setLowTimeStart(int hours,  int seconds)
	{
		return IppCoreJni.setIBLowTimeStart(mDeviceID, hours, seconds);	

	}
	public boolean setLowTimeEnd(int hours,  int seconds)
	{
		return IppCoreJni.setIBLowTimeEnd(mDeviceID, hours, seconds);	

	}
	
	public int getWorkMode(int mode)
	{
		return IppCoreJni.getIBWorkMode(mDeviceID, mode);

	}
	
	public int[] getDoorStatus()
	{
		return  IppCoreJni.getIBDoorStatus(mDeviceID);
	}
	
	public boolean setWIFISSID(String  ssid){
		return IppCoreJni.setIBWIFISSID(mDeviceID, ssid);	
	}
	
	
	public boolean setWIFIPASSWORD(String password){
		return IppCoreJni.setIBWIFIPASSWORD(mDeviceID, password);
		
	}
	
	public boolean setACTIVECODE(String activecode){
		return IppCoreJni.setIBACTIVECODE(mDeviceID, activecode);
		
	}
	



}
