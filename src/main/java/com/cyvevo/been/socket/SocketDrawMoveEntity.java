/*
 * Stroke-move payload of five fields: a type string, an erase flag, a point given as two floats,
 * and a score image URL. The class is not final and the begin payload extends it, so any change
 * here also changes that message.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：批改笔迹移动（drawCtlTypeMove）；字段名即 JSON 键
 */
public class SocketDrawMoveEntity {

    private String drawCtlType;
    private boolean drawCtlErase;
    private float drawCtlPointX;
    private float drawCtlPointY;
    private String scoreImageURL;

    public void setDrawCtlType(String drawCtlType) {
        this.drawCtlType = drawCtlType;
    }

    public void setDrawCtlErase(boolean drawCtlErase) {
        this.drawCtlErase = drawCtlErase;
    }

    public void setDrawCtlPointX(float drawCtlPointX) {
        this.drawCtlPointX = drawCtlPointX;
    }

    public void setDrawCtlPointY(float drawCtlPointY) {
        this.drawCtlPointY = drawCtlPointY;
    }

    public void setScoreImageURL(String scoreImageURL) {
        this.scoreImageURL = scoreImageURL;
    }
}
