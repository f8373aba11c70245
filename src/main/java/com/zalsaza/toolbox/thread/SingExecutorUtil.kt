/*
 * Runs submitted tasks one at a time in submission order on a single shared background thread.
 */
package com.zalsaza.toolbox.thread

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object SingExecutorUtil {
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    fun submit(runnable: Runnable) {
        executorService.execute(runnable)
    }

}
