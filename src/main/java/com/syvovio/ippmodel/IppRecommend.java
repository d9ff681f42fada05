/*
 * Plain record linking a sender user and a receiver user with an id and a URL.
 */
package com.syvovio.ippmodel;

public class IppRecommend {

	public int mId;
	public IppUser mSender;
	public IppUser mReceiver;
	public String mURL;

}
