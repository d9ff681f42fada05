package com.syvovio.ippctrl;

import com.syvovio.ippmodel.IPPVideoPlayerStatus;
import com.syvovio.ippmodel.IppDevice;

/**
 * Listener for VOD player updates. Every method takes the reporting IppDevice first, so one
 * listener can serve several players and must check which device spoke. The int-returning methods
 * hand a value back to the caller, and the void ones are notification only. Implementers must
 * provide all eleven methods.
 */
public interface AgentCallBack {

	/*
	 * update player start receive content from IPTV Server
	 * @param iptv
	 * @return void
	 * callback only
	 */
	void OnVODUpdatePlayerStart(IppDevice iptv, boolean start);

	/*
	 * update IPPVideoPlayerStatus status update
	 * @param IppDevice
	 * @param IPPVideoPlayerStatus
	 * @return void
	 * callback only
	 */
	void OnVODUpdateVideoPlayerStatus(IppDevice iptv, IPPVideoPlayerStatus stat);
	
	/*
	 * video description update
	 * @param iptv
	 * @param videoDes
	 */
	void OnVODUpdateVideoDesctiption(IppDevice iptv, String videoDes);
	
	/*
	 * recommend video file update
	 * @param IppDevice
	 * @param  Playlist
	 * @return void
	 * callback only
	 */
	void OnVODUpdateRecommendVideo(IppDevice iptv, String Playlist);
	
	
	/*
	 * play scale update
	 * @param IppDevice
	 * @param  itemID
	 * @return int
	 */
	int OnVODUpdatePlayScale(IppDevice iptv, int itemID);
	
	/*
	 * fast forward play or back found play
	 * @param IppDevice
	 * @param  sStatus
	 * @return int
	 */
	int OnVODUpdateFastForwardPlay(IppDevice iptv, long sStatus);	
	
	/*
	 * IPPVideoDefinition update
	 * @param IppDevice
	 * @param  definition
	 * @return int
	 */
	int OnVODUpdateVideoDefinition(IppDevice iptv, int definition);
	
	
	/*
	 * IPPVideoLanguage update
	 * @param IppDevice
	 * @param  language
	 * @return int
	 */
	int OnVODUpdateVideoLanguage(IppDevice iptv, String language);
	
	
	/*
	 * Current Volume update
	 * @param IppDevice
	 * @param  volume
	 * @return int
	 */
	int OnVODUpdateCurrentVolume(IppDevice iptv, int volume);	

	// supported language list update
	void OnVODUpdateSupportLanguageList(IppDevice iptv, String[] list);
	

	// supported definition list update
	void OnVODUpdateSupportDefinition(IppDevice iptv, int[] definition);
}
