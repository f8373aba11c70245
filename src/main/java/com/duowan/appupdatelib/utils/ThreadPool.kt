/*
 * Runs the update library's background work on one shared, lazily made cached thread pool, which
 * starts threads as needed and reuses idle ones.
 */
package com.duowan.appupdatelib.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 升级库的后台线程池
 */
class ThreadPool private constructor() {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    fun execute(runnable: Runnable) = executor.execute(runnable)

    companion object {
        @JvmStatic
        val instance: ThreadPool by lazy { ThreadPool() }
    }
}
