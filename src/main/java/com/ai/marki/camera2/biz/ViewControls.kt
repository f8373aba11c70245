/*
 * Keeps the camera screen's CameraViewControl instances keyed by their concrete class and passes
 * lifecycle events, configuration changes and blocking checks on to them. bindLifecycle must run
 * first: it replaces the registered set and attaches this object as an observer. After that, the
 * lifecycle's ON_CREATE triggers each control's init and later events call the matching hook. Each
 * step sits inside TimeTracer begin/end pairs for the whole pass and for each control.
 */
package com.ai.marki.camera2.biz

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ai.marki.common.app.TimeTracer

class ViewControls : LifecycleObserver {
    /**
     * Keyed by runtime class, so when two controls share a class only the last one bound is kept.
     * Iteration follows insertion order, since mutableMapOf gives a LinkedHashMap.
     */
    private val controls = mutableMapOf<Class<out CameraViewControl>, CameraViewControl>()

    fun dispatchConfiguration(configuration: Configuration2) {
        controls.forEach {
            it.value.onConfigurationChanged(configuration)
        }
    }

    /**
     * True if any registered control reports isBlockingCapture; false when none are registered.
     */
    fun hasBlockingControl(): Boolean {
        return controls.any { it.value.isBlockingCapture }
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner, vararg viewControls: CameraViewControl) {
        TimeTracer.begin("ViewControl bindLifecycle")
        // Clearing drops controls from an earlier bind, so only the controls passed now receive
        // events.
        controls.clear()
        viewControls.forEach {
            TimeTracer.begin("ViewControl bindLifecycle ${it.javaClass.simpleName}")
            controls[it.javaClass] = it
            TimeTracer.end("ViewControl bindLifecycle ${it.javaClass.simpleName}")
        }

        // Removing and then adding re-registers the observer. The lifecycle then replays events up
        // to its current state; for example, ON_CREATE runs init on the newly bound controls.
        lifecycleOwner.lifecycle.removeObserver(this)
        lifecycleOwner.lifecycle.addObserver(this)
        TimeTracer.end("ViewControl bindLifecycle")
    }


    @Suppress("UNCHECKED_CAST")
    fun <T : CameraViewControl> getControl(kClass: Class<T>): T? {
        // Returns null when no control of exactly that class is bound; looking up a subclass by
        // its parent class finds nothing.
        return controls[kClass] as T?
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        TimeTracer.begin("ViewControl onCreate")
        controls.forEach {
            TimeTracer.begin("ViewControl onCreate ${it.value.javaClass.simpleName}")
            it.value.init()
            TimeTracer.end("ViewControl onCreate ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onCreate")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        TimeTracer.begin("ViewControl onResume")
        controls.forEach {
            TimeTracer.begin("ViewControl onResume ${it.value.javaClass.simpleName}")
            it.value.onResume()
            TimeTracer.end("ViewControl onResume ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        TimeTracer.begin("ViewControl onStart")
        controls.forEach {
            TimeTracer.begin("ViewControl onStart ${it.value.javaClass.simpleName}")
            it.value.onStart()
            TimeTracer.end("ViewControl onStart ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onStart")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        TimeTracer.begin("ViewControl onStop")
        controls.forEach {
            TimeTracer.begin("ViewControl onStop ${it.value.javaClass.simpleName}")
            it.value.onStop2()
            TimeTracer.end("ViewControl onStop ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onStop")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        TimeTracer.begin("ViewControl onPause")
        controls.forEach {
            TimeTracer.begin("ViewControl onPause ${it.value.javaClass.simpleName}")
            it.value.onPause()
            TimeTracer.end("ViewControl onPause ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TimeTracer.begin("ViewControl onDestroy")
        controls.forEach {
            TimeTracer.begin("ViewControl onDestroy ${it.value.javaClass.simpleName}")
            it.value.onDestroy()
            TimeTracer.end("ViewControl onDestroy ${it.value.javaClass.simpleName}")
        }
        TimeTracer.end("ViewControl onDestroy")
    }
}
