package com.cyvevo.api.factory.socket.product;

/**
 * Call initConfig before execute, or execute works with unset data.
 */
public interface IBaseProduct {
    /**
     * 配置
     * @param data
     */
    void initConfig(String data);
    /**
     * 执行
     */
    void execute();
}
