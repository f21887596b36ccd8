package com.cyvevo.player.playerstatus;

/**
 * Mutable statics shared by the whole process. PLAY_STATUS copies PlayerValue.PLAY_PAUSE once,
 * when the class loads.
 */
public class PlayerStatus {
    //控制器是否可见 可见值为true  不可见为false
    public static boolean PLAYER_CONTROLLER_VIEW_VISIBLE = true;
    //是否全屏展示 false 不是全屏 true 全屏
    public static boolean PLAYER_IS_FULL = false;
    public static boolean PLAYER_PRO_STATUS = true;
    //播放器当前手势状态  0 不显示  大于0  代表快进快退数值
    public static int PLAYER_GESTURE_STATUS = 0;
    //播放器播放模式 0为音乐  1为视频
    public static int PLAY_STYLE = 1;
    //播放器状态 0 为暂停 1为播放 2为停止
    public static int PLAY_STATUS = PlayerValue.PLAY_PAUSE;



}
