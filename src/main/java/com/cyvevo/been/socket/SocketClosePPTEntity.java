/*
 * Holds the single pptShowHide string used to close the courseware; the class has a setter only,
 * so it exposes nothing for reading the value back.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：关闭课件（pptShowHide=no）；字段名即 JSON 键
 */
public class SocketClosePPTEntity {

    private String pptShowHide;

    public void setPptShowHide(String pptShowHide) {
        this.pptShowHide = pptShowHide;
    }
}
