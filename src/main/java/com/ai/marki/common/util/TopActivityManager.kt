/*
 * Tracks which activities are alive, which one is on top, and whether the process is in the
 * foreground. It does this by listening to Application activity callbacks and to the process
 * lifecycle. Two lists change together on create and destroy: activityStack holds class names with
 * consecutive repeats collapsed, and allActivityStack holds instances matched by hashCode. The
 * "previous" getters read the second-to-last entry of one list or the other. Both register methods
 * must have been called before any getter returns data, since every field is filled only from
 * these callbacks.
 */
package com.ai.marki.common.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.ai.marki.common.event.ProcessLifecycle
import com.ai.marki.common.event.ProcessLifecycleChangeEvent
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference
import tv.athena.core.sly.Sly

object TopActivityManager {

    /**
     * Changed only by the process observer; it stays false until ON_START arrives, and stays false
     * for good if that observer was never registered.
     */
    private var foreground = false

    /**
     * Class names in creation order; an activity created right after one of the same class adds
     * nothing, e.g. creating A, B, B gives [A, B].
     */
    private val activityStack = ArrayList<String>()
    /**
     * Holds strong references; an instance stays here until its onActivityDestroyed is delivered.
     */
    private val allActivityStack = ArrayList<Activity>()
    /**
     * Held weakly, so once the activity is garbage-collected topActivity reads null.
     */
    private var topActivityRef: WeakReference<Activity>? = null

    /**
     * Reads the instance list, so for [A, B, C] it returns B's class name.
     */
    val previousActivityClassName get() = with(allActivityStack) { if (size > 1) get(size - 2).javaClass.name else null }

    val topActivity get() = topActivityRef?.get()

    val previousActivity get() = with(allActivityStack) { if (size > 1) get(size - 2) else null }

    /**
     * Reads the collapsed class-name list, so it can differ from previousActivityClassName after
     * repeats or after a reset by the camera main activity.
     */
    val previousActivityName get() = with(activityStack) { if (size > 1) this[size - 2] else null }

    private fun removeFromActivityStack(activity: Activity) {
        // The camera main activity resets the class-name stack
        if ("com.ai.marki.camera2.biz.MainActivity" == activity.javaClass.name) {
            activityStack.clear()
            return
        }
        // Scans from the end so only the newest entry with that class name goes, e.g. [A, B, A]
        // minus an A gives [A, B].
        if (activityStack.size > 0) {
            var index = -1
            activityStack.listIterator(activityStack.size).let {
                while (it.hasPrevious()) {
                    if (it.previous() == activity.javaClass.name) {
                        // After previous(), nextIndex() is the index of the element just returned.
                        index = it.nextIndex()
                        break
                    }
                }
            }
            if (index != -1 && index < activityStack.size) {
                activityStack.removeAt(index)
            }
        }
    }

    private fun removeFromAllActivityStack(activity: Activity) {
        // Matches by hashCode, not identity, so every entry with an equal hash is removed.
        val removedList = allActivityStack.filter { it.hashCode() == activity.hashCode() }
        allActivityStack.removeAll(removedList.toSet())
    }

    private fun addToActivityStack(activity: Activity) {
        if (activityStack.size == 0 || activityStack[activityStack.size - 1] != activity.javaClass.name) {
            activityStack.add(activity.javaClass.name)
        }
    }

    private fun addToAllActivityStack(activity: Activity) {
        // Uses the same hashCode test, so a repeated create callback for one instance does not add
        // it twice.
        if (allActivityStack.none { it.hashCode() == activity.hashCode() }) {
            allActivityStack.add(activity)
        }
    }

    fun registerProcessLifecycleOwnerCallbacks() {
        try {
            // ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP
            // after the last one stops, so these track the whole app rather than a single screen.
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onForeground() {
                    foreground = true
                    // Each change is also broadcast as a ProcessLifecycleChangeEvent for other
                    // listeners.
                    Sly.postMessage(ProcessLifecycleChangeEvent(ProcessLifecycle.FOREGROUND))
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                fun onBackground() {
                    foreground = false
                    Sly.postMessage(ProcessLifecycleChangeEvent(ProcessLifecycle.BACKGROUND))
                }
            })
        } catch (e: Exception) {
            // Registration errors are only logged; foreground then never leaves false.
            TaggedLog.error(TopActivityManager::class.java.simpleName, e,
                "registerProcessLifecycleOwnerCallbacks Exception=${e.message}")
        }
    }

    fun isForeground(): Boolean = foreground

    /**
     * Returns the live backing list, not a snapshot, so callers see later changes.
     */
    fun getActivityStack(): List<String> = activityStack

    fun getAllActivityStack(): List<Activity> = allActivityStack

    fun registerActivityLifecycleCallbacks(application: Application) {
        // Only the create, resume and destroy callbacks do any work; the rest are empty.
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Removing from both lists keeps the previous getters from returning destroyed
            // activities.
            removeFromActivityStack(activity)
            removeFromAllActivityStack(activity)
            TaggedLog.error(TopActivityManager::class.java.simpleName,
                "onActivityDestroyed activityStack " + getActivityStack())
            TaggedLog.error(TopActivityManager::class.java.simpleName,
                "onActivityDestroyed allActivityStack" + getAllActivityStack())
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // The top reference is set on create as well as on resume.
            setTopActivity(activity)
            addToActivityStack(activity)
            addToAllActivityStack(activity)
            TaggedLog.error(TopActivityManager::class.java.simpleName,
                "onActivityCreated " + activity.javaClass.simpleName)
            TaggedLog.error(TopActivityManager::class.java.simpleName,
                "onActivityCreated activityStack " + getActivityStack())
            TaggedLog.error(TopActivityManager::class.java.simpleName,
                "onActivityCreated allActivityStack" + getAllActivityStack())

        }

        override fun onActivityResumed(activity: Activity) {
            // Resume moves the top reference back to an activity returning to the front, which
            // create alone would not do.
            setTopActivity(activity)
            TaggedLog.error(TopActivityManager::class.java.simpleName,
                "onActivityResumed " + activity.javaClass.simpleName + ",activityStackSize=" + getActivityStack().size)
        }
    }

    private fun setTopActivity(activity: Activity) {
        topActivityRef = WeakReference(activity)
    }
}
