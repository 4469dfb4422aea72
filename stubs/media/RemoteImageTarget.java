package media;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.media.view.LoadStateCallback;
import app.media.view.MediaItemViews;

import ref.MutableRef;

import target.ImageFetcher;

/**
 * The name app/databinding/ImageItemBindingImpl gives the support-chat SDK's target of an image
 * on the chat server, which the first commit holds as app/media/view/LoadStateCallback (with the
 * views in the other name of Kotlin's captured-variable box): hands on to it.
 */
public final class RemoteImageTarget implements ImageFetcher {
    private final LoadStateCallback callback;

    public RemoteImageTarget(MutableRef<MediaItemViews> placeholderRef, MutableRef<MediaItemViews> errorRef,
            Context context, MutableRef<MediaItemViews> successRef) {
        callback = new LoadStateCallback(LocalImageTarget.box(placeholderRef), LocalImageTarget.box(errorRef), context, LocalImageTarget.box(successRef));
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
