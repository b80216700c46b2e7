/*
 * Dagger module that supplies the MyApplication given at construction as a singleton, tagged with
 * ContextLife("Application").
 */
package com.jalvivan.detectivepainter.dragger.module;

import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.dragger.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * 提供Application实例
 */
@Module
public class AppModule {
    private final MyApplication application;

    public AppModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    public MyApplication provideApplicationContext() {
        // The same instance is returned on every call; no copy is made.
        return application;
    }
}
