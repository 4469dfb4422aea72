/*
 * Wires the chat SDK when the process starts. onCreate registers a foreground sound tracker and
 * builds the AppComponent from a config provider and sizing objects. It copies the component's SDK
 * context and preference storage into AppSettings globals, builds a lifecycle observer from those
 * two plus a config use case, and attaches it to the process lifecycle. The order matters:
 * AppSettings.component must be set before any provider is read, and sdkContext and storage must
 * be set before the observer is built. Finally the chat toolbar's appearance is stored in
 * AppSettings.
 */
package com.game.strategy;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;

import app.strategy.callbacks.AppBase;
import app.strategy.callbacks.ForegroundSoundTracker;

import com.fensanix.sdk.lifecycle.JivoLifecycleObserver;

import usecase.SdkConfigUseCase;

import core.SdkContext;

import di.AppComponent;

import javax.inject.Provider;

import mediation.BoundedCache;
import mediation.ThrottledQueue;

import module.ConfigProvider;
import module.RequestFactory;

import sdk.AppSettings;

import prefs.PreferenceStorage;

import kotlin.text.StringsKt;

import toolbar.AppBarConfig;

import kotlin.jvm.internal.Intrinsics;
import util.RetryPolicy;

public final class MyApp extends AppBase {

  @Override
  public void onCreate() {
    super.onCreate();
    // Registering here in onCreate means activity callbacks are tracked from the very first
    // activity.
    registerActivityLifecycleCallbacks(new ForegroundSoundTracker());
    AppSettings settings = AppSettings.INSTANCE;
    ConfigProvider configProvider = new ConfigProvider(this, "YOUR_WIDGET_ID");
    BoundedCache boundedCache = new BoundedCache(4);
    RequestFactory requestFactory = new RequestFactory();
    ThrottledQueue throttledQueue = new ThrottledQueue(9);
    RetryPolicy retryPolicy = new RetryPolicy(3);
    AppSettings.component = new AppComponent(configProvider, boundedCache, requestFactory, throttledQueue, retryPolicy);
    // Each provider is read once here and its result kept in a static AppSettings field for the
    // rest of the process.
    AppSettings.sdkContext = ((AppComponent) settings.getComponent()).sdkContextProvider.get();
    AppSettings.storage = ((AppComponent) settings.getComponent()).storageProvider.get();

    if (!StringsKt.isBlank(""))
    {
      PreferenceStorage storage = AppSettings.storage;
      if (storage == null) {
        Intrinsics.throwUninitializedPropertyAccessException("storage");
        throw null;
      }

      storage.tokenDelegate.setValue(storage, PreferenceStorage.delegatedProperties[7], "");
    }

    Provider<SdkConfigUseCase> sdkConfigUseCaseProvider = ((AppComponent) settings.getComponent()).sdkConfigUseCaseProvider;
    SdkContext sdkContext = AppSettings.sdkContext;
    // These guards throw UninitializedPropertyAccessException if a global is still null, which
    // stops startup before an observer is built from missing parts.
    if (sdkContext == null) {
      Intrinsics.throwUninitializedPropertyAccessException("sdkContext");
      throw null;
    }

    PreferenceStorage storage = AppSettings.storage;
    if (storage == null) {
      Intrinsics.throwUninitializedPropertyAccessException("storage");
      throw null;
    }

    Object sdkConfigUseCase = sdkConfigUseCaseProvider.get();
    Intrinsics.checkNotNullExpressionValue(sdkConfigUseCase, "sdkConfigUseCaseProvider.get()");
    AppSettings.lifecycleObserver = new JivoLifecycleObserver(sdkContext, storage, (SdkConfigUseCase) sdkConfigUseCase);
    // ProcessLifecycleOwner reports the whole app moving between foreground and background, not
    // single activities.
    Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
    JivoLifecycleObserver lifecycleObserver = AppSettings.lifecycleObserver;
    if (lifecycleObserver == null) {
      Intrinsics.throwUninitializedPropertyAccessException("lifecycleObserver");
      throw null;
    }

    lifecycle.addObserver(lifecycleObserver);
    AppSettings.toolbarConfig = new AppBarConfig(R.drawable.bg_jivosdk_appbar, R.mipmap.ic_launcher_round, true, R.string.jivosdk_title, R.string.jivosdk_subtitle, R.color.white, R.color.white, 0.6F, R.color.white, null, AppBarConfig.Theme.GREY, null);
  }
}
