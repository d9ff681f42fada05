/*
 * Declares the video-on-demand operations an agent offers: playback steps, volume, scale,
 * definition, language, player status and recommended videos. Most setters return an int, while
 * setVodPlayerName returns nothing.
 */
package com.syvovio.ippmodel;

public interface AgentInterface {
    String getVodRecommendVideo();
    int playVodNext(int videoDuration);
    int playVodForward(int duration);
    int setVodVolume(int value);
    int setVodFastForwardPlay(long fastForWordTime);
    int setVodPlayerStatus(int playerStatus);
    int playVodRecommendVideo(String script);
    String getVodVideoDescription();

    int  setVodPlayScale(int scale);

    int setVodVideoDefinition(int videoDefinition);

    int setVodVideoLanguage(String language);

    IPPVideoPlayerStatus getVodPlayerStatus();

    void setVodPlayerName(int playName);

    String[] getVodSupportLanguage();

    int[]  getVodSupportDefinition();
}
