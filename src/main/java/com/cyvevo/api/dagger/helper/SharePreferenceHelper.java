/*
 * Typed getters and setters over one private preferences file, with one key constant per value.
 * Every read and write fetches the file again through the application, so nothing is held in
 * fields. Writes use apply, which updates the in-memory values at once and saves to disk in the
 * background. A read right after a save therefore sees the new value. Missing values come back as
 * the default chosen in each getter.
 */
package com.cyvevo.api.dagger.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvevo.api.base.app.ApiApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 本地存储：登录会话、教师资料与课堂设置，都在同一个 SharedPreferences 中
 */
@Singleton
public class SharePreferenceHelper {

    /**
     * Renaming the file name or any key makes stored values unreachable, because old entries stay
     * under the old names.
     */
    private static final String PREFS_NAME = "iqb_teacher";
    private static final String USER_NAME = "userName";
    private static final String PASSWORD = "password";
    private static final String NICK_NAME = "nickName";
    private static final String ICON = "icon";
    private static final String USER_ID = "userId";
    private static final String ACCESS_TOKEN = "accessToken";
    private static final String AGORA_UID = "agoraUid";
    private static final String IS_LOGIN = "isLogin";
    private static final String COURSE_LEN = "courseLen";
    private static final String TEACHER_DATA = "teacherData";
    private static final String SEX = "sex";
    private static final String BIRTHDAY = "birthday";
    private static final String INTRODUCE = "introduce";
    private static final String PHONE = "phone";
    private static final String ROOM_ID = "roomId";
    private static final String ROOM_PWD = "roomPwd";
    private static final String WEEK_TIME = "weekTime";
    private static final String IS_UP_DATA = "isUpData";
    private static final String SOUND_MODEL = "soundModel";
    private static final String WIN_STATE = "winState";
    private static final String STAFF_STATE = "staffState";
    private static final String AGENT_INST_PLUS_TYP = "agentInstPlusTyp";

    @Inject
    public SharePreferenceHelper() {
    }

    /**
     * getApp must already be set, so this works only after ApiApplication.onCreate has run.
     */
    private SharedPreferences prefs() {
        return ApiApplication.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    private void putString(String key, String value) {
        // apply returns before the disk write finishes, so these setters do not block the caller.
        prefs().edit().putString(key, value).apply();
    }

    private int getInt(String key) {
        // Every int getter defaults to 0, so a saved 0 cannot be told apart from a value never
        // saved.
        return prefs().getInt(key, 0);
    }

    private void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public void saveUserName(String userName) { putString(USER_NAME, userName); }
    public String getUserName() { return getString(USER_NAME, ""); }

    public void savePassword(String password) { putString(PASSWORD, password); }
    public String getPassword() { return getString(PASSWORD, ""); }

    public void saveNickName(String nickName) { putString(NICK_NAME, nickName); }
    public String getNickName() { return getString(NICK_NAME, ""); }

    public void saveIcon(String icon) { putString(ICON, icon); }
    public String getUserIcon() { return getString(ICON, ""); }

    public void saveUserId(String userId) { putString(USER_ID, userId); }
    public String getUserID() { return getString(USER_ID, ""); }

    public void saveAccessToken(String token) { putString(ACCESS_TOKEN, token); }
    public String getAccessToken() { return getString(ACCESS_TOKEN, ""); }

    public void saveAgoraUid(int agoraUid) { putInt(AGORA_UID, agoraUid); }
    public int getAgoraUid() { return getInt(AGORA_UID); }

    public void changeLogin(boolean isLogin) { prefs().edit().putBoolean(IS_LOGIN, isLogin).apply(); }

    /**
     * 未设置课时长度时为 "0"
     */
    public void saveCourseLen(String courseLen) { putString(COURSE_LEN, courseLen); }
    /**
     * The default is the string "0" rather than empty, so a caller parsing it as a number gets
     * zero instead of a format error.
     */
    public String getCourseLen() { return getString(COURSE_LEN, "0"); }

    public void saveTeacherData(String teacherData) { putString(TEACHER_DATA, teacherData); }
    public String getTeacherData() { return getString(TEACHER_DATA, ""); }

    public void saveSex(String sex) { putString(SEX, sex); }
    public String getSex() { return getString(SEX, ""); }

    /**
     * 毫秒时间串，未知时为 "--"
     */
    public void saveBirthday(String birthday) { putString(BIRTHDAY, birthday); }
    /**
     * The "--" default is not a number, so a caller converting the birthday must check for it
     * first.
     */
    public String getBirthday() { return getString(BIRTHDAY, "--"); }

    public void saveIntroduce(String introduce) { putString(INTRODUCE, introduce); }
    public String getIntroduce() { return getString(INTRODUCE, ""); }

    public void savePhone(String phone) { putString(PHONE, phone); }
    public String getPhoneNum() { return getString(PHONE, ""); }

    public void saveRoomId(String roomId) { putString(ROOM_ID, roomId); }
    public String getRoomId() { return getString(ROOM_ID, ""); }

    public void saveRoomPwd(String roomPwd) { putString(ROOM_PWD, roomPwd); }
    public String getRoomPwd() { return getString(ROOM_PWD, ""); }

    public void saveWeekTime(String weekTime) { putString(WEEK_TIME, weekTime); }
    public String getWeekTime() { return getString(WEEK_TIME, ""); }

    public void saveIsUpData(boolean isUpData) { prefs().edit().putBoolean(IS_UP_DATA, isUpData).apply(); }
    /**
     * Unlike the other flags, a missing value reads as true, so it holds before the first
     * saveIsUpData.
     */
    public boolean getIsUpData() { return prefs().getBoolean(IS_UP_DATA, true); }

    /**
     * 0 混音轨，1 直播音轨
     */
    public void saveSoundModel(int soundModel) { putInt(SOUND_MODEL, soundModel); }
    /**
     * An unset value reads as 0, the mixed track.
     */
    public int getSoundModel() { return getInt(SOUND_MODEL); }

    /**
     * 0 分屏
     */
    public void saveWinState(int winState) { putInt(WIN_STATE, winState); }
    /**
     * An unset value reads as 0, so split screen is the default.
     */
    public int getWinState() { return getInt(WIN_STATE); }

    public void saveStaffState(int staffState) { putInt(STAFF_STATE, staffState); }
    public int getStaffState() { return getInt(STAFF_STATE); }

    /**
     * 1 机构（大班）模式
     */
    public void saveAgentInstPlusTyp(int type) { putInt(AGENT_INST_PLUS_TYP, type); }
    /**
     * An unset value reads as 0, so a fresh install is not in the mode that 1 selects.
     */
    public int getAgentInstPlusTyp() { return getInt(AGENT_INST_PLUS_TYP); }

    /**
     * 退出登录：清除全部本地数据
     */
    public void clearUserData() {
        // clear removes every key in this file, not only the login data; course length, sound,
        // window and update settings go too. Afterwards each getter returns its default.
        prefs().edit().clear().apply();
    }
}
