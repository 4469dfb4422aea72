package app.game;

import f6.o5_2;

public final class ApiServiceHolder {

    public static final ApiServiceHolder INSTANCE = null;

    public static final y9.f_2 serviceLazy = y9.g_2.a(ServiceFactory.FACTORY);

    /**
     * Returns the GameApi held by serviceLazy, which ServiceFactory.e builds from the shared
     * RetrofitProvider.retrofit.
     */
    public static final GameApi getService() {
        y9.f_2 lazyService = serviceLazy;
        Object obj = ((y9.m_2) lazyService).getValue();
        o5_2.d(obj, "<get-retrofitService>(...)");
        return (GameApi) obj;
    }

    public static final class ServiceFactory extends ka.i_2 implements ja.a_2 {
        public static final ServiceFactory FACTORY = new ServiceFactory();

        public ServiceFactory() {
            super(0);
        }

        @Override
        public Object e() {
            // Every service shares the one client and base URL configured in RetrofitProvider.
            GameApi gameApi = (GameApi) RetrofitProvider.retrofit.b(GameApi.class);
            return gameApi;
        }
    }
}
