/*
 * Keeps one app-wide stack of activities so the most recently added one can be finished from
 * anywhere. Add activities when they are created and remove them when they are destroyed, or
 * finishActivity() may pick one that is already gone.
 */
package com.cyvevo.api.utils;

import android.app.Activity;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 记录打开的页面，用于关闭当前页面
 */
public final class ActivityHelper {

    private static final ActivityHelper INSTANCE = new ActivityHelper();

    /**
     * push puts each new activity at the head, so peek returns the newest one; ArrayDeque rejects
     * null.
     */
    private final Deque<Activity> activities = new ArrayDeque<>();

    private ActivityHelper() {
    }

    public static ActivityHelper getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.push(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * 关闭最上层的页面
     */
    public void finishActivity() {
        // On an empty stack peek returns null and nothing is finished.
        finishActivity(activities.peek());
    }
}
