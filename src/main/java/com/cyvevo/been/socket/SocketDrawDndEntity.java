/*
 * Carries the same two string fields as the clear payload, drawCtlType and scoreImageURL; both
 * stay null until their setters run.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：批改笔迹结束（drawCtlTypeEnd）；字段名即 JSON 键
 */
public class SocketDrawDndEntity {

    private String drawCtlType;
    private String scoreImageURL;

    public void setDrawCtlType(String drawCtlType) {
        this.drawCtlType = drawCtlType;
    }

    public void setScoreImageURL(String scoreImageURL) {
        this.scoreImageURL = scoreImageURL;
    }
}
