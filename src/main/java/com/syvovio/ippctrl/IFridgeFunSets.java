/*
 * Declares refrigerator control on top of the common power functions: compartment target
 * temperatures as float, work modes and high/low time windows chosen by an iType argument, door
 * status as an int array, and WLAN credential setters. Each target temperature getter has a
 * separate sensor reading getter beside it.
 */
package com.syvovio.ippctrl;

public interface IFridgeFunSets extends ICommFunSets {
	boolean setColdTemprature(float fColdTemp);

	boolean setFreezeTemprature(float fFreezeTemp);

	boolean setVariableTemprature(float fVariableTemp);

	boolean setWorkMode(int iWorkMode, int iType);

	int getWorkMode(int iType);

	boolean setHighTimeStart(int iHighTimeStart, int iType);

	boolean setHighTimeEnd(int iHighTimeEnd, int iType);

	boolean setLowTimeStart(int iLowTimeStart, int iType);

	boolean setLowTimeEnd(int iLowTimeEnd, int iType);

	int[] getDoorStatus();

	boolean setWIFISSID(String data);

	boolean setWIFIPASSWORD(String data);

	boolean setACTIVECODE(String data);

	float getColdTemprature();

	float getSensorColdTemprature();

	float getFreezeTemprature();

	float getSensorFreezeTemprature();

	float getVariableTemprature();

	float getSensorVariableTemprature();

	float getIndoorTemprature();
}
