/*
 * Runs a list of startup tasks and blocks the calling thread until all of them finish. Tasks not
 * marked for the main thread run at the same time on a work-stealing pool. Tasks marked for the
 * main thread run one by one on the calling thread while the pool works. Each task is timed with
 * TimeTracer, and the pool is shut down at the end.
 */
package com.ai.marki.app

import android.app.Application
import com.dralavo.log.TaggedLog
import com.ai.marki.common.app.TimeTracer
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object CoroutineSyncInitTaskExecutor {

    fun exec(
        tasks: List<InitTask>,
        application: Application
    ) {
        // runBlocking holds the caller until the whole block returns, so startup cannot go on
        // before the tasks are done.
        runBlocking {
            val service: ExecutorService = Executors.newWorkStealingPool()
            try {
                val dispatcher = service.asCoroutineDispatcher()
                // For example, with 5 tasks of which 2 are main-thread tasks, this logs 3 work
                // tasks and 2 main-thread tasks.
                val workTaskCount = tasks.count { !it.runOnMainThread }
                val mainThreadCount = tasks.size - workTaskCount
                TaggedLog.i(
                    "CoroutineSyncInitTaskExecutor",
                    "AppLaunchTrace runBlocking start onWorkThread=$workTaskCount, onMainThread=$mainThreadCount"
                )
                val workTasks = ArrayList<Job>()
                tasks.forEachIndexed { index, it ->
                    if (!it.runOnMainThread) {
                        workTasks.add(launch(dispatcher) {
                            val tag = "initSyncRequiredTask ${it.taskName},$index,${Thread.currentThread().name}"
                            TimeTracer.begin(tag)
                            try {
                                it.init(application)
                            } catch (e: Exception) {
                                TaggedLog.e(
                                    "CoroutineSyncInitTaskExecutor",
                                    "AppLaunchTrace ${it.taskName}, Exception=${e.message}"
                                )
                            } finally {
                                TimeTracer.end(tag)
                            }
                        })
                    }
                }
                // These run on the runBlocking thread in list order and have no catch of their
                // own, so an exception passes to the outer handler.
                tasks.forEach {
                    if (it.runOnMainThread) {
                        val tag = "initSyncRequiredTask ${it.taskName},${Thread.currentThread().name}"
                        TimeTracer.begin(tag)
                        it.init(application)
                        TimeTracer.end(tag)
                    }
                }
                // Joining after the main-thread tasks lets both groups overlap in time.
                workTasks.forEach { it.join() }
                service.shutdown()
                TaggedLog.i("CoroutineSyncInitTaskExecutor", "AppLaunchTrace runBlocking end")
            } catch (e: Exception) {
                TaggedLog.e("CoroutineSyncInitTaskExecutor", "AppLaunchTrace runBlocking Exception=${e.message}")
                service.shutdown()
            }
        }
    }
}
