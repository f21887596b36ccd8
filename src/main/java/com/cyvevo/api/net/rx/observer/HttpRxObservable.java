/*
 * Wraps a request so its work runs on the io scheduler and its results arrive on the main thread.
 * When a lifecycle owner is given, the request is tied to that owner.
 */
package com.cyvevo.api.net.rx.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求在 io 线程执行、在主线程回调；页面销毁时取消请求
 */
public final class HttpRxObservable {

    private HttpRxObservable() {
    }

    public static <T> Observable<T> getObservable(Observable<T> source, LifecycleOwner owner) {
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (owner != null) {
                        owner.getLifecycle().addObserver((LifecycleEventObserver) (lifecycleOwner, event) -> {
                            if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose();
                        });
                    }
                });
    }
}
