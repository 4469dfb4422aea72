package callback;

import android.view.View;

/**
 * Stand-in for the data-binding compiler's generated click listener (not served): hands a click on
 * to the binding with the id it was given.
 */
public final class ClickRelay implements View.OnClickListener {
    private final Listener listener;
    private final int sourceId;

    public ClickRelay(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onCallbackClick(sourceId, view);
    }

    public interface Listener {
        void onCallbackClick(int sourceId, View view);
    }
}
