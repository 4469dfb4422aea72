/*
 * Builds, once in a static initializer, the single Retrofit instance the API service is created
 * from. A Moshi instance with Kotlin reflection support decodes JSON, a coroutine call adapter
 * lets methods return Deferred, and an OkHttp client logs every call. The base URL comes from the
 * game.api.url system property, with a fixed default otherwise.
 */
package app.game;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class RetrofitProvider {

    /**
     * These builders stay reachable as public static fields, but the client inside retrofit is
     * built from them once in the initializer.
     */
    public static HttpLoggingInterceptor loggingInterceptor;
    public static OkHttpClient.Builder httpClientBuilder;
    public static final Retrofit retrofit;

    static
    {
        Moshi.Builder moshiBuilder = new Moshi.Builder();
        moshiBuilder.add(new KotlinJsonAdapterFactory());
        Moshi moshi = moshiBuilder.build();

        // HTTP Request / Response printing logger
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs headers and full bodies of every request and response.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        loggingInterceptor = interceptor;

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor addedInterceptor = loggingInterceptor;
        Intrinsics.checkNotNullParameter(addedInterceptor, "interceptor");
        clientBuilder.addInterceptor(addedInterceptor);
        httpClientBuilder = clientBuilder;

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi));
        retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
        // Retrofit rejects a base URL whose path does not end in a slash, so any value set through
        // the property must end with one.
        retrofitBuilder.baseUrl(System.getProperty("game.api.url", "https://api.example/www/api/"));
        OkHttpClient.Builder builder = httpClientBuilder;
        Objects.requireNonNull(builder);
        // The client is built here, so interceptors added to httpClientBuilder afterwards do not
        // reach retrofit.
        retrofitBuilder.client(builder.build());
        retrofit = retrofitBuilder.build();
    }
}
