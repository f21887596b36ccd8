/*
 * Holds the session values returned by login, all behind getters with no setters.
 */
package com.cyvevo.been.login;

/**
 * 登录返回的会话信息
 */
public class LoginEntity {

    private int activated;
    private int agoraUid;
    private String auth;
    private String icon;
    private String nickname;
    private String uname;
    private String userId;
    private boolean isLive;

    public int getActivated() {
        return activated;
    }

    public int getAgoraUid() {
        return agoraUid;
    }

    public String getAuth() {
        return auth;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUname() {
        return uname;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The getter for the boolean isLive is named isIsLive, the field name with an extra "is" in
     * front.
     */
    public boolean isIsLive() {
        return isLive;
    }
}
