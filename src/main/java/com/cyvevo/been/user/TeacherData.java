/*
 * Read-only teacher profile: seventeen private fields, each exposed by a getter and none by a
 * setter, so values come only from however the object gets filled.
 */
package com.cyvevo.been.user;

import com.cyvevo.been.base.BaseEntity;

/**
 * 教师资料（/org/api/teacher/info）；时间为毫秒串
 */
public class TeacherData extends BaseEntity {

    private String id;
    private String nickname;
    private String icon;
    private String sex;
    private String mobile;
    private String birthday;
    private String intro;
    /**
     * courseLen and role are ints, so when absent they read 0, while the string fields read null.
     */
    private int courseLen;
    private String agentId;
    private String agentName;
    private int role;
    private String pwd;
    /**
     * The five time fields are strings, so callers must parse them before doing any arithmetic or
     * comparison.
     */
    private String createdAt;
    private String modifiedAt;
    private String lastActivityAt;
    private String lastClassAt;
    private String blockedAt;

    public String getId() { return id; }
    public String getNickname() { return nickname; }
    public String getIcon() { return icon; }
    public String getSex() { return sex; }
    public String getMobile() { return mobile; }
    public String getBirthday() { return birthday; }
    public String getIntro() { return intro; }
    public int getCourseLen() { return courseLen; }
    public String getAgentId() { return agentId; }
    public String getAgentName() { return agentName; }
    public int getRole() { return role; }
    public String getPwd() { return pwd; }
    public String getCreatedAt() { return createdAt; }
    public String getModifiedAt() { return modifiedAt; }
    public String getLastActivityAt() { return lastActivityAt; }
    public String getLastClassAt() { return lastClassAt; }
    public String getBlockedAt() { return blockedAt; }
}
