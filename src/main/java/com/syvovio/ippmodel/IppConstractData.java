/*
 * Holds package-private integer codes: the protocol types that IppAirConditionner compares
 * mProtocolType with, an on/off pair, and value sets for air conditioner work mode, fan speed,
 * wind-follow and smart mode.
 */
package com.syvovio.ippmodel;

/**
 * The members are static, so callers reach them through the class name, as in
 * IppConstractData.IPP_LAN.
 */
public class IppConstractData {

	/** 设备的传输协议类型 */
	static int IPP_LAN = 1, IPP_WAN = 2;

	/** 关键字 on off */
	static int SWITCH_ON = 1, SWITCH_OFF = 0;

	/** 空调模式 */
	static int AC_WORKMODE_HOT = 1, AC_WORKMODE_COOL = 2, AC_WORKMODE_FAN = 3,
			AC_WORKMODE_DEHUMIDIFICATION = 4, AC_WORKMODE_AUTO = 5;

	/** 空调风速 */
	static int AC_FANSPEED_AUTO = 1, AC_WORKMODE_LOW = 2, AC_WORKMODE_MEDIUM = 3,
			AC_WORKMODE_HIGHT = 4, AC_WORKMODE_SUPER = 5;

	/** 风随人动 */
	static int AC_WINDFOLLOWPEOPLE__CANCEL = 0,
			AC_WINDFOLLOWPEOPLE_TANSLATION = 1,
			AC_WINDFOLLOWPEOPLE_NOTANSLATION = 2;

	/** 智能模式 */
	static int AC_SMARTMODE_CANCEL = 0, AC_SMARTMODE_LOWNOISE = 1,
			AC_SMARTMODE_ENERGYSAVING = 2;

}
