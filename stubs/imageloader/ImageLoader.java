package imageloader;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.content.res.AppCompatResources;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import imagerequest.ImageRequest;

/**
 * Stand-in for the image loader: a drawable resource id is shown at once; a url (or a content uri,
 * through the content resolver) is fetched on a background thread and decoded, and the error
 * drawable shows when that fails.
 */
public class ImageLoader extends ImageFetcher {
    /**
     * One background thread fetches every url in turn, and nothing is cached, so each request
     * fetches and decodes again, unlike coil, which keeps memory and disk caches.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    @Override
    public void enqueue(ImageRequest request) {
        if (request.target == null) {
            return;
        }
        request.target.onStart(drawable(request.context, request.placeholderRes, request.placeholder));
        Object data = request.data;
        if (data instanceof Integer) {
            request.target.onSuccess(AppCompatResources.getDrawable(request.context, (Integer) data));
            return;
        }
        Drawable error = drawable(request.context, request.errorRes, request.error);
        if (!(data instanceof String) || ((String) data).trim().isEmpty()) {
            request.target.onError(error);
            return;
        }
        EXECUTOR.execute(() -> {
            Drawable result = null;
            Uri uri = Uri.parse((String) data);
            try (InputStream in = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                    ? request.context.getContentResolver().openInputStream(uri) : new URL((String) data).openStream()) {
                // The bitmap is decoded at full size, whereas coil scales it down to the target's
                // size.
                result = new BitmapDrawable(request.context.getResources(), BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                // shown as the error drawable
            }
            Drawable loaded = result;
            main.post(() -> {
                if (loaded != null && ((BitmapDrawable) loaded).getBitmap() != null) {
                    request.target.onSuccess(loaded);
                } else {
                    request.target.onError(error);
                }
            });
        });
    }

    private static Drawable drawable(Context context, int res, Drawable drawable) {
        return res != 0 ? AppCompatResources.getDrawable(context, res) : drawable;
    }
}
