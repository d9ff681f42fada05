/*
 * Declares the air conditioner control contract on top of the common power and mask functions. It
 * pairs setters and getters for temperature, fan speed and direction, work and auto modes, timers
 * and other toggles. It adds read-only sensor and power readings and setters for WLAN credentials.
 * Setters report success as a boolean; temperature and current use double, and the other settings
 * are int values.
 */
package com.syvovio.ippctrl;

public interface IAirConditionnerFunsets extends ICommFunSets
{
	boolean setTemprature(double fTemp);

	boolean setFanSpeedMode(int iFanSpeedMode);

	boolean setFanDirectionHMode(int iFanDirectionHMode);

	boolean setFanDirectionVMode(int iFanDirectionVMode);

	boolean setAsistentHot(int iAsistentHot);

	boolean setWorkMode(int iWorkMode);

	double getTemprature();

	int getFunSpeedMode();

	int getFanDirectionHMode();

	int getFanDirectionVMode();

	int getAsistentHot();

	int getWorkMode();

	boolean setFullAutomatic(int iFullAutomatic);

	boolean setFreshAir(int iFreshAir);

	boolean setSleep(int iSleep);

	boolean setAntiCondensation(int iAntiCondensation);

	boolean setTimingPowerOnStatus(int iTimingPowerOnStatus);

	boolean setTimingShutDonwStatus(int iTimingShutDonwStatus);

	boolean setPowerOnTime(int iPowerOnTime);

	boolean setShutDonwTime(int iShutDonwTime);

	boolean setWindAsPeopleMove(int iWindAsPeopleMove);

	boolean setIntelligentMode(int iIntelligentMode);

	int getFullAutomatic();

	int getFreshAir();

	int getSleep();

	int getAntiCondensation();

	int getTimingPowerOnStatus();

	int getTimingShutDonwStatus();

	int getPowerOnTime();

	int getShutDonwTime();

	int getWindAsPeopleMove();

	double getRoomTemperature();

	double getElecCurrent();

	int getAirQuality();

	int getIllumination();

	int getHumidity();

	int getIntelligentMode();

	int getAirQualityLevel();

	int getFilterReplaceTime();

	/**
	 * getFilterReplaceTime has no setter of its own, so this reset is the only write path declared
	 * for that value.
	 */
	boolean setResetFilterReplaceTime(int iResetFilterReplaceTime);

	double getOutdoorTemperature();
	int getFanSpeedMode();

	@Override
	int getPowerMode();

	int getTotalPower();

	int getAvaragePower();
	
	boolean	setWIFISSID(String data);
	boolean setWIFIPWD(String data);
	boolean setActivatonCode(String data);
}
