/*
 * Shared integer constants grouped by prefix: air-conditioner and fridge function flags, device
 * type codes and event codes.
 */
package com.syvovio.ippmodel;

public final class IppDataDefine {
	
	/**
	 * Air-conditioner flags are distinct powers of two from 1 to 64, so several can be OR'ed into
	 * one mask; e.g. TMP|MODE|Power = 1|4|64 = 69.
	 */
	public static final int IPP_AIRCONDITIONER_TMP         = 1;
	public static final int IPP_AIRCONDITIONER_FUNSPEED    = 2;
	public static final int IPP_AIRCONDITIONER_MODE        = 4;
	public static final int IPP_AIRCONDITIONER_FUNDIRECTION= 8;
	public static final int IPP_AIRCONDITIONER_DRYER       = 16;
	public static final int IPP_AIRCONDITIONER_HOT         = 32;
	public static final int IPP_AIRCONDITIONER_Power       = 64;
	
	
	/**
	 * Fridge flags reuse the values 1 to 16, so a mask only means something alongside the device
	 * type.
	 */
	public static final int IPP_FRIDGE_COLDTMP         = 1;
	public static final int IPP_FRIDGE_FREEZETMP      = 2;
	public static final int IPP_FRIDGE_VARIABLETMP    = 4;
	public static final int IPP_FRIDGE_FOODS     = 8;
	public static final int IPP_FRIDGE_Power     = 16; 
	
	/**
	 * Device type codes run from 0x0101 to 0x0106.
	 */
	public final static int IPP_DEVICE_AC     = 0x0101;
	public final static int IPP_DEVICE_LIGHT  = 0x0102;
	public final static int IPP_DEVICE_CURTAIN= 0x0103;
	public final static int IPP_DEVICE_DMR    = 0x0104;
	public final static int IPP_DEVICE_IB     = 0x0105;
	public final static int IPP_DEVICE_TV     = 0x0106;
	
	public final static int IPP_EVENT_BREAKLINE = 160;
	public final static int IPP_EVENT_NORMAL = 161;
}
