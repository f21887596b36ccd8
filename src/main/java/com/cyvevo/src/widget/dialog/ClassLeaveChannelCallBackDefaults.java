package com.cyvevo.src.widget.dialog;

/**
 * 默认方法的接口优化
 */
public final class ClassLeaveChannelCallBackDefaults {

    /**
     * Both methods have empty bodies, so calling either one does nothing with the callback.
     */
    public static void readNextDefault(ClassLeaveChannelDialog.IReadCallBack iReadCallBack){

    }

    public static void disagreeNextDefault(ClassLeaveChannelDialog.IReadCallBack iReadCallBack){

    }

}
