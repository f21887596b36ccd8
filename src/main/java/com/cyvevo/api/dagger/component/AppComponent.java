/*
 * Declares the singleton-scoped Dagger component built from AppModule, which exposes the shared
 * DataManager and Context to dependent components.
 */
package com.cyvevo.api.dagger.component;

import android.content.Context;

import com.cyvevo.api.base.model.manager.DataManager;
import com.cyvevo.api.dagger.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    DataManager getDataManager();
    Context getContext();
}
