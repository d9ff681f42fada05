/*
 * Plain record of a school type's ID, name and description.
 */
package com.syvovio.ippmodel;

public class SchoolType
{
	public int mID = 0;
	public String mTypeName;
	public String mDescription;
	
	
}
