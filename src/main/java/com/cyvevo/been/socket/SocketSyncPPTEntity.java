/*
 * Sync payload with three strings, key, value and pptSync, each set separately; any string left
 * unset stays null.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：同步课件（pptSync=yes，key/value 为空）；字段名即 JSON 键
 */
public class SocketSyncPPTEntity {

    private String key;
    private String value;
    private String pptSync;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPptSync(String pptSync) {
        this.pptSync = pptSync;
    }
}
