package com.cyvevo.player.threadpro;

//和子线程交互的回调
public interface IMediaProCallBack {

    /**
     * 设置缓冲进度
     * @param percent 缓冲百分比
     */
    void setBufferPercentage(int percent);

    /**
     * 初始化配置
     * @param remTime 当前时间
     */
    void setInitProConfig(int remTime);
}
