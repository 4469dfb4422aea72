package attach;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Stand-in for the context-available listener the DI code registers: androidx's
 * OnContextAvailableListener, whose callback is handed on to onAttach.
 */
public interface AttachListener extends OnContextAvailableListener {
    void onAttach(Context context);

    @Override
    default void onContextAvailable(Context context) {
        onAttach(context);
    }
}
