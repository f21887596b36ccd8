/*
 * Process-wide state kept in public static fields that other classes read and assign directly,
 * with no synchronization or access methods.
 */
package com.cyvevo.constants;

import java.util.HashMap;

/**
 * 可变的全局变量配置
 */

public abstract class VariableConfig {

    public static boolean IS_UP_DATA = true;//是否即时更新数据

    public static HashMap<String, String> CURRENT_ID = new HashMap<>();

    public static String CURRENT_STU_ID = "";
    public static int CURRENT_STU_AGORA_ID = 0;

    //直播状态
    public static boolean LIVE_STATE = false;

    /**
     * Starts at 0, equal to PLAYER_STATE_DEFAULT; the named state values below are not final
     * either, so they can be reassigned too.
     */
    public static int PLAYER_STATE = 0;
    public static int PLAYER_STATE_DEFAULT = 0;
    public static int PLAYER_STATE_SPLIT = 1;
    public static boolean PLAYER_STATE_SPLIT_IS_BIG = false;

    public static int DRAW_LIVE_STATE = 0;
    public static int DRAW_LIVE_STATE_DEFAULT = 0;
    public static int DRAW_LIVE_STATE_SAME = 1;

}
