/*
 * Keeps one shared ActivityCallbackDispatcher, registered with the Application, and passes
 * listener add and remove calls to it. The singleton is built lazily with double-checked locking
 * on a volatile field.
 */
package cn.zallazo.admin;

import android.app.Application;
import android.content.Context;

public class ActivityLifecycleTracker {
    public ActivityCallbackDispatcher callbacks;

    public static volatile ActivityLifecycleTracker instance;

    public ActivityLifecycleTracker() {
        callbacks = new ActivityCallbackDispatcher();
        // If the SDK context is null or not an Application, registration is skipped and the
        // dispatcher is not hooked to the platform here, so the first getInstance should come
        // after the SDK has its context.
        Context context = JZAdSdk.getInstance().getContext();
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(callbacks);
        }
    }

    public static ActivityLifecycleTracker getInstance() {
        if (instance == null) {
            synchronized (LifecycleListener.class) {
                if (instance == null) {
                    instance = new ActivityLifecycleTracker();
                }
            }
        }
        return instance;
    }

    public void addListener(LifecycleListener listener) {
        callbacks.addListener(listener);
    }

    public void removeListener(LifecycleListener listener) {
        callbacks.removeListener(listener);
    }
}
