package callback;

import android.view.View;

/**
 * Stand-in for the data-binding compiler's generated click listener under a second name (not
 * served): hands a click on to the binding with the id it was given.
 */
public final class ClickHandlers implements View.OnClickListener {
    private final OnClickHandler handler;
    private final int sourceId;

    public ClickHandlers(OnClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }

    public interface OnClickHandler {
        void onClick(int sourceId, View view);
    }
}
