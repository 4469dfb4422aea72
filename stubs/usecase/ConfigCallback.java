package usecase;

import com.fensanix.sdk.model.pojo.config.Config;

import events.ResultHandler;

import kotlin.jvm.functions.Function1;

import logging.SdkLogger;

import kotlin.Unit;

/**
 * Stand-in for the support-chat SDK's config-load callbacks (the SDK is not served); kind picks
 * the step: 0 keeps the loaded config, 1 runs the start that waited for it, 2 hands a load result
 * to 1 or, on an error, to 3, which logs it.
 */
public final class ConfigCallback implements Function1<Object, Unit> {
    public final SdkConfigUseCase useCase;
    public final int kind;

    public ConfigCallback(SdkConfigUseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                useCase.config = (Config) value;
                break;
            case 1:
                if (useCase.pendingAction != null) {
                    useCase.pendingAction.invoke();
                }
                break;
            case 2:
                ResultHandler<?> result = (ResultHandler<?>) value;
                result.onSuccess(new ConfigCallback(useCase, 1));
                result.onError(new ConfigCallback(useCase, 3));
                break;
            default:
                SdkLogger.e(new IllegalStateException(String.valueOf(value)), "Can not load the chat config");
        }
        return Unit.INSTANCE;
    }
}
