/*
 * Serializable record of one scheduled broadcast programme, with its name, channel name and
 * indices, and start and end dates and times held as IPPUTCDate and IPPUTCTime objects that
 * default to null.
 */
package com.syvovio.ippmodel;

import java.io.Serializable;

public class OrderChannel implements Serializable{
      
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
	//广播频道节目单结构
	public String programmerName;
	public IPPUTCDate startNotifyDate = null;//节目开始日期
    public IPPUTCTime startNotifyTime= null;//节目开始时间
    
    public IPPUTCDate endNotifyDate = null;//节目结束日期
    public IPPUTCTime endNotifyTime= null;//节目结束时间
	public String channelName;
	public int channelIndex;
	public int eventIndex;
	
	@Override
	public String toString()
	{
		// The text shows the start date and time but not the end fields, and breaks the line after
		// the start time.
		String strTemp = "";
		strTemp  += " channelName   " +  channelName;
		strTemp  += " programmerName   " +  programmerName;
		strTemp  += " startNotifyDate   " +  startNotifyDate;
		strTemp  += " startNotifyTime   " +  startNotifyTime + " \r\n ";
		strTemp  += " channelIndex   " +  channelIndex;
		strTemp  += " eventIndex   " +  eventIndex;
		return strTemp;
		
	}

}
