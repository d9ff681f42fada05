/*
 * Common device contract: a mask-and-status function test plus a power mode setter and getter.
 */
package com.syvovio.ippctrl;

public interface ICommFunSets {
	public boolean isFunctionEnable(long mask, long status);
	public boolean setPowerMode(int powMode);
	public int getPowerMode();
}
