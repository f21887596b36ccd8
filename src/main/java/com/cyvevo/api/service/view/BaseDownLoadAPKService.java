/*
 * A service that hands its work to a BaseDownLoadFileServicePresenter: the start intent goes to
 * the presenter's initConfig, and initData starts the download through initDownLoadFile.
 */
package com.cyvevo.api.service.view;

import android.content.Intent;

import com.cyvevo.api.base.baseservice.view.BaseService;
import com.cyvevo.api.service.presenter.BaseDownLoadFileServicePresenter;

public class BaseDownLoadAPKService extends BaseService<IBaseDownLoadFileService, BaseDownLoadFileServicePresenter> implements
        IBaseDownLoadFileService {

    @Override
    protected void initConfig(Intent intent) {
        getPresenter().initConfig(intent);
    }

    @Override
    protected void initData() {
        getPresenter().initDownLoadFile();
    }

    @Override
    public BaseDownLoadFileServicePresenter createPresenter() {
        // The presenter gets this service itself as its view, which this class can pass because it
        // implements IBaseDownLoadFileService.
        return new BaseDownLoadFileServicePresenter(this);
    }
}
