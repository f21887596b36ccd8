/*
 * Has setters and no getters, so its three values are only filled in, never read back here.
 */
package com.cyvevo.been.home;

/**
 * 标记一条消息已读（JSON：contentType, id, v3）
 */
public class HomeMsgReadAll {

    private int contentType;
    private String id;
    private boolean v3;

    public void setContentType(int contentType) { this.contentType = contentType; }
    public void setId(String id) { this.id = id; }
    public void setV3(boolean v3) { this.v3 = v3; }
}
