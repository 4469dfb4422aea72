package scopes;

import android.app.Activity;

import inject.InjectedComponent;

/**
 * Stand-in for Hilt's ActivityComponentBuilder.
 */
public interface ActivityScopeBuilder {
    ActivityScopeBuilder activity(Activity activity);

    InjectedComponent build();
}
