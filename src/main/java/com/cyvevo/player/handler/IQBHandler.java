/*
 * Base Handler holding only a weak reference to its bound Activity, so the Activity can still be
 * collected.
 */
package com.cyvevo.player.handler;

import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;

public abstract class IQBHandler extends Handler {

    private WeakReference<Activity> mActivity;

    /**
     * 绑定上下文引用
     *
     */
    public void bindContext(Activity act) {
        mActivity = new WeakReference<Activity>(act);
    }

}
