/*
 * Drives the visible state of one media item's views from image-load callbacks. onStart shows the
 * placeholder and hides the error text, onSuccess hides the placeholder and sets the loaded
 * drawable, and onError shows progress, placeholder and a localized error message. Each callback
 * reaches its views through its own Kotlin Ref.ObjectRef, read at call time, so a ref can be
 * filled or swapped after construction. The drawable passed to onStart and onError is ignored.
 */
package app.media.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.game.strategy.R;

import kotlin.jvm.internal.Ref;

import imagetarget.ImageFetcher;

public final class ErrorStateCallback implements ImageFetcher {
    public final Ref.ObjectRef errorRef;
    public final Ref.ObjectRef placeholderRef;
    public final Context context;
    public final Ref.ObjectRef successRef;

    /**
     * Argument order differs from field order: the first ref serves onStart, the second onError
     * and the fourth onSuccess, and all three may be the same ref.
     */
    public ErrorStateCallback(Ref.ObjectRef mutableRef, Ref.ObjectRef mutableRef2, Context context, Ref.ObjectRef mutableRef3) {
        this.placeholderRef = mutableRef;
        this.errorRef = mutableRef2;
        this.context = context;
        this.successRef = mutableRef3;
    }

    @Override
    public void onStart(Drawable drawable) {
        // Each callback reads its ref's element only when it fires, so the ref must hold a
        // MediaItemViews by then or the cast throws.
        MediaItemViews mediaItemViews = (MediaItemViews) this.placeholderRef.element;
        View placeholder = mediaItemViews.placeholder;
        if (placeholder != null) {
            // 0 is View.VISIBLE and 8 is View.GONE, so the error view takes no layout space while
            // loading.
            placeholder.setVisibility(0);
        }
        View error = ((MediaItemViews) this.placeholderRef.element).error;
        if (error != null) {
            error.setVisibility(8);
        }
    }

    @Override
    public void onSuccess(Drawable result) {
        // Only the placeholder is hidden; in this class progress is touched only by onError.
        View placeholder = ((MediaItemViews) this.successRef.element).placeholder;
        if (placeholder != null) {
            placeholder.setVisibility(8);
        }
        ((MediaItemViews) this.successRef.element).image.setImageDrawable(result);
    }

    @Override
    public void onError(Drawable drawable) {
        // Unlike onStart, this path also shows progress and fills in the error text before making it
        // visible.
        View progress = ((MediaItemViews) this.errorRef.element).progress;
        if (progress != null) {
            progress.setVisibility(0);
        }
        View placeholder = ((MediaItemViews) this.errorRef.element).placeholder;
        if (placeholder != null) {
            placeholder.setVisibility(0);
        }
        TextView error = ((MediaItemViews) this.errorRef.element).error;
        if (error != null) {
            // The message is resolved through the given Context, so it follows the app's current
            // locale.
            error.setText(this.context.getString(R.string.media_uploading_common_error));
            error.setVisibility(0);
        }
    }
}
