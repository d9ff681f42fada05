/*
 * Plain record of a named habit. It holds an id, a map from integer keys to double values, start
 * and end times and weather, all stored as given in public fields.
 */
package com.syvovio.ippmodel;

import java.util.HashMap;

public class IppHabit {

	public String mName;
	public int mHabitID;
	public HashMap<Integer, Double> mHabits;	
	public String mStartTime;
	public String mEndtime;
	public String mWeather;
	
	public IppHabit(String name,int id,HashMap<Integer, Double> habit,String starttime,String endtime,String weather)
	{
		mName = name;
		mHabitID = id;
		mHabits = habit;
		mStartTime = starttime;
		mEndtime = endtime;
		mWeather = weather;
	}
}
