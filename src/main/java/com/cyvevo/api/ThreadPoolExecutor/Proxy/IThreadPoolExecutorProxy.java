/*
 * Narrows a scheduler to one fixed-rate call whose returned future lets callers cancel the
 * repetition.
 */
package com.cyvevo.api.ThreadPoolExecutor.Proxy;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 线程池代理
 */
public interface IThreadPoolExecutorProxy {

    ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long initialDelay, long period, TimeUnit unit);
}
