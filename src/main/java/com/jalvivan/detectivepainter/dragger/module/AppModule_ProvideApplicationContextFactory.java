/*
 * Factory that supplies MyApplication from one AppModule on each get() call, through a static
 * helper that refuses a null result.
 */
package com.jalvivan.detectivepainter.dragger.module;

import com.jalvivan.detectivepainter.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static MyApplication proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
