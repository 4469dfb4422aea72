package media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.media.view.ErrorStateCallback;
import app.media.view.MediaItemViews;

import kotlin.jvm.internal.Ref;

import ref.MutableRef;

import target.ImageFetcher;

/**
 * The name app/databinding/ImageItemBindingImpl gives the support-chat SDK's target of an image
 * on the device, which the first commit holds as app/media/view/ErrorStateCallback (with the
 * views in the other name of Kotlin's captured-variable box): hands on to it.
 */
public final class LocalImageTarget implements ImageFetcher {
    private final ErrorStateCallback callback;

    public LocalImageTarget(MutableRef<MediaItemViews> placeholderRef, MutableRef<MediaItemViews> errorRef,
            Context context, MutableRef<MediaItemViews> successRef) {
        callback = new ErrorStateCallback(box(placeholderRef), box(errorRef), context, box(successRef));
    }

    static Ref.ObjectRef<MediaItemViews> box(MutableRef<MediaItemViews> ref) {
        Ref.ObjectRef<MediaItemViews> box = new Ref.ObjectRef<>();
        box.element = ref.value;
        return box;
    }

    @Override
    public void onStart(Drawable placeholder) {
        callback.onStart(placeholder);
    }

    @Override
    public void onError(Drawable error) {
        callback.onError(error);
    }

    @Override
    public void onSuccess(Drawable result) {
        callback.onSuccess(result);
    }
}
