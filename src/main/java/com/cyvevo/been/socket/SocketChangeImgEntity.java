/*
 * Callers set the control type and image URL, and nothing in this class reads them back.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：批改图片切换（drawCtlType=drawCtlImageChange）；字段名即 JSON 键
 */
public class SocketChangeImgEntity {

    private String drawCtlType;
    private String scoreImageURL;

    public void setDrawCtlType(String drawCtlType) {
        this.drawCtlType = drawCtlType;
    }

    public void setScoreImageURL(String scoreImageURL) {
        this.scoreImageURL = scoreImageURL;
    }
}
