/*
 * HttpRxObserver calls showLoading and dismissLoading around each request.
 */
package com.cyvevo.api.net.rx.listener;

/**
 * 网络请求的加载框回调
 */
public interface ILoadingListener {

    void showLoading();

    void showLoading(String msg);

    void dismissLoading();

    void cancelLoading();
}
