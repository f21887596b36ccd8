package com.cyvevo.been.home;

/**
 * description:问答实体
 */
public class HomeClassQAEntity {

    /**
     * Both values are plain strings with no validation; unset fields stay null.
     */
    private String pwd;
    private String roomId;

    public String getPwd() {
        return pwd;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
