/*
 * Clear-strokes payload with two strings, drawCtlType and scoreImageURL; each is written through
 * its own setter and stays null if never set.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：清除批改笔迹（drawCtlType=drawCtlTypeClear）；字段名即 JSON 键
 */
public class SocketDrawClearEntity {

    private String drawCtlType;
    private String scoreImageURL;

    public void setDrawCtlType(String drawCtlType) {
        this.drawCtlType = drawCtlType;
    }

    public void setScoreImageURL(String scoreImageURL) {
        this.scoreImageURL = scoreImageURL;
    }
}
