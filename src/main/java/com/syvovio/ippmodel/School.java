/*
 * Plain record linking an ID and name to a City and SchoolType.
 */
package com.syvovio.ippmodel;

public class School
{
	public int mID = 0;
	public String mName;
	public City mCity = null;
	public SchoolType type = null;
}
