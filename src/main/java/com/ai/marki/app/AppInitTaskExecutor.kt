/*
 * Runs start-up InitTask objects on the calling thread in list order, executing only those flagged
 * runOnMainThread, with each wrapped in a TimeTracer span and timed by elapsedRealtime. It also
 * holds a FileFilter for cpu-numbered names.
 */
package com.ai.marki.app

import android.app.Application
import android.os.SystemClock
import androidx.annotation.MainThread
import com.ai.marki.common.app.TimeTracer
import com.dralavo.log.TaggedLog
import java.io.FileFilter

object AppInitTaskExecutor {

    // Accepts names made of "cpu" followed only by digits, such as cpu0.
    val cpuFileFilter = FileFilter { pathname ->
        val fileName = pathname.name
        if (fileName.startsWith("cpu")) {
            // Index 3 skips the prefix, so a bare "cpu" passes with an empty loop, "cpu12" passes
            // and "cpufreq" fails at 'f'.
            for (i in 3 until fileName.length) {
                if (fileName[i] < '0' || fileName[i] > '9') {
                    return@FileFilter false
                }
            }
            return@FileFilter true
        }
        false
    }

    // Runs the tasks flagged for the main thread synchronously, tracing and logging the time of each.
    @MainThread
    fun initSyncTasks(
        application: Application,    tasks: List<InitTask>
    ) {
        // An empty list returns before the total-cost warning is logged.
        if (tasks.isEmpty()) {
            return
        }

        val begin = SystemClock.elapsedRealtime()
        for (task in tasks) {
            if (task.runOnMainThread) {
                TimeTracer.begin("initSyncRequiredTask ${task.taskName},${Thread.currentThread().name}")
                val beginSub = SystemClock.elapsedRealtime()
                // An exception here propagates out, skipping the end trace and every later task.
                task.init(application)
                TaggedLog.info(
                    "SyncInitTaskExecutor",
                    task.taskName + ", cots=${SystemClock.elapsedRealtime() - beginSub},${Thread.currentThread().name}"
                )
                TimeTracer.end("initSyncRequiredTask ${task.taskName},${Thread.currentThread().name}")
            }
        }

        TaggedLog.warn("SyncInitTaskExecutor", "AppLaunchTrace exec 2 end cost=${SystemClock.elapsedRealtime() - begin}")
    }
}
