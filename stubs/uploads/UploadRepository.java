/*
 * Keeps a live list of the visitor's file messages that are being uploaded. upload adds a Sending
 * message at zero percent by setValue, so it must be called on the main thread, then sends on one
 * shared background thread: an access request, then a multipart post whose file stream reports
 * each new whole percent. Results come back through the main-thread handler: the link goes to the
 * callback, and a failure sets an Error status that marks the message Failed. A message stays
 * listed until complete removes it by id, and every change copies the list before setting it.
 */
package uploads;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fensanix.sdk.model.pojo.config.Config;
import com.fensanix.sdk.model.pojo.file.AccessResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.files.FileInfo;
import app.model.FileMessage;
import app.util.StreamRequestBody;

import download.DownloadState;
import download.DownloadStatus;

import kotlin.jvm.functions.Function1;


import message.MessageStatus;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import prefs.PreferenceStorage;

import usecase.SdkConfigUseCase;

/**
 * Stand-in for the support-chat SDK's file uploads (the SDK is not served). Each file the visitor
 * sends shows as an uploading file message until it is uploaded, when it is dropped (complete)
 * and the link is handed on, or it fails. The upload: an upload access from the chat's api host
 * (GET /upload/access), then a form with the access's fields and the file, streamed through
 * app/util/StreamRequestBody, posted to the url that the access gives; the link is that url and
 * the access's key.
 */
public final class UploadRepository {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public final SdkConfigUseCase configUseCase;
    public final PreferenceStorage storage;
    private final JsonAdapter<AccessResponse> adapter = new Moshi.Builder().build().adapter(AccessResponse.class);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MutableLiveData<List<FileMessage>> uploads = new MutableLiveData<>(new ArrayList<>());

    public UploadRepository(SdkConfigUseCase configUseCase, PreferenceStorage storage) {
        this.configUseCase = configUseCase;
        this.storage = storage;
    }

    public LiveData<List<FileMessage>> getUploads() {
        return uploads;
    }

    /** Uploads file as the upload id; the message of that type shows it, and onUploaded gets the link. */
    public void upload(String id, FileInfo file, String type, Function1<String, ?> onUploaded) {
        long timestamp = System.currentTimeMillis() / 1000;
        List<FileMessage> list = new ArrayList<>(uploads.getValue());
        list.add(new FileMessage(id, storage.clientId, file.uri, timestamp, MessageStatus.Sending.INSTANCE, type,
                new DownloadState(file, file.uri, new DownloadStatus.Progress(0))));
        uploads.setValue(list);
        EXECUTOR.execute(() -> {
            try {
                String link = send(id, file);
                main.post(() -> onUploaded.invoke(link));
            } catch (IOException | RuntimeException e) {
                main.post(() -> update(id, DownloadStatus.Error.INSTANCE));
            }
        });
    }

    public void complete(String id) {
        List<FileMessage> list = new ArrayList<>(uploads.getValue());
        list.removeIf(message -> message.id.equals(id));
        uploads.setValue(list);
    }

    private void update(String id, DownloadStatus status) {
        List<FileMessage> list = new ArrayList<>(uploads.getValue());
        for (int i = 0; i < list.size(); i++) {
            FileMessage old = list.get(i);
            if (old.id.equals(id)) {
                list.set(i, new FileMessage(old.id, old.from, old.data, old.timestamp,
                        status instanceof DownloadStatus.Error ? MessageStatus.Failed.INSTANCE : old.status, old.type,
                        new DownloadState(old.state.value, old.state.url, status)));
            }
        }
        uploads.setValue(list);
    }

    private String send(String id, FileInfo file) throws IOException {
        Config config = configUseCase.config;
        String api = config.apiHost.contains("://") ? config.apiHost : "https://" + config.apiHost;
        HttpUrl accessUrl = HttpUrl.get(api + "/upload/access").newBuilder()
                .addQueryParameter("site_id", config.siteId)
                .addQueryParameter("visitor_id", storage.clientId)
                .addQueryParameter("name", file.name)
                .build();
        AccessResponse access;
        try (Response response = CLIENT.newCall(new Request.Builder().url(accessUrl).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Upload access refused: " + response.code());
            }
            access = adapter.fromJson(response.body().source());
        }
        if (access == null || !access.isOk()) {
            throw new IOException("No upload access");
        }
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("key", access.getKey())
                .addFormDataPart("policy", access.getPolicy())
                .addFormDataPart("date", access.getDate())
                .addFormDataPart("credential", access.getCredential())
                .addFormDataPart("algorithm", access.getAlgorithm())
                .addFormDataPart("signature", access.getSignature())
                .addFormDataPart("file", file.name,
                        new StreamRequestBody(MediaType.parse(file.mimeType), progress(id, file)))
                .build();
        try (Response response = CLIENT.newCall(new Request.Builder().url(access.getUrl()).post(body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("Upload refused: " + response.code());
            }
        }
        return access.getUrl() + "/" + access.getKey();
    }

    /** The file's stream, telling the upload's percent as it is read. */
    private InputStream progress(String id, FileInfo file) {
        return new FilterInputStream(file.inputStream) {
            private long read;
            private int percent;

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                int count = super.read(buffer, offset, length);
                if (count > 0 && file.size > 0) {
                    read += count;
                    int now = (int) Math.min(100, read * 100 / file.size);
                    if (now != percent) {
                        percent = now;
                        main.post(() -> update(id, new DownloadStatus.Progress(now)));
                    }
                }
                return count;
            }
        };
    }
}
