package com.cyvevo.api.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main thread: work done elsewhere posts its results here to touch views.
 */
public abstract class IQBHandler extends Handler {

    public IQBHandler() {
        super(Looper.getMainLooper());
    }
}
