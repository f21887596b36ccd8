/*
 * Carries a source id and a target id; only the source id has a getter, so the target id cannot be
 * read back here.
 */
package com.cyvevo.been.event;

/**
 * 学生的作业图片消息
 */
public class ImgListStudentEvent {

    private String sourceId;
    private String targetId;

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
