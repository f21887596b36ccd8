package com.cyvevo.api.utils;

import android.net.TrafficStats;

/**
 * Download speed of an app (by its uid) from the device's traffic counters.
 */
public final class NetSpeedUtil {

    private static long lastBytes = -1;
    private static long lastTime;

    private NetSpeedUtil() {
    }

    /**
     * KB per second received by uid since the previous call, as an integer string; "0" on the first call
     * and where the device has no traffic counters (TrafficStats.UNSUPPORTED).
     */
    public static synchronized String getNetSpeed(int uid) {
        long bytes = TrafficStats.getUidRxBytes(uid);
        if (bytes == TrafficStats.UNSUPPORTED) bytes = TrafficStats.getTotalRxBytes();
        long now = System.currentTimeMillis();
        long speed = 0;
        if (bytes != TrafficStats.UNSUPPORTED && lastBytes >= 0 && now > lastTime && bytes >= lastBytes) {
            speed = (bytes - lastBytes) / 1024 * 1000 / (now - lastTime);
        }
        lastBytes = bytes;
        lastTime = now;
        return String.valueOf(speed);
    }
}
