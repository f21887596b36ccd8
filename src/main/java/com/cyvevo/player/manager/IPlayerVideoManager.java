package com.cyvevo.player.manager;

import android.view.ViewGroup;

import com.cyvevo.player.mvp.mediacontroller.view.IQBVideoControllerView;

/**
 * 播放器相关的操作,滑动手势之类的,及播放器控制接口,一般业务方要获取的
 */
public interface IPlayerVideoManager {

    /**
     * 绑定容器View
     *
     * @param containerView
     */
    void bindViewForMediaPlayer(ViewGroup containerView);

    /**
     * 获得控制器,用户UI控制,手势等
     *
     * @return
     */
    IQBVideoControllerView getMediaController();
}
