/*
 * Open/close payload holding one drawCtlType string, which is null until setDrawCtlType runs.
 */
package com.cyvevo.been.socket;

/**
 * 长链接消息内容：打开/关闭批改（drawCtlImageOpen / drawCtlImageClose）；字段名即 JSON 键
 */
public class SocketIsOpenImgEntity {

    private String drawCtlType;

    public void setDrawCtlType(String drawCtlType) {
        this.drawCtlType = drawCtlType;
    }
}
