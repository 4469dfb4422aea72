package managers;

import android.app.Activity;
import android.app.Application;

import inject.ComponentOwner;

import scopes.ActivityScopeBuilder;

/**
 * Stand-in for Hilt's ActivityComponentManager: builds the activity's component once, through a
 * retained-activity component built from the application's component. (Hilt keeps the retained
 * component across configuration changes; here it holds nothing that needs keeping.)
 */
public final class ActivityComponentManager {
    private final Activity activity;
    private Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized Object generatedComponent() {
        if (component == null) {
            Application application = activity.getApplication();
            if (!(application instanceof ComponentOwner)) {
                throw new IllegalStateException("The activity's application holds no component: " + application);
            }
            Object appComponent = ((ComponentOwner) application).getComponent();
            Object retained = ((ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint) appComponent)
                    .retainedComponentBuilder().build();
            component = ((ActivityComponentBuilderEntryPoint) retained).activityComponentBuilder().activity(activity).build();
        }
        return component;
    }

    public interface ActivityComponentBuilderEntryPoint {
        ActivityScopeBuilder activityComponentBuilder();
    }
}
