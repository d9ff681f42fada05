/*
 * Declares media renderer control: volume, play with a speed argument, pause, stop, seeking and
 * track stepping, and picture gestures such as zoom, rotate, translation and sliding. It also has
 * queries for play mode, position, transport, protocol and duration. setAVURI takes a current and
 * an audio2 string, and setPICURI passes a name with a byte key and its length.
 */
package com.syvovio.ippctrl;

public interface IMediaRendererSets {
	public boolean setVolume(int nVolume);
	public int getVolume();

	public boolean play(int nSpeed);
	public boolean pause();
	public boolean stop();

	public boolean ZoomInOut(int nZoomValue);//缩放
	public boolean Rotate(int nRotateValue);//(顺时针旋转和逆时针旋转)旋转
	public boolean Horizontaltranslation(int nHoTran);//水平平移
	public boolean Verticaltranslation(int nVertran);//垂直平移
	public boolean Verticalsliding(int nVerSli);//纵向滑动
	public boolean Horizontalsliding(int nHorSli);//横向滑动
	public boolean Imagetransformation(int nImaTran);//前后切换图片、静音和恢复原样

	public boolean seek(int offset);
	public boolean next();
	public boolean previous();
	
	public int getPlayMode();
	public String getMediaInfo();
	public int getPlayBackPosition();
	public int getTransport();

	public int getProtocol();
	public boolean setAVURI(String current,String audio2);
	public boolean setPICURI(String name,byte[] bykey,int nlen);
	public String getAVURI();
    public int  getCurrentDuration(); //获取可支持视频时长
	
}
