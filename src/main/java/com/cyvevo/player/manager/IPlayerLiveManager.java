package com.cyvevo.player.manager;

import android.view.ViewGroup;

import com.cyvevo.player.mvp.mediacontroller.view.IQBLiveControllerView;

/**
 * 播放器相关的操作,滑动手势之类的,及播放器控制接口,一般业务方要获取的
 */
public interface IPlayerLiveManager {

  /**
   * 绑定容器View
   *
   * @param containerView
   */
  void bindViewForLivePlayer(ViewGroup containerView);

  /**
   * 获取控制器,用于控制UI
   *
   * @return
   */
  IQBLiveControllerView getMediaController();
}
