/*
 * Plain data holder linking a user to a function number, access mode, parameters, priority and a
 * time window.
 */
package com.syvovio.ippmodel;

public class IppUserHabit
{
	public int weekday = 0;
	public int functionNo = 0;
	public IppUser user = null;
	public int id = 0;
	public int accessMode = 0;
	public IppKeyValue parameters = null;
	public int priority = 0;
	public int deviceType;// 关联的设备类型
	public long timeStart = 0;
	public long timeEnd = 0;
}
