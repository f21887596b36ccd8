package com.cyvevo.player.mvp.surfaceview;

/**
 * 画面控件的回调标记接口
 */
public interface ISurfaceViewCallBack {
}
