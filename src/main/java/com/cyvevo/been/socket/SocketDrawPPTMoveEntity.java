/*
 * Courseware stroke payload: a point as the floats x and y, plus the pptDraw string; coordinates
 * that are never set stay 0.0.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：课件上的笔迹开始/移动；字段名即 JSON 键
 */
public class SocketDrawPPTMoveEntity {

    private float x;
    private float y;
    private String pptDraw;

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setPptDraw(String pptDraw) {
        this.pptDraw = pptDraw;
    }
}
