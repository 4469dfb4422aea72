/*
 * Lets the main activity inject itself when its context becomes available, at most once, through
 * the component it exposes.
 */
package app.strategy.callbacks;

import android.content.Context;

import attach.AttachListener;

import com.game.strategy.MainActivity;

public class MainActivityAttachListener implements AttachListener {
    public final MainActivityBase mainActivity;

    @Override
    public void onAttach(Context context) {
        MainActivityBase activity = this.mainActivity;
        // The injected flag on the activity stops a second attach from injecting again.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjector) activity.getComponent()).injectMainActivity((MainActivity) activity);
        }
    }

    public MainActivityAttachListener(MainActivityBase mainActivity) {
        this.mainActivity = mainActivity;
    }
}
