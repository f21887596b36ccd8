/*
 * Previous-page payload with one pptPrev string, setter only.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：课件上一页（pptPrev=yes）；字段名即 JSON 键
 */
public class SocketPrePPTEntity {

    private String pptPrev;

    public void setPptPrev(String pptPrev) {
        this.pptPrev = pptPrev;
    }
}
