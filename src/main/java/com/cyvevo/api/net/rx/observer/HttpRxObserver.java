/*
 * Base observer for requests. The loading view shows on subscribe and is dismissed on completion
 * or error, and each value goes to onSuccess. Any error is logged under tag and then passed to
 * onFail, wrapped in an Exception whose message is the server's m field when the error body holds
 * one.
 */
package com.cyvevo.api.net.rx.observer;

import android.text.TextUtils;
import android.util.Log;

import com.cyvevo.api.net.rx.listener.ILoadingListener;
import com.cyvevo.api.utils.ToastUtils;
import com.cyvevo.been.base.HttpResponseBean;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

/**
 * 请求回调：显示/关闭加载框，失败时把服务器返回的消息 m 作为异常信息交给 onFail
 */
public abstract class HttpRxObserver<T> implements Observer<T> {

    private final String tag;
    private final ILoadingListener view;

    public HttpRxObserver(String tag, ILoadingListener view) {
        this.tag = tag;
        this.view = view;
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFail(Exception e);

    /**
     * 请求失败（success 为 false）时提示 message 并返回 true
     */
    protected boolean isHTTPFailed(boolean success, String message) {
        // For example, success false with message "x" shows a toast "x" and returns true. An empty
        // message fails without a toast.
        if (success) return false;
        if (!TextUtils.isEmpty(message)) ToastUtils.showShort(message);
        return true;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (view != null) view.showLoading();
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) view.dismissLoading();
        Log.w(tag, e);
        onFail(new Exception(messageOf(e), e));
    }

    @Override
    public void onComplete() {
        if (view != null) view.dismissLoading();
    }

    private static String messageOf(Throwable e) {
        // Only HTTP status errors carry an error body. It is parsed as HttpResponseBean and m is
        // returned when present. Otherwise the throwable's own message is used, and String.valueOf
        // turns a missing message into "null".
        if (e instanceof HttpException && ((HttpException) e).response() != null) {
            try {
                HttpResponseBean<?> body = new Gson().fromJson(((HttpException) e).response().errorBody().string(), HttpResponseBean.class);
                if (body != null && body.getM() != null) return body.getM();
            } catch (Exception ignored) {
                // 非 JSON 的错误体
            }
        }
        return String.valueOf(e.getMessage());
    }
}
