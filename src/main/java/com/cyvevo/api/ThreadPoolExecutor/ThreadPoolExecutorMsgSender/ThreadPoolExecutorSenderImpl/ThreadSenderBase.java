package com.cyvevo.api.ThreadPoolExecutor.ThreadPoolExecutorMsgSender.ThreadPoolExecutorSenderImpl;

/**
 * 线程池中执行的发送任务
 */
public abstract class ThreadSenderBase implements Runnable {
}
