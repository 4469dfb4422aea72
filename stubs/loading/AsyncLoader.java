package loading;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.model.pojo.config.Config;
import com.squareup.moshi.Moshi;

import events.FireController;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import schedulers.SchedulerProvider;

import usecase.ConfigCallback;
import usecase.ConfigRequest;

/**
 * Stand-in for the support-chat SDK's background loader (the SDK is not served): fetches the
 * request's config on a background thread, hands it to the callback, and gives source the result.
 */
public final class AsyncLoader {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public final MutableLiveData<FireController<Config>> source = new MutableLiveData<>(FireController.loading());

    public AsyncLoader(ConfigRequest request, ConfigCallback callback, SchedulerProvider schedulers) {
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(request.url()).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IllegalStateException("HTTP " + response.code());
                }
                Config config = new Moshi.Builder().build().adapter(Config.class).fromJson(response.body().string());
                callback.invoke(config);
                source.postValue(FireController.success(config));
            } catch (Exception e) {
                source.postValue(FireController.failure(e.toString()));
            }
        }, "chat-config").start();
    }
}
