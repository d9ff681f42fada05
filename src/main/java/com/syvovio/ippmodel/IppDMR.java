/*
 * Models a media renderer device whose commands go straight to IppCoreJni, keyed by the inherited
 * mDeviceID, with no protocol check. The constructor caches playback time, state, volume,
 * duration, speed, media info and URI. Most getters read live from the native layer instead of
 * these fields, and only setVolume and getCurrentDuration write back to the cache. toString prints
 * the cached values, so it can differ from what the getters return.
 */
package com.syvovio.ippmodel;

import com.syvovio.ippctrl.IMediaRendererSets;
import com.syvovio.ippjni.IppCoreJni;

public class IppDMR extends IppDevice implements IMediaRendererSets {
	/**
	 * These package-private fields hold the constructor values; mVol and mDuration are the only
	 * ones refreshed later.
	 */
	int mTime, mPlayState, mDuration;

	int mVol;

	float mSpeed;

	String mMediaInfo;
	String mUri;

	public IppDMR(int id, long funids, String uuid, String name,
			String postion, String attrib, int ppttype, int ntype, int time,
			int state, int vol, int duration, float speed, String mediainfo,
			String uri, String sta, String key, String serial, String ctype,
			int ctrlflag, String username, int userid, String ip) {

		super(ip, username, userid, ctrlflag, id, funids, uuid, name, postion,
				attrib, ppttype, ntype, sta, key, serial, ctype);
		mTime = time;
		mVol = vol;
		mPlayState = state;

		mSpeed = speed;
		mMediaInfo = mediainfo;
		mUri = uri;
		mDuration = duration;
	}

	@Override
	public boolean setVolume(int vol) {
		// The volume is cached only when the native call succeeds, so after a failure mVol keeps
		// its earlier value.
		boolean ret = IppCoreJni.fnSetDmrVolume(mDeviceID, vol);
		if (ret)
			mVol = vol;
		return ret;

	}

	/**
	 * The speed is passed on through fnSetDmrSpeed. The state code sent is 1 here, 2 in pause and
	 * 3 in stop.
	 */
	@Override
	public boolean play(int speed) {
		// The state is set before the speed, and && short-circuits: if fnSetDmrState fails,
		// fnSetDmrSpeed is never called and false is returned.
		return IppCoreJni.fnSetDmrState(mDeviceID,1) && IppCoreJni.fnSetDmrSpeed(mDeviceID, speed);
	}

	@Override
	public boolean pause() {
		return IppCoreJni.fnSetDmrState(mDeviceID,2);
	}

	@Override
	public boolean stop() {

		return IppCoreJni.fnSetDmrState(mDeviceID,3);
	}

	@Override
	public boolean seek(int time) {
		// The seek target is passed through to fnSetDmrTime unchanged; getPlayBackPosition reads
		// the position back through fnGetDmrTime.
		return IppCoreJni.fnSetDmrTime(mDeviceID, time);
	}

	@Override
	public boolean next() {
		return IppCoreJni.next(mDeviceID);
	}

	@Override
	public boolean previous() {
		return IppCoreJni.previous(mDeviceID);
	}

	@Override
	public int getVolume() {
		return IppCoreJni.fnGetDmrVolume(mDeviceID);
	}

	@Override
	public int getPlayMode() {
		return -1;
	}

	@Override
	public String getMediaInfo() {

		return IppCoreJni.fnGetDmrPlayInfo(mDeviceID);
	}

	@Override
	public int getPlayBackPosition() {
		return IppCoreJni.fnGetDmrTime(mDeviceID);
	}

	@Override
	public int getTransport() {
		return IppCoreJni.getTransport(mDeviceID);
	}

	@Override
	public int getProtocol() {
		return IppCoreJni.getProtocol(mDeviceID);
	}

	@Override
	public boolean setAVURI(String uri, String metadata) {
		return IppCoreJni.fnSetDmrURI(mDeviceID, uri);
	}

	@Override
	public String toString() {
		// The printed time, state, speed, URI and media info are the constructor values, while the
		// printed volume reflects the last successful setVolume.
		return super.toString()
				+ '\n'
				+ (" mTime = " + mTime + " mPlayState = " + mPlayState
						+ " mSpeed = " + mSpeed + " mVol = " + mVol + "  "
						+ mUri + "   " + mMediaInfo);
	}

	@Override
	public String getAVURI() {
		return IppCoreJni.fnGetDmrURI(mDeviceID);
	}

	@Override
	public int getCurrentDuration() {
		// Unlike the other getters, the native duration is stored in mDuration before it is
		// returned.
		mDuration=IppCoreJni.fnGetDmrDuration(mDeviceID);
		return mDuration;
	}

	@Override
	public boolean ZoomInOut(int value) {
		// Each image command from here on forwards value unchanged to its matching fnDmr call,
		// which decides how the value is interpreted.
		return IppCoreJni.fnDmrZoomInOut(mDeviceID, value);
	}

	@Override
	public boolean Rotate(int value) {
		return IppCoreJni.fnDmrRotate(mDeviceID, value);
	}

	@Override
	public boolean Horizontaltranslation(int value) {
		return IppCoreJni.fnDmrHorizontaltranslation(mDeviceID, value);
	}

	@Override
	public boolean Verticaltranslation(int value) {
		return IppCoreJni.fnDmrVerticaltranslation(mDeviceID, value);
	}

	@Override
	public boolean Verticalsliding(int value) {
		return IppCoreJni.fnDmrVerticalsliding(mDeviceID, value);
	}

	@Override
	public boolean Horizontalsliding(int value) {
		return IppCoreJni.fnDmrHorizontalsliding(mDeviceID, value);
	}

	@Override
	public boolean Imagetransformation(int value) {
		return IppCoreJni.fnDmrImagetransformation(mDeviceID, value);
	}

	@Override
	public boolean setPICURI(String url, byte[] data, int contentlength) {
		// The URL, byte array and length are handed on together, with no check here that
		// contentlength matches the array length.
		return IppCoreJni.fnSetDmrPICURI(mDeviceID, url, data, contentlength);
	}

}
