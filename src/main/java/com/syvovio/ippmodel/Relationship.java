/*
 * Plain record of an ID, default zero, with a name and description.
 */
package com.syvovio.ippmodel;

public class Relationship
{
	public int mID = 0;
	public String mName;
	public String mDecription;

}
