/*
 * Broadcast programme record like OrderChannel, but with start and end date-times kept as strings,
 * plus type, programme number, source ID, service index and event name.
 */
package com.syvovio.ippmodel;

public class RemoteOrderChannel {

	public String programmerName;

	public String startNotifyDateTime;
	public String endNotifyDateTime;

	public int type;
	
	public int index;
	public String channelName;
	public int programNum;//节目号
	public int sourceID;
	public String strTriggerBroadCast;//广播节目是否需要触发式下载
	public int servicIndex;//广播的服务类型
	public String  eventName;//事件名称
	@Override
	public String toString()
	{
		// The fields type, programNum, sourceID, servicIndex and eventName are left out of this
		// text.
		String strTemp = "";
		strTemp  += " channelName   " +  channelName;
		strTemp  += " programmerName   " +  programmerName;
		strTemp  += " startNotifyDateTime   " +  startNotifyDateTime;
		strTemp  += " endNotifyDateTime   " +  endNotifyDateTime;
		strTemp  += " index   " +  index  ;
		strTemp  += " strTriggerBroadCast   " +  strTriggerBroadCast;

		return strTemp;
		
	}

}
