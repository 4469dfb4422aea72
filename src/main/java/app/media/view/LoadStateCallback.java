package app.media.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.game.strategy.R;

import ka.s_2;

import x2.b_2;

public final class LoadStateCallback implements b_2 {
    public final s_2 placeholderRef;
    public final s_2 errorRef;
    public final s_2 successRef;
    public final Context context;

    /**
     * Same order as the other callback: context comes third, and the last ref, not the second,
     * becomes successRef.
     */
    public LoadStateCallback(s_2 mutableRef, s_2 mutableRef2, Context context, s_2 mutableRef3) {
        this.placeholderRef = mutableRef;
        this.errorRef = mutableRef2;
        this.context = context;
        this.successRef = mutableRef3;
    }

    /**
     * Shows progress and placeholder and hides the error text, undoing what l leaves visible.
     */
    @Override
    public void f(Drawable drawable) {
        ProgressBar progress = ((MediaItemViews) this.placeholderRef.q).progress;
        if (progress != null) {
            progress.setVisibility(0);
        }

        AppCompatImageView placeholder = ((MediaItemViews) this.placeholderRef.q).placeholder;
        if (placeholder != null) {
            placeholder.setVisibility(0);
        }

        TextView error = ((MediaItemViews) this.placeholderRef.q).error;
        if (error != null) {
            error.setVisibility(8);
        }
    }

    /**
     * Hides both loading views before the image is set; image is not null-checked, so the layout
     * must provide it.
     */
    @Override
    public void j(Drawable drawable) {
        ProgressBar progress = ((MediaItemViews) this.successRef.q).progress;
        if (progress != null) {
            progress.setVisibility(8);
        }
        AppCompatImageView placeholder = ((MediaItemViews) this.successRef.q).placeholder;
        if (placeholder != null) {
            placeholder.setVisibility(8);
        }
        ((MediaItemViews) this.successRef.q).image.setImageDrawable(drawable);
    }

    /**
     * On failure, progress stays visible together with the placeholder and the message; in this
     * class only j hides progress again.
     */
    @Override
    public void l(Drawable drawable) {
        ProgressBar progress = ((MediaItemViews) this.errorRef.q).progress;
        if (progress != null) {
            progress.setVisibility(0);
        }
        AppCompatImageView placeholder = ((MediaItemViews) this.errorRef.q).placeholder;
        if (placeholder != null) {
            placeholder.setVisibility(0);
        }
        TextView error = ((MediaItemViews) this.errorRef.q).error;
        if (error != null) {
            String errorText = this.context.getString(R.string.media_uploading_common_error);
            error.setText(errorText);

            error.setVisibility(0);
        }
    }
}
