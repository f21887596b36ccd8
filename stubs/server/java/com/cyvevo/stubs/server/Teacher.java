package com.cyvevo.stubs.server;

/**
 * A teacher record of the backend stand-in (stubs/server, for tests and local runs), read from
 * backend-seed.json by Gson and kept in memory. Field names are the JSON keys the app reads.
 */
public class Teacher {
    public String userId;
    public String uname;
    public String pwd;
    public String mobile;
    public String nickname;
    public String icon;
    public int agoraUid;
    public boolean isLive;
    public int activated;
    // profile, for the later endpoints (/org/api/teacher/info ...)
    public String sex;
    public long birthday;
    public String intro;
    public int courseLen;
    public long agentId;
    public String agentName;
    public int role;
    public long createdAt, modifiedAt, lastActivityAt, lastClassAt, blockedAt;
}
