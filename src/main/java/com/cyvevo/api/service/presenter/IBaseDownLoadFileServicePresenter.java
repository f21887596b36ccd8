package com.cyvevo.api.service.presenter;

import android.content.Intent;

/**
 * 下载课件的服务
 */

public interface IBaseDownLoadFileServicePresenter {

    /**
     * 初始化参数
     *
     * @param intent intent
     */
    void initConfig(Intent intent);

    /**
     * 初始化下载
     */
    void initDownLoadFile();
}
