/*
 * Plain holder for a string key, an int value-type tag and a string value.
 */
package com.syvovio.ippmodel;

public class IppKeyValue {

	public String   mKey;
	public int       mValueType;
	public String   mValue; 
}
