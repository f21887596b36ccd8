/*
 * Play payload with the single pptPlay string, setter only.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：课件播放（pptPlay=yes）；字段名即 JSON 键
 */
public class SocketPlayPPTEntity {

    private String pptPlay;

    public void setPptPlay(String pptPlay) {
        this.pptPlay = pptPlay;
    }
}
