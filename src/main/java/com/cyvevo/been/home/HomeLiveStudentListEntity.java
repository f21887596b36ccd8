/*
 * Holds the id, nickname and icon of one student in the live room. There are no setters, and each
 * field is null until filled.
 */
package com.cyvevo.been.home;

/**
 * 直播间里的一名学生
 */
public class HomeLiveStudentListEntity {

    private String id;
    private String nickname;
    private String icon;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIcon() {
        return icon;
    }
}
