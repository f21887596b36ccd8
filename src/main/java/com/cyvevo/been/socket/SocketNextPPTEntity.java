/*
 * Next-page payload holding the single pptNext string, written by its setter only.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：课件下一页（pptNext=yes）；字段名即 JSON 键
 */
public class SocketNextPPTEntity {

    private String pptNext;

    public void setPptNext(String pptNext) {
        this.pptNext = pptNext;
    }
}
