package com.mob;

import android.content.Context;

/**
 * STAND-IN for MobTech's MobSDK core (com.mob, not on Maven Central; the real SDK needs an app key
 * registered with MobTech): the members the app calls. The app initialises it at start
 * (ApiApplication), after which it hands out the application context.
 */
public final class MobSDK {

    private static Context context;

    private MobSDK() {
    }

    public static synchronized void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    /** The application context, once the SDK is initialised (null before). */
    public static synchronized Context getContext() {
        return context;
    }
}
