package com.cyvevo.api.service.presenter;

/**
 * 长链接服务
 */

public interface IBaseSocketServicePresenter {

    /**
     * 初始化长链接参数
     *
     * @param content 具体参数
     */
    void initConfig(String content);

    /**
     * 连接长链接
     */
    void connect();
}
