/*
 * Keeps a list of the activities that have been created and not yet destroyed, filled by
 * application lifecycle callbacks; only the create and destroy events change the list.
 */
package com.ai.marki.common.gromore.window

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Entries keep creation order, and the list stays empty until this object is registered for
     * lifecycle callbacks.
     */
    val activities: ArrayList<Activity> = ArrayList()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }
}
