/*
 * Switches one media item's views between loading, loaded and failed states as an image fetch
 * reports progress. Unlike the error-state variant, it also manages the progress bar, hiding it on
 * success. Each handler reads its own Ref.ObjectRef at call time and casts the element to
 * MediaItemViews, so the refs must hold one before the fetcher fires. Every optional view is
 * null-checked, but the image view is used without a check, so the layout must contain it.
 */
package app.media.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.game.strategy.R;

import kotlin.jvm.internal.Ref;

import imagetarget.ImageFetcher;

public final class LoadStateCallback implements ImageFetcher {
    public final Ref.ObjectRef placeholderRef;
    public final Ref.ObjectRef errorRef;
    public final Ref.ObjectRef successRef;
    public final Context context;

    /**
     * The first ref feeds onStart, the second onError and the fourth onSuccess; the Context is
     * used only to resolve the error string.
     */
    public LoadStateCallback(Ref.ObjectRef mutableRef, Ref.ObjectRef mutableRef2, Context context, Ref.ObjectRef mutableRef3) {
        this.placeholderRef = mutableRef;
        this.errorRef = mutableRef2;
        this.context = context;
        this.successRef = mutableRef3;
    }

    /**
     * Shows progress and placeholder and hides the error text, undoing what onError leaves visible.
     */
    @Override
    public void onStart(Drawable drawable) {
        ProgressBar progress = ((MediaItemViews) this.placeholderRef.element).progress;
        if (progress != null) {
            progress.setVisibility(0);
        }

        AppCompatImageView placeholder = ((MediaItemViews) this.placeholderRef.element).placeholder;
        if (placeholder != null) {
            placeholder.setVisibility(0);
        }

        TextView error = ((MediaItemViews) this.placeholderRef.element).error;
        if (error != null) {
            error.setVisibility(8);
        }
    }

    @Override
    public void onSuccess(Drawable drawable) {
        // Hiding both progress and placeholder leaves only the image view, which then receives the
        // new drawable.
        ProgressBar progress = ((MediaItemViews) this.successRef.element).progress;
        if (progress != null) {
            progress.setVisibility(8);
        }
        AppCompatImageView placeholder = ((MediaItemViews) this.successRef.element).placeholder;
        if (placeholder != null) {
            placeholder.setVisibility(8);
        }
        ((MediaItemViews) this.successRef.element).image.setImageDrawable(drawable);
    }

    /**
     * On failure, progress stays visible together with the placeholder and the message; in this
     * class only onSuccess hides progress again.
     */
    @Override
    public void onError(Drawable drawable) {
        ProgressBar progress = ((MediaItemViews) this.errorRef.element).progress;
        if (progress != null) {
            progress.setVisibility(0);
        }
        AppCompatImageView placeholder = ((MediaItemViews) this.errorRef.element).placeholder;
        if (placeholder != null) {
            placeholder.setVisibility(0);
        }
        TextView error = ((MediaItemViews) this.errorRef.element).error;
        if (error != null) {
            // Text is set before setVisibility(0), so the view becomes visible already holding
            // this message.
            String errorText = this.context.getString(R.string.media_uploading_common_error);
            error.setText(errorText);

            error.setVisibility(0);
        }
    }
}
