package com.ai.marki.team.flutter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dralavo.log.TaggedLog

/**
 * Runs the stored action once the observed lifecycle reaches ON_DESTROY, so work can wait until an
 * activity has finished.
 */
class WaitActivityFinishObserver(private val action: () -> Unit) : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        TaggedLog.i("FlutterSingTaskManager","onDestroy_2")
        action()
    }
}
