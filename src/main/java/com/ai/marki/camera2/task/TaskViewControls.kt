/*
 * Holds a set of ViewControl objects keyed by runtime class and passes each lifecycle event and
 * each Configuration2 on to every one. bindLifecycle replaces the set and registers this object
 * again as a lifecycle observer. The lifecycle then replays the events up to its current state, so
 * the new controls get init and later callbacks even if the owner is already past ON_CREATE. Every
 * dispatch wraps each control's call in a matching TimeTracer begin/end pair. getControl and
 * hasActiveControl read the same map.
 */
package com.ai.marki.camera2.task

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.common.app.TimeTracer

class TaskViewControls : LifecycleObserver {

    /**
     * Keyed by each control's exact class, so a second control of the same class replaces the
     * first. mutableMapOf keeps insertion order, so controls are called in the order they were
     * bound.
     */
    private val viewControls = mutableMapOf<Class<*>, ViewControl>()

    fun bindLifecycle(lifecycleOwner: LifecycleOwner, vararg viewControls: ViewControl) {
        TimeTracer.begin("ViewControl bindLifecycle")
        // Controls from an earlier bind are dropped and get no further callbacks, including
        // onDestroy.
        this.viewControls.clear()

        for (control in viewControls) {
            TimeTracer.begin("ViewControl bindLifecycle ${control.javaClass.simpleName}")
            this.viewControls[control.javaClass] = control
            TimeTracer.end("ViewControl bindLifecycle ${control.javaClass.simpleName}")
        }

        // Removing first makes the add a fresh registration, so the lifecycle replays events from
        // the initial state and onCreate runs for the new controls.
        lifecycleOwner.lifecycle.removeObserver(this)
        // 让他 init 的 Control 可以在 onCreate 生命周期里执行
        lifecycleOwner.lifecycle.addObserver(this)
        TimeTracer.end("ViewControl bindLifecycle")
    }


    /**
     * Calls each control's init, which runs preInit, initViews and initListeners in turn.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        TimeTracer.begin("ViewControl onCreate")
        for ((_, control) in viewControls) {
            TimeTracer.begin("ViewControl onCreate ${control.javaClass.simpleName}")
            control.init()
            TimeTracer.end("ViewControl onCreate ${control.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onCreate")
    }

    /**
     * Runs at once, in bind order, whatever the current lifecycle state is.
     */
    fun dispatchConfiguration(configuration: Configuration2) {
        for ((_, control) in viewControls) {
            control.applyConfiguration(configuration)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        TimeTracer.begin("ViewControl onStart")
        for ((_, control) in viewControls) {
            TimeTracer.begin("ViewControl onStart ${control.javaClass.simpleName}")
            control.onStart()
            TimeTracer.end("ViewControl onStart ${control.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        TimeTracer.begin("ViewControl onResume")
        for ((_, control) in viewControls) {
            TimeTracer.begin("ViewControl onResume ${control.javaClass.simpleName}")
            control.onResume()
            TimeTracer.end("ViewControl onResume ${control.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        TimeTracer.begin("ViewControl onPause")
        for ((_, control) in viewControls) {
            TimeTracer.begin("ViewControl onPause ${control.javaClass.simpleName}")
            control.onPause()
            TimeTracer.end("ViewControl onPause ${control.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        TimeTracer.begin("ViewControl onStop")
        for ((_, control) in viewControls) {
            TimeTracer.begin("ViewControl onStop ${control.javaClass.simpleName}")
            control.onStop()
            TimeTracer.end("ViewControl onStop ${control.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onStop")
    }

    /**
     * Controls stay in the map after this; only a later bindLifecycle clears them.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TimeTracer.begin("ViewControl onDestroy")
        for ((_, control) in viewControls) {
            TimeTracer.begin("ViewControl onDestroy ${control.javaClass.simpleName}")
            control.onDestroy()
            TimeTracer.end("ViewControl onDestroy ${control.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onDestroy")
    }

    /**
     * The lookup needs the exact runtime class; a superclass or an unbound class gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewControl> getControl(kClass: Class<T>): T? = viewControls[kClass] as? T

    /**
     * 是否有控件处于活跃状态
     */
    fun hasActiveControl(): Boolean {
        // Stops at the first control with pending work; an empty set returns false.
        for ((_, control) in viewControls) {
            if (control.hasPendingWork()) {
                return true
            }
        }
        return false
    }

}
