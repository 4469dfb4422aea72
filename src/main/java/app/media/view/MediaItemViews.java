/*
 * Holds one media item's child views, looked up once by resource id in the given ViewGroup so the
 * load callbacks can update them without repeated findViewById calls. A view missing from the
 * layout comes back null; the callbacks check error, progress and placeholder for that, but not
 * image.
 */
package app.media.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.game.strategy.R;

public final class MediaItemViews {
    public final TextView error;
    public final ProgressBar progress;
    public final AppCompatImageView status;
    public final AppCompatImageView image;

    public final AppCompatImageView placeholder;

    public MediaItemViews(ViewGroup viewGroup) {
        View findViewById = viewGroup.findViewById(R.id.image);
        this.image = (AppCompatImageView) findViewById;
        this.progress = (ProgressBar) viewGroup.findViewById(R.id.progress);
        this.status = (AppCompatImageView) viewGroup.findViewById(R.id.status);
        TextView time = (TextView) viewGroup.findViewById(R.id.time);
        this.error = (TextView) viewGroup.findViewById(R.id.error);
        this.placeholder = (AppCompatImageView) viewGroup.findViewById(R.id.placeholder);
    }
}
