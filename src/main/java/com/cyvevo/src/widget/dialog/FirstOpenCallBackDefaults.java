package com.cyvevo.src.widget.dialog;

/**
 * 默认方法的接口优化
 */
public final class FirstOpenCallBackDefaults {

    /**
     * Has an empty body, so calling it does nothing with the callback.
     */
    public static void disagreeDefault(FirstOpenDialog.IReadCallBack iReadCallBack){

    }
}
