/*
 * Plain record pairing a numeric ID, default zero, with a name.
 */
package com.syvovio.ippmodel;

public class Province
{
	
	public int 		mID = 0; 
	public String 	mName;
}
