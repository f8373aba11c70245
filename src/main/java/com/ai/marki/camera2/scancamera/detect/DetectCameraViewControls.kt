/*
 * Fans a lifecycle owner's create, start, resume, pause, stop and destroy events out to a set of
 * CameraDetectControl instances, keyed by their runtime class, and wraps every call in matching
 * TimeTracer begin and end pairs. bindLifecycle has to run first: it replaces the registered
 * controls and attaches this observer, after which the lifecycle annotations drive the per-event
 * loops. Because the map is a LinkedHashMap, controls receive each event in the order they were
 * bound. getControl and hasActiveControl let callers fetch a control by class or ask whether any
 * control is active.
 */
package com.ai.marki.camera2.scancamera.detect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.common.app.TimeTracer

class DetectCameraViewControls : LifecycleObserver {

    /**
     * 控制器
     */
    @JvmField
    val controlsByType: MutableMap<Class<*>, CameraDetectControl> = LinkedHashMap()

    /**
     * Clears earlier controls before storing the new ones, so each call replaces the whole set. If
     * two controls share a class, only the last one is kept, but it stays at the first one's
     * position in iteration order.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner, vararg viewControls: CameraDetectControl) {
        TimeTracer.begin("ViewControl bindLifecycle")
        controlsByType.clear()
        viewControls.forEach {
            TimeTracer.begin("ViewControl bindLifecycle ${it.javaClass.simpleName}")
            controlsByType[it.javaClass] = it
            TimeTracer.end("ViewControl bindLifecycle ${it.javaClass.simpleName}")
        }
        // Removing and re-adding makes the lifecycle treat this as a new observer and bring it up
        // to the owner's current state. A bind made after the owner has started therefore still
        // delivers onCreate and onStart, plus onResume if the owner is resumed, to the new
        // controls.
        lifecycleOwner.lifecycle.removeObserver(this)
        lifecycleOwner.lifecycle.addObserver(this)
        TimeTracer.end("ViewControl bindLifecycle")
    }

    /**
     * False when no controls are bound.
     */
    fun hasActiveControl() = controlsByType.any { it.value.isActive() }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        TimeTracer.begin("ViewControl onCreate")
        controlsByType.forEach {
            TimeTracer.begin("ViewControl onCreate ${it.value.javaClass.simpleName}")
            it.value.onCreate()
            TimeTracer.end("ViewControl onCreate ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onCreate")
    }

    /**
     * The map is not cleared here, so the controls stay reachable through getControl until the
     * next bindLifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TimeTracer.begin("ViewControl onDestroy")
        controlsByType.forEach {
            TimeTracer.begin("ViewControl onDestroy ${it.value.javaClass.simpleName}")
            it.value.onDestroy()
            TimeTracer.end("ViewControl onDestroy ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onDestroy")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        TimeTracer.begin("ViewControl onPause")
        controlsByType.forEach {
            TimeTracer.begin("ViewControl onPause ${it.value.javaClass.simpleName}")
            it.value.onPause()
            TimeTracer.end("ViewControl onPause ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        TimeTracer.begin("ViewControl onResume")
        controlsByType.forEach {
            TimeTracer.begin("ViewControl onResume ${it.value.javaClass.simpleName}")
            it.value.onResume()
            TimeTracer.end("ViewControl onResume ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        TimeTracer.begin("ViewControl onStart")
        controlsByType.forEach {
            TimeTracer.begin("ViewControl onStart ${it.value.javaClass.simpleName}")
            it.value.onStart()
            TimeTracer.end("ViewControl onStart ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        TimeTracer.begin("ViewControl onStop")
        controlsByType.forEach {
            TimeTracer.begin("ViewControl onStop ${it.value.javaClass.simpleName}")
            it.value.onStop()
            TimeTracer.end("ViewControl onStop ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onStop")
    }

    /**
     * Lookup uses the exact runtime class, so asking for a supertype or an interface returns null.
     * The cast holds because each key is its value's own class, and a missing class also gives
     * null.
     */
    fun <T : CameraDetectControl> getControl(kClass: Class<T>): T? {
        return controlsByType[kClass] as? T
    }
}
