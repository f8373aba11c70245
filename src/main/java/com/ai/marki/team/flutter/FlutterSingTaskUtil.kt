/*
 * Keeps one ComponentActivity behind a WeakReference, so holding it does not keep the activity
 * alive. finishCurrentActivityThen finishes a live activity and puts off the action until
 * ON_DESTROY through WaitActivityFinishObserver. When no activity is held, or it is already
 * destroyed, the action runs at once.
 */
package com.ai.marki.team.flutter

import androidx.activity.ComponentActivity
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

object FlutterSingTaskUtil {
    private var currentActivityRef: WeakReference<ComponentActivity>? = null

    fun getCurrentActivity() = currentActivityRef?.get()

    fun isCurrentActivityFinished() : Boolean {
        val activity = getCurrentActivity()
        TaggedLog.d("FlutterSingTaskManager", "isCurrentActivityFinish ${activity?.isDestroyed}")
        // An activity that was never set, or has been garbage collected, counts as finished.
        return activity?.isDestroyed ?: true
    }

    fun finishCurrentActivityThen(action: () -> Unit) {
        val activity = getCurrentActivity()
        TaggedLog.i("FlutterSingTaskManager","onDestroy_0 $activity and ${activity?.isDestroyed}")
        if (activity != null && !activity.isDestroyed) {
            activity.lifecycle.addObserver(WaitActivityFinishObserver(action))
            TaggedLog.i("FlutterSingTaskManager","onDestroy_4")
            activity.finish()
        } else {
            TaggedLog.i("FlutterSingTaskManager","onDestroy_1")
            action.invoke()
        }

    }

    fun setCurrentActivity(currentActivity: ComponentActivity) {
        this.currentActivityRef = WeakReference(currentActivity)
    }
}
