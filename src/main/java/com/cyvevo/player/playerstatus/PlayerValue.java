/*
 * Integer codes for playback state (pause 0, playing 1, stop 2) and for music or video mode.
 */
package com.cyvevo.player.playerstatus;

public class PlayerValue {
    //播放状态
    //暂停
    public static int PLAY_PAUSE = 0;
    //播放中
    public static int PLAY_PLAYYING = 1;
    //停止
    public static int PLAY_STOP = 2;

    //音乐模式
    public static final int PLAY_MUSIC = 0;
    //视频模式
    public static final int PLAY_VIDEO=1;


}
