/*
 * Voice-control payload holding one voiceCtl string, setter only.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：指定说话的学生（voiceCtl=on/off）；字段名即 JSON 键
 */
public class SocketVoiceCtlEntity {

    private String voiceCtl;

    public void setVoiceCtl(String voiceCtl) {
        this.voiceCtl = voiceCtl;
    }
}
