/*
 * Envelope of one long-connection message: a type string, a content object and the two ids, each
 * with a getter and a setter.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息：类型、内容、发送方与接收方 id
 */
public class SocketIdEntity {

    private String msgType;
    /**
     * Typed as Object, so any content payload fits; nothing here checks that it matches msgType.
     */
    private Object msgContent;
    private String sourceId;
    private String targetId;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Object getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(Object msgContent) {
        this.msgContent = msgContent;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }
}
