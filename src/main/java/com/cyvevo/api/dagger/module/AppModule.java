/*
 * Supplies the Application given at construction as the singleton-scoped Context binding, which is
 * what DataManager receives as its Context.
 */
package com.cyvevo.api.dagger.module;

import android.app.Application;
import android.content.Context;

import javax.inject.Singleton;

import dagger.Provides;

/**
 * Hands out the application as the app-wide Context.
 */
@dagger.Module
public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Singleton
    @Provides
    Context provideContext() {
        return application;
    }
}
