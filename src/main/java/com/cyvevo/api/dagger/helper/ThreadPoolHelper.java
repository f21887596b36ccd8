/*
 * Lazily creates a thread pool executor factory and one executor proxy, then hands out that same
 * proxy on later requests.
 */
package com.cyvevo.api.dagger.helper;

import com.cyvevo.api.ThreadPoolExecutor.Factory.ThreadPoolExecutorFactoryImpl.ThreadPoolExecutorFactoryImpl;
import com.cyvevo.api.ThreadPoolExecutor.Proxy.IThreadPoolExecutorProxy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThreadPoolHelper {

    private ThreadPoolExecutorFactoryImpl threadPoolExecutorFactory;
    private IThreadPoolExecutorProxy produce;

    @Inject
    ThreadPoolHelper() {

    }

    private ThreadPoolExecutorFactoryImpl getThreadPoolExecutorFactory() {
        if (threadPoolExecutorFactory == null) {
            threadPoolExecutorFactory = new ThreadPoolExecutorFactoryImpl();
        }
        return threadPoolExecutorFactory;
    }

    /**
     * Only the first call's size is used: after getProduce(4), a call to getProduce(8) returns the
     * proxy produced with 4.
     */
    public IThreadPoolExecutorProxy getProduce(int size) {
        if (produce == null) {
            produce = getThreadPoolExecutorFactory().produce(size);
        }
        return produce;
    }
}
