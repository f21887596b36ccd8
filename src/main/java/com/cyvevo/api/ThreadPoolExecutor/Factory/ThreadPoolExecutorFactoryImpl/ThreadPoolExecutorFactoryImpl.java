package com.cyvevo.api.ThreadPoolExecutor.Factory.ThreadPoolExecutorFactoryImpl;

import com.cyvevo.api.ThreadPoolExecutor.Proxy.IThreadPoolExecutorProxy;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Builds a pool of the given size that runs tasks at a fixed rate.
 */
public class ThreadPoolExecutorFactoryImpl {

    public IThreadPoolExecutorProxy produce(int size) {
        ScheduledExecutorService pool = Executors.newScheduledThreadPool(Math.max(1, size));
        return pool::scheduleAtFixedRate;
    }
}
