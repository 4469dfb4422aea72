package app.game;

import f6.o5_2;

import java.util.Objects;

import net.z_2;

import ld.b0_2;

import t8.y_2;

public final class RetrofitProvider {

    public static zd.a_2 loggingInterceptor;
    public static b0_2.a_2 httpClientBuilder;
    public static final z_2 retrofit;

    /**
     * Runs once, on first use of the class. The interceptor is added to the builder before the
     * client is built from that builder at the end.
     */
    static
    {
        y_2.a_2 moshiBuilder = new y_2.a_2();
        moshiBuilder.a(new v8.b_2());
        y_2 moshi = new y_2(moshiBuilder);

        // HTTP Request / Response printing logger
        zd.a_2 interceptor = new zd.a_2(null, 1);
        interceptor.b_4 = zd.a_2.a_3.BODY;
        loggingInterceptor = interceptor;

        b0_2.a_2 clientBuilder = new b0_2.a_2();
        zd.a_2 addedInterceptor = loggingInterceptor;
        o5_2.e(addedInterceptor, "interceptor");
        clientBuilder.c.add(addedInterceptor);
        httpClientBuilder = clientBuilder;

        z_2.b_2 retrofitBuilder = new z_2.b_2();
        retrofitBuilder.d.add(new le.a_2(moshi, false, false, false));
        retrofitBuilder.e.add(new n8.c_2(null));
        // The trailing slash keeps the relative paths in GameApi resolving beneath /api/.
        retrofitBuilder.a("https://api.example/www/api/");
        b0_2.a_2 builder = httpClientBuilder;
        Objects.requireNonNull(builder);
        retrofitBuilder.b = new b0_2(builder);
        retrofit = retrofitBuilder.b();
    }
}
