/*
 * Turns a file path into a per-path LiveData of its MediaInfo state, held in a cache. Paths
 * matching the media URL pattern start as Loading and trigger a resource load. That load's
 * loading, success and error handlers write later states back into the same entry. Any other path
 * is answered at once with a Ready state built from the path itself.
 */
package app.media;

import android.webkit.URLUtil;

import androidx.lifecycle.LiveData;

import java.util.regex.Pattern;

import app.api.MediaApi;
import lottie.cache.DelegateHolder;
import app.request.MediaRequest;
import app.resource.Resource;
import app.resource.ResourceCallbacks;
import app.resource.ResourceLoader;
import app.response.MediaResponseHandler;
import schedulers.SchedulerProvider;
import app.util.LiveDataExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Загружает файлы с медиа сервера и хранит состояние загрузки по пути файла
 */
public final class MediaRepository implements MediaSource {

    // ссылки на файлы медиа сервера, остальные пути отдаются сразу
    public static final Pattern MEDIA_URL_PATTERN =
            Pattern.compile("https://media.*\\.chatservice\\.example.*");

    public final DelegateHolder cache;
    public final MediaApi api;
    public final SchedulerProvider schedulers;

    public MediaRepository(MediaApi api, SchedulerProvider schedulerProvider) {
        this.api = api;
        this.schedulers = schedulerProvider;
        this.cache = new DelegateHolder(18, null);
    }

    @Override
    public LiveData<MediaInfo> loadMedia(String str) {
        if (MEDIA_URL_PATTERN.matcher(str).matches()) {
            LiveData orCreateLiveData = this.cache.getOrCreateLiveData(str, MediaInfo.Loading.INSTANCE);
            // A load starts only while the cached value is Loading, so a path that has already
            // reached Loaded, Ready, Expired or Error is returned without a new request.
            if ((orCreateLiveData.getValue() instanceof MediaInfo.Loading) != false) {
                SchedulerProvider schedulerProvider = this.schedulers;
                Resource.Builder builder = new Resource.Builder<>(schedulerProvider);
                builder.request = new MediaRequest(this, str);
                SchedulerProvider builderSchedulers = builder.schedulers;
                final class CallbackBinder extends Lambda implements Function1 {
                    public CallbackBinder() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object o) {

                        ResourceCallbacks callbacks = (ResourceCallbacks) o;
                        // Each handler is bound to this repository and path, so its outcome lands
                        // in this path's cache entry.
                        callbacks.loading(new SuccessHandler(MediaRepository.this, str));
                        callbacks.success(new ResultHandler(MediaRepository.this, str));
                        callbacks.error(new ErrorHandler(MediaRepository.this, str));
                        return Unit.INSTANCE;
                    }
                }
                builder.responseHandler = new MediaResponseHandler(this, str);
                LiveDataExtensionsKt.observeWith(new ResourceLoader(builder, builderSchedulers).liveData, new CallbackBinder());
            }
            return orCreateLiveData;
        } else {
            DelegateHolder holder = this.cache;
            String guessFileName = URLUtil.guessFileName(str, null, null);
            // URLUtil.guessFileName derives a name from the URL, for example photo.jpg for a link
            // ending in /photo.jpg. Mask 12 keeps that name and the path but clears both flags.
            return holder.getOrCreateLiveData(str, new MediaInfo.Ready(new Media(guessFileName, str, false, false, 12)));
        }
    }
}
