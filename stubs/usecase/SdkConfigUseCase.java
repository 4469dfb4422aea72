package usecase;

import com.fensanix.sdk.model.pojo.config.Config;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import module.ConfigProvider;

import prefs.PreferenceStorage;

import schedulers.SchedulerProvider;

/**
 * Stand-in for the support-chat SDK's config loader (the SDK is not served): where the config key
 * comes from, the loaded config, and the actions to run once a config is loaded or the chat
 * services restart.
 */
public final class SdkConfigUseCase {
    public final PreferenceStorage storage;
    public final ConfigProvider defaults;
    public final SchedulerProvider schedulers;
    public volatile Config config;
    public Function0<Unit> pendingAction;
    public Function0<Unit> restartAction;

    public SdkConfigUseCase(PreferenceStorage storage, ConfigProvider defaults, SchedulerProvider schedulers) {
        this.storage = storage;
        this.defaults = defaults;
        this.schedulers = schedulers;
    }

    public void restartServices(Function0<Unit> action) {
        this.restartAction = action;
    }
}
