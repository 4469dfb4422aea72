package app.game;

import kotlin.jvm.internal.Intrinsics;

public final class ApiServiceHolder {

    public static final ApiServiceHolder INSTANCE = null;

    public static final kotlin.Lazy serviceLazy = kotlin.LazyKt.lazy(ServiceFactory.FACTORY);

    /** The same service as a field for Kotlin callers (ApiServiceHolder.api). */
    public static final GameApi api = getService();

    /**
     * Returns the GameApi held by serviceLazy, which ServiceFactory.invoke builds from the shared
     * RetrofitProvider.retrofit.
     */
    public static final GameApi getService() {
        kotlin.Lazy lazyService = serviceLazy;
        Object obj = lazyService.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "<get-retrofitService>(...)");
        return (GameApi) obj;
    }

    public static final class ServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final ServiceFactory FACTORY = new ServiceFactory();

        public ServiceFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Every service shares the one client and base URL configured in RetrofitProvider.
            GameApi gameApi = (GameApi) RetrofitProvider.retrofit.create(GameApi.class);
            return gameApi;
        }
    }
}
