/*
 * Courseware stroke-end payload that holds only the pptDraw string.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：课件上的笔迹结束；字段名即 JSON 键
 */
public class SocketDrawPPTEndEntity {

    private String pptDraw;

    public void setPptDraw(String pptDraw) {
        this.pptDraw = pptDraw;
    }
}
