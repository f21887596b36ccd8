/*
 * Interface of constants: integer codes 0 to 3 for four thread-executor kinds, plus a connectivity
 * flag.
 */
package com.cyvevo.constants;

@SuppressWarnings("WeakerAccess")
public interface Config {
    int SINGLE_THREAD_EXECUTOR = 0;
    int SCHEDULED_THREAD_EXECUTOR = 1;
    int SFIXED_THREAD_EXECUTOR = 2;
    int CACHED_THREAD_EXECUTOR = 3;

    /**
     * Interface fields are implicitly final, so this stays false at runtime and cannot be
     * switched.
     */
    boolean IS_INTERNET_CONNECTED = false;
}
