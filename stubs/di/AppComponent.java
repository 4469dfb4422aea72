package di;

import core.SdkContext;

import javax.inject.Provider;

import mediation.BoundedCache;
import mediation.ThrottledQueue;

import module.ConfigProvider;
import module.RequestFactory;

import prefs.PreferenceStorage;

import schedulers.SchedulerProvider;

import usecase.SdkConfigUseCase;

import util.RetryPolicy;

/**
 * Stand-in for the support-chat SDK's object graph (the SDK is not served): one context, one
 * storage and one config use case.
 */
public final class AppComponent {
    public final Provider<SdkContext> sdkContextProvider;
    public final Provider<PreferenceStorage> storageProvider;
    public final Provider<SdkConfigUseCase> sdkConfigUseCaseProvider;

    public AppComponent(ConfigProvider configProvider, BoundedCache boundedCache, RequestFactory requestFactory,
            ThrottledQueue throttledQueue, RetryPolicy retryPolicy) {
        SdkContext sdkContext = new SdkContext(configProvider.context.getApplicationContext());
        PreferenceStorage storage = new PreferenceStorage();
        SdkConfigUseCase sdkConfigUseCase = new SdkConfigUseCase(storage, configProvider, new SchedulerProvider());
        this.sdkContextProvider = () -> sdkContext;
        this.storageProvider = () -> storage;
        this.sdkConfigUseCaseProvider = () -> sdkConfigUseCase;
    }
}
