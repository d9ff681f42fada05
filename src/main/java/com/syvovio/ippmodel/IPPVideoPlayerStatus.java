/*
 * Status record for a video player, plus the integer codes used with it. Codes sit in bands: 0 to
 * 4 commands, 100 to 103 player states, 200 and 201 screen modes, 300 to 302 definitions, and 400
 * and 401 player types. The values 199, 299 and 399 mark an invalid state, screen and definition.
 */
package com.syvovio.ippmodel;

public class IPPVideoPlayerStatus {

    public static final int STOP_PLAY_CMD = 0;
    public static final int PAUSE_PLAY_CMD = 1;
    public static final int RESTART_PLAY_CMD = 2;
    public static final int PLAY_NEXT_CMD = 3;
    public static final int PLAY_FORWARD_CMD = 4;

    public static final int PLAYER_PAUSED = 100;
    public static final int PLAYER_STOPED = 101;
    public static final int PLAYER_WORKING = 102;
    public static final int PLAYER_LOADING = 103;
    public static final int PLAYER_INVALID_STATUS = 199;
    public static final int FULL_SCREEN = 200;
    public static final int ORIGINAL_SCREEN = 201;
    public static final int INVALID_SCREEN = 299;

    public static final int STANDARD_DEFINITION = 300;
    public static final int HIGH_DEFINITION = 301;
    public static final int SUPER_HIGH_DEFINITION = 302;
    public static final int INVALID_DEFINITION = 399;

    public static final int YOUKU_PLAYER_TYPE = 400;
    public static final int CNTV_PLAYER_TYPE = 401;

    /**
     * currentPosition and duration start at INVALID_INT, -1, until a caller sets them.
     */
    public int currentPosition = INVALID_INT;

    public int playerStatus = PLAYER_INVALID_STATUS;

    public int videoDefinition = INVALID_DEFINITION;

    public int screenStatus = INVALID_SCREEN;

    public String videoLanguage;

    public static final String INVALID_LANGUAGE = "_";
    /**
     * Declared after currentPosition uses it, but as a compile-time constant it is already -1
     * there, not 0.
     */
    public static final int INVALID_INT = -1;
    public int duration = INVALID_INT;
    /**
     * playerName defaults to 0, which matches neither player type code.
     */
    public int playerName;

    public IPPVideoPlayerStatus() {
        // Starts as the "_" marker, so an unset language reads as INVALID_LANGUAGE instead of
        // null.
        videoLanguage = INVALID_LANGUAGE;

    }

}
