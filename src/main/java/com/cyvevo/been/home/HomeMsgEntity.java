/*
 * Holds one message with a read flag, a type code, a title, text and a send time. setStatus lets
 * the read flag change in place; everything else is read-only.
 */
package com.cyvevo.been.home;

import com.cyvevo.been.base.BaseEntity;

/**
 * 一条消息；status 为 true 时已读，commitTime 为毫秒串
 */
public class HomeMsgEntity extends BaseEntity {

    private String id;
    private int pushContentType;
    private boolean status;
    private String title;
    private String text;
    /**
     * Parse this with Long.parseLong before passing it to ConvertUtils.timeStamp2Date.
     */
    private String commitTime;

    public String getId() { return id; }
    public int getPushContentType() { return pushContentType; }
    public boolean isStatus() { return status; }
    public void setStatus(boolean status) { this.status = status; }
    public String getTitle() { return title; }
    public String getText() { return text; }
    public String getCommitTime() { return commitTime; }
}
