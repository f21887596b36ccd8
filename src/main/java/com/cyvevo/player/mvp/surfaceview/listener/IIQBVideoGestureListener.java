package com.cyvevo.player.mvp.surfaceview.listener;

/**
 * 画面手势的标记接口
 */
public interface IIQBVideoGestureListener {
}
