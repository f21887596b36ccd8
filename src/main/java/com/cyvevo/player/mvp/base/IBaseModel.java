package com.cyvevo.player.mvp.base;

/**
 * 课堂控件的 model 标记接口
 */
public interface IBaseModel {
}
