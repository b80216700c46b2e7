/*
 * Implements AppComponent. The Builder requires an AppModule, and the component wraps the module's
 * application factory in DoubleCheck. getContext therefore computes the MyApplication on its first
 * call and returns that same instance afterwards. build throws if appModule was never set, and
 * appModule rejects null.
 */
package com.jalvivan.detectivepainter.dragger.component;

import com.jalvivan.detectivepainter.MyApplication;
import com.jalvivan.detectivepainter.dragger.module.AppModule;
import com.jalvivan.detectivepainter.dragger.module.AppModule_ProvideApplicationContextFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<MyApplication> provideApplicationContextProvider;

  private DaggerAppComponent(AppModule appModuleParam) {
    initialize(appModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AppModule appModuleParam) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(appModuleParam));
  }

  @Override
  public MyApplication getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Each call returns a new component with its own independent cache.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
