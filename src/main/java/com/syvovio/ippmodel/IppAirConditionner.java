/*
 * Models an air conditioner as a device record whose public fields cache its settings and sensor
 * readings, all filled by the constructor. Setters send a value to the native layer through
 * IppCoreJni, keyed by the inherited mDeviceID, and copy it into the matching field only when the
 * native call returns true. Getters read live from the native layer when mProtocolType equals
 * IppConstractData.IPP_LAN, and otherwise return the cached field. Most LAN reads leave the cache
 * unchanged, while the two power readers store what they read. Some configuration setters call the
 * native layer with no protocol check at all.
 */
package com.syvovio.ippmodel;

import com.syvovio.ippctrl.IAirConditionnerFunsets;
import com.syvovio.ippjni.IppCoreJni;

/**
 * mProtocolType, mDeviceID and mFunctionID, used throughout the methods below, are inherited from
 * IppDevice, which receives the identity arguments passed on by the constructor.
 */
public class IppAirConditionner extends IppDevice implements IAirConditionnerFunsets {

	/** 温度 */
	public double mTemprature;

	/** 风速，风向 */
	public int mFanSpeedMode, mFanDirectionHMode, mFanDirectionVMode;
	/** 除湿，加热 */
	public int mDryerMode, mAsistentHot;
	/** 开关状态 */
	public int mPowerMode;
	/** 模式 */
	public int mWorkMode;

	/** 全自动：开、关 */
	public int mFullAutomatic;

	/** 新风：开、关 */
	public int mFreshAir;

	/** 睡眠：开、关 */
	public int mSleep;

	/** 防冷凝：开、关 */
	public int mAntiCondensation;

	/** 定时开机状态:开 、关 */
	public int mTimingPowerOnStatus;

	/** 定时关机状态:开 、关 */
	public int mTimingShutDonwStatus;

	/** 定时开机时间 */
	public int mPowerOnTime;

	/** 定时关机时间 */
	public int mShutDonwTime;

	/** 风随人动: 关、平动、不平动 */
	public int mWindAsPeopleMove;

	/**
	 * Every value is taken by position, and many neighbouring parameters share the int or double
	 * type, so a swapped argument compiles without error and lands in the wrong field.
	 */
	public IppAirConditionner(int power, double temp, int fanspeed,
			int fandirectionh, int fandirectionv, int dry, int hot, int work,
			int id, long funids, String uuid, String name, String positon,
			String attrib, int ppttype, int ntype, String sta, String key,
			String serial, String ctype, int FullAutomatic, int FreshAir,
			int Sleep, int AntiCondensation, int TimingPowerOnStatus,
			int PowerOnTime, int TimingShutDonwStatus, int ShutDonwTime,
			int WindAsPeopleMove, double RoomTemperature, double ElecCurrent,
			int AirQuality, int Illumination, int Humidity,
			int IntelligentMode, int AirQualityLevel, int FilterReplaceTime,
			double OutdoorTemperature, int avaragepower, int totalpower,
			int ctrlflag, String username, int userid, String ip) {
		// The superclass gets the identity and connection arguments in a different order: ip,
		// username, userid and ctrlflag from the end of the parameter list go first, then id
		// through ctype in the order they appear above.
		super(ip, username, userid, ctrlflag, id, funids, uuid, name, positon,
				attrib, ppttype, ntype, sta, key, serial, ctype);
		// The state values are copied one to one with no range check. Whatever the caller passes
		// becomes the value the getters return when the protocol is not IPP_LAN.
		mTemprature = temp;

		mFanDirectionHMode = fandirectionh;
		mFanDirectionVMode = fandirectionv;

		mFanSpeedMode = fanspeed;
		mDryerMode = dry;

		mAsistentHot = hot;

		mPowerMode = power;

		mWorkMode = work;

		// The sensor fields assigned from mRoomTemperature on are declared below the constructor.
		// Their position does not matter because none of them has an initialiser.
		mFullAutomatic = FullAutomatic; // 全自动
		mFreshAir = FreshAir;
		mSleep = Sleep;
		mAntiCondensation = AntiCondensation;
		mTimingPowerOnStatus = TimingPowerOnStatus;
		mPowerOnTime = PowerOnTime;
		mTimingShutDonwStatus = TimingShutDonwStatus;
		mShutDonwTime = ShutDonwTime;
		mWindAsPeopleMove = WindAsPeopleMove;
		mRoomTemperature = RoomTemperature;

		mElecCurrent = ElecCurrent;

		mAirQuality = AirQuality;

		mIllumination = Illumination;
		mHumidity = Humidity;
		mIntelligentMode = IntelligentMode;
		mAirQualityLevel = AirQualityLevel;
		mFilterReplaceTime = FilterReplaceTime;
		mOutdoorTemperature = OutdoorTemperature;
		// avaragepower and totalpower are stored as given, and getAvaragePower and getTotalPower
		// overwrite them on each LAN read.
		mAvaragePower = avaragepower;
		mTotalPower = totalpower;
	}

	/** 室内温度 */
	public double mRoomTemperature;

	/** 电流 */
	public double mElecCurrent;

	/** 空气质量 */
	public int mAirQuality;

	/** 光照强度 */
	public int mIllumination;

	/** 湿度 */
	public int mHumidity;

	/** 智能模式 */
	public int mIntelligentMode;

	/** 空气质量等级 */

	public int mAirQualityLevel;

	/** 滤网更换时间 */

	public int mFilterReplaceTime;

	/** 当前设备所在地区的室外温度 */

	public double mOutdoorTemperature;

	/** 平均功耗 */

	public int mAvaragePower;

	/** 累计功耗 */

	public int mTotalPower;

	/**
	 * Sends the target temperature through fnACSetTemprature and updates mTemprature only when
	 * that call returns true, so after a failure the cache still holds the previous target. When
	 * the protocol is not IPP_LAN, nothing is sent and the result is false.
	 */
	@Override
	public boolean setTemprature(double temp) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetTemprature(mDeviceID, temp)) {
				mTemprature = temp;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * Follows the same send-then-cache order as setTemprature. The fan speed it stores is what
	 * getFunSpeedMode and getFanSpeedMode fall back to.
	 */
	@Override
	public boolean setFanSpeedMode(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetFanSpeedMode(mDeviceID, mode)) {
				mFanSpeedMode = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * Horizontal fan direction; mFanDirectionHMode changes only after fnACSetFanDirectionHMode
	 * succeeds.
	 */
	@Override
	public boolean setFanDirectionHMode(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetFanDirectionHMode(mDeviceID, mode)) {
				mFanDirectionHMode = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * Vertical fan direction, with the same rule applied to mFanDirectionVMode.
	 */
	@Override
	public boolean setFanDirectionVMode(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetFanDirectionVMode(mDeviceID, mode)) {
				mFanDirectionVMode = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * The auxiliary-heat value is passed on unchanged and cached in mAsistentHot only on success.
	 */
	@Override
	public boolean setAsistentHot(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetAsistentHot(mDeviceID, mode)) {
				mAsistentHot = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * On LAN the value comes straight from fnACGetTemprature and mTemprature is not refreshed. A
	 * change made on the device therefore leaves the field behind until setTemprature succeeds.
	 */
	@Override
	public double getTemprature() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetTemprature(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mTemprature;
	}

	/**
	 * Reads the same native value and the same fallback field as getFanSpeedMode, so the two
	 * methods return identical results.
	 */
	@Override
	public int getFunSpeedMode() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetFanSpeedMode(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mFanSpeedMode;
	}

	@Override
	public int getFanDirectionHMode() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetFanDirectionHMode(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mFanDirectionHMode;
	}

	@Override
	public int getFanDirectionVMode() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetFanDirectionVMode(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mFanDirectionVMode;
	}

	@Override
	public int getAsistentHot() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetAsistentHot(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mAsistentHot;
	}

	/**
	 * Unlike the other setters, the power switch goes through IppCoreJni.setPowerMode rather than
	 * an fnAC-prefixed call, while the matching getter uses fnACGetPowerMode.
	 */
	@Override
	public boolean setPowerMode(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.setPowerMode(mDeviceID, mode)) {
				mPowerMode = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	@Override
	public int getPowerMode() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetPowerMode(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mPowerMode;
	}

	/**
	 * Returns true when OR-ing funid into the inherited mFunctionID gives exactly result; neither
	 * the protocol nor the native layer is consulted. Example: mFunctionID 0b0101, funid 0b0010
	 * and result 0b0111 give true. With result 0b0010 the answer is false, because the bits of
	 * mFunctionID stay set after the OR.
	 */
	@Override
	public boolean isFunctionEnable(long funid, long result) {
		if ((mFunctionID | funid) == result) {
			return true;
		}
		return false;
	}

	/**
	 * IppConstractData declares AC_WORKMODE codes 1 to 5, but the mode is passed to
	 * fnACSetWorkMode without being checked against them.
	 */
	@Override
	public boolean setWorkMode(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetWorkMode(mDeviceID, mode)) {
				mWorkMode = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	@Override
	public int getWorkMode() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetWorkMode(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mWorkMode;
	}

	/**
	 * Appends only the core mode, power, temperature, fan, dryer and heat fields to the superclass
	 * text, on a new line. The extended feature and sensor fields are left out.
	 */
	@Override
	public String toString() {
		return super.toString()
				+ '\n'
				+ (" mWorkMode = " + mWorkMode + " mPowerMode = " + mPowerMode
						+ " mTemprature = " + mTemprature + " mFanSpeedMode = "
						+ mFanSpeedMode + " mFanDirectionHMode = "
						+ mFanDirectionHMode + " mFanDirectionVMode = "
						+ mFanDirectionVMode + " mDryerMode = " + mDryerMode
						+ " mAsistentHot = " + mAsistentHot);
	}

	/**
	 * The full-automatic, fresh-air, sleep and anti-condensation setters all follow the
	 * send-then-cache rule. Each flag is passed as given, with no check against SWITCH_ON and
	 * SWITCH_OFF in IppConstractData.
	 */
	@Override
	public boolean setFullAutomatic(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetFullAutomatic(mDeviceID, mode)) {
				mFullAutomatic = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	@Override
	public boolean setFreshAir(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetFreshAir(mDeviceID, mode)) {
				mFreshAir = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	@Override
	public boolean setSleep(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetSleep(mDeviceID, mode)) {
				mSleep = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	@Override
	public boolean setAntiCondensation(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetAntiCondensation(mDeviceID, mode)) {
				mAntiCondensation = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;

	}

	/**
	 * Timer status and timer time are separate native calls. Enabling scheduled power-on here does
	 * not send mPowerOnTime, which has its own setter, setPowerOnTime.
	 */
	@Override
	public boolean setTimingPowerOnStatus(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetTimingPowerOnStatus(mDeviceID, mode)) {
				mTimingPowerOnStatus = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	@Override
	public boolean setTimingShutDonwStatus(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetTimingShutDonwStatus(mDeviceID, mode)) {
				mTimingShutDonwStatus = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * The time is passed to fnACSetPowerOnTime as a plain int with no conversion, so its unit is
	 * whatever the native layer expects.
	 */
	@Override
	public boolean setPowerOnTime(int time) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetPowerOnTime(mDeviceID, time)) {
				mPowerOnTime = time;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * The shutdown time pairs with setTimingShutDonwStatus in the same way that setPowerOnTime
	 * pairs with the power-on status.
	 */
	@Override
	public boolean setShutDonwTime(int time) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetShutDonwTime(mDeviceID, time)) {
				mShutDonwTime = time;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * IppConstractData declares the AC_WINDFOLLOWPEOPLE codes 0, 1 and 2 for this mode; the value
	 * is not validated here.
	 */
	@Override
	public boolean setWindAsPeopleMove(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetWindAsPeopleMove(mDeviceID, mode)) {
				mWindAsPeopleMove = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * The AC_SMARTMODE codes 0, 1 and 2 in IppConstractData describe this mode; it is forwarded
	 * unchecked.
	 */
	@Override
	public boolean setIntelligentMode(int mode) {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			if (IppCoreJni.fnACSetIntelligentMode(mDeviceID, mode)) {
				mIntelligentMode = mode;
				return true;
			}
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return false;
	}

	/**
	 * The getters from here on share one shape. On LAN they return the native reading and leave
	 * the cached field untouched; otherwise they return the field set by the constructor or by the
	 * last successful setter.
	 */
	@Override
	public int getFullAutomatic() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetFullAutomatic(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mFullAutomatic;
	}

	@Override
	public int getFreshAir() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetFreshAir(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mFreshAir;
	}

	@Override
	public int getSleep() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetSleep(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mSleep;
	}

	@Override
	public int getAntiCondensation() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetAntiCondensation(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mAntiCondensation;
	}

	@Override
	public int getTimingPowerOnStatus() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetTimingPowerOnStatus(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mTimingPowerOnStatus;
	}

	@Override
	public int getTimingShutDonwStatus() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetTimingShutDonwStatus(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mTimingShutDonwStatus;
	}

	@Override
	public int getPowerOnTime() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetPowerOnTime(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mPowerOnTime;
	}

	@Override
	public int getShutDonwTime() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetShutDonwTime(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mShutDonwTime;
	}

	@Override
	public int getWindAsPeopleMove() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetWindAsPeopleMove(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mWindAsPeopleMove;
	}

	/**
	 * The sensor readings from room temperature through filter replacement time have no setter in
	 * this class. Off LAN they return what the constructor stored, unless other code writes the
	 * public field.
	 */
	@Override
	public double getRoomTemperature() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetRoomTemperature(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mRoomTemperature;
	}

	@Override
	public double getElecCurrent() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetElecCurrent(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mElecCurrent;
	}

	@Override
	public int getAirQuality() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetAirQuality(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mAirQuality;
	}

	@Override
	public int getIllumination() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetIllumination(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mIllumination;
	}

	@Override
	public int getHumidity() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetHumidity(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mHumidity;
	}

	@Override
	public int getIntelligentMode() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetIntelligentMode(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mIntelligentMode;
	}

	@Override
	public int getAirQualityLevel() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetAirQualityLevel(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mAirQualityLevel;
	}

	@Override
	public int getFilterReplaceTime() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetFilterReplaceTime(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mFilterReplaceTime;
	}

	/**
	 * On LAN the reading is also written to standard output before it is returned.
	 */
	@Override
	public double getOutdoorTemperature() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			double tmp =IppCoreJni.fnACGetOutdoorTemperature(mDeviceID);
			System.out.println("  IPPLAN getOutdoorTemperature"+tmp);
			return tmp;
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mOutdoorTemperature;
	}

	@Override
	public int getFanSpeedMode() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			return IppCoreJni.fnACGetFanSpeedMode(mDeviceID);
		} else if (IppConstractData.IPP_WAN == mProtocolType) {

		}
		return mFanSpeedMode;
	}

	/**
	 * This method and the Wi-Fi setters below call the native layer whatever the protocol type,
	 * cache nothing, and return the native result directly.
	 */
	@Override
	public boolean setResetFilterReplaceTime(int mode) {
		return IppCoreJni.fnACSetResetFilterReplaceTime(mDeviceID, mode);

	}

	/**
	 * The SSID string reaches fnACSetWIFISSID unchanged; no null or length check is made here.
	 */
	@Override
	public boolean setWIFISSID(String wifiSSID) {
		return IppCoreJni.fnACSetWIFISSID(mDeviceID, wifiSSID);
	}

	/**
	 * The password string is likewise forwarded as given, with no local check.
	 */
	@Override
	public boolean setWIFIPWD(String wifiPWD) {
		return IppCoreJni.fnACSetWIFIPWD(mDeviceID, wifiPWD);
	}

	/**
	 * The activation code is passed on unchanged, with no protocol check.
	 */
	@Override
	public boolean setActivatonCode(String activatonCode) {
		return IppCoreJni.fnACSetActivatonCode(mDeviceID, activatonCode);
	}

	/**
	 * Unlike the other getters, a LAN read stores the native value in mTotalPower, so the cache
	 * follows the latest reading. Off LAN the stored value is returned.
	 */
	@Override
	public int getTotalPower() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			mTotalPower =IppCoreJni.fnACGetTotalPower(mDeviceID);
			return mTotalPower;
		} 
		return mTotalPower;
	}

	/**
	 * Average power uses the same storing read as getTotalPower.
	 */
	@Override
	public int getAvaragePower() {
		if (IppConstractData.IPP_LAN == mProtocolType) {
			mAvaragePower =IppCoreJni.fnACGetAvaragePower(mDeviceID);
			return mAvaragePower;
		} 
		return mAvaragePower;
	}

	

}
