/*
 * Supplies coroutine dispatchers backed either by one shared, lazily built pool with twice the
 * processor count of threads or by a new single-thread executor per call.
 */
package com.ai.marki.album.ns.exhaustion

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object MarkiWaterIODispatcher {
    val corePoolSize: Int = Runtime.getRuntime().availableProcessors() * 2
    val maxPoolSize: Int = corePoolSize

    /**
     * Core and max sizes are equal and the queue is unbounded, so extra tasks wait in the queue
     * instead of adding threads.
     */
    private val executorLazy = lazy {
        val threadFactory = NamedThreadFactory("album-water")
        ThreadPoolExecutor(
            corePoolSize,
            maxPoolSize,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue<Runnable>(),
            threadFactory
        )
    }
    val threadPoolExecutor: ThreadPoolExecutor by executorLazy

    fun createSingleThreadDispatcher(): ExecutorCoroutineDispatcher {
        // Each call creates a new executor; closing the returned dispatcher shuts that executor
        // down.
        return Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    fun createThreadPoolDispatcher(): ExecutorCoroutineDispatcher {
        // All dispatchers from here wrap the same pool, so closing one shuts the shared executor
        // down for every user.
        return threadPoolExecutor.asCoroutineDispatcher()
    }
}
