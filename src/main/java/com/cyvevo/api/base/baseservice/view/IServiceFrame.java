package com.cyvevo.api.base.baseservice.view;

/**
 * 后端Service的接口
 */
public interface IServiceFrame {
}
