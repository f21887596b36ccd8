/*
 * Begin-stroke payload: it inherits all five move fields and their setters and adds one int,
 * drawCtlMode, which stays 0 unless it is set.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：批改笔迹开始（drawCtlTypeBegin），即移动的字段加上 drawCtlMode（总为 0）；字段名即 JSON 键
 */
public class SocketDrawBeginEntity extends SocketDrawMoveEntity {

    private int drawCtlMode;

    public void setDrawCtlMode(int drawCtlMode) {
        this.drawCtlMode = drawCtlMode;
    }
}
