/*
 * Show payload that pairs the courseware url with pptShowHide, the same key the close payload
 * carries.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：展示课件（url，pptShowHide=yes）；字段名即 JSON 键
 */
public class SocketShowPPTEntity {

    private String url;
    private String pptShowHide;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPptShowHide(String pptShowHide) {
        this.pptShowHide = pptShowHide;
    }
}
