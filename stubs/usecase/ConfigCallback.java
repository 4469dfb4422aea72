package usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the support-chat SDK's config-load callbacks (the SDK is not served); kind picks
 * the step. Nothing is loaded before the chat exists, so no step acts.
 */
public final class ConfigCallback implements Function1<Object, Unit> {
    public final SdkConfigUseCase useCase;
    public final int kind;

    public ConfigCallback(SdkConfigUseCase useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        return Unit.INSTANCE;
    }
}
