/*
 * Declares television control on top of the common power functions. It covers local programme
 * ordering by channel and event index, picture, sound, 3D and input settings, and volume and
 * channel stepping. It also covers remote key, mouse, text and touch input, EPG queries, and
 * login, binding and VOD start requests from the TV. Getters return int codes or strings, and
 * setters report success as a boolean.
 */
package com.syvovio.ippctrl;

import com.syvovio.ippmodel.IPPDTVChannelInfo;
import com.syvovio.ippmodel.IPPSimpleEPGInfo;
import com.syvovio.ippmodel.OrderChannel;

import java.util.List;

public interface ITelevisonFunSets extends ICommFunSets
{
	/**
	 * Local orders are keyed by int channel and event indexes, whereas the remote order calls in
	 * IIppPlatform use a devsn, a channel index and date strings.
	 */
	public boolean addOrderProgramme(int channelIndex,int eventIndex);

	public boolean deleteOrder(int channelIndex,int eventIndex);

	public List<OrderChannel> getOrderList();

	//TV
	public boolean setBrightness(int iBrightness);

	public boolean setContrast(int iContrast);

	public boolean setRoomMode(int iRoomMode);

	public boolean setSignalSrc(int iSingleSrc);

	public boolean addVolume(int iAdd);

	public boolean subVolume(int iSubVolume);

	public boolean setMute(int iMute);

	public boolean setPicMode(int iPicMode);

	public boolean setSoundMode(int iSoundMode);

	public boolean set3DMode(int iMode);

	public boolean addChannel(int iAdd);

	public boolean subChannel(int iSub);

	public boolean setInputString(String strInputString, int iType);

	public boolean setTVKey(int iKeyValue, int iType);

	public boolean setTVMouse(int iPositionX, int iPositionY,int iType);

	/**
	 * Takes an int argument, unlike IMediaRendererSets.getVolume, which takes none.
	 */
	public int getVolume(int iValue);

	public int getMute();

	public int getPicMode();

	public int getSoundMode();

	public int  getMode();

	public int get3DDeep();

	public int  getBrightness();

	public int  getContrast();

	public int  getRoomMode();

	public int  getSignalSrc();

	public int 	getChannelID();

	public String 	getChannelName();

	public boolean  changeChannel(String oldid , String newid);

	public String  getDisplay();

	public boolean set3DDeep(int iBrightness);

	public boolean  setSleep(int iSleep);

	public boolean  moveCursor(int iMove);

	public boolean  deleteString(int iDelete);

	/**
	 * Takes a local and remote port pair, the same pair that getEPGInfo receives.
	 */
	public boolean fnTVGetScreen(int iLocalPort, int iRemotePort);

	public boolean setMode(int iMode);

	//***********************************EPG*****************************************
	/**
	 * 获取电视节目信息
	 *
	 * @param iLocalPort
	 *            本地地址
	 * @param iRemotePort
	 *            远端地址
	 * @param iChannelID
	 *            频道ID，1到999表示请求该频道的详细节目单, -1表示请求所有频道简略信息, 0表示请求所有频道详细节目单
	 * @return IPPDTVChannelInfo[],null表示请求不成功
	 */
	public IPPDTVChannelInfo[] getEPGInfo(int iLocalPort, int iRemotePort,Integer iChannelID);

	public IPPSimpleEPGInfo[] getSimpleEPGInfo();

	/**
	 * Returns a List, while getSimpleEPGInfo returns an array of the same element type.
	 */
	public List<IPPSimpleEPGInfo> searchProgramme(String str);

	public IPPDTVChannelInfo getProgrammerInfo(int iChannel);

	/**
	 * Takes a start and end time as ints plus a boxed Integer channel id, like getEPGInfo, and
	 * returns the same array type.
	 */
	public IPPDTVChannelInfo[] getSortedEPGInfo(int iStartTime, int iEndTime,Integer iChannelID);

	/**
	 * Receives the current, total and target times together as ints in one call.
	 */
	public boolean seekshow(int curtime, int totaltime, int seektime);

	public boolean requiredBind();

	public boolean loginFromTV(String sn,String userName,String phoneNum,String nickName,String headpath);

	public boolean showPhoneCtrl(String passWord);

	public boolean startVODConnect(int iType);

	public boolean touchScreen(float TargetPostX, float TargetPostY);

	public String getMirrorPath();
}
