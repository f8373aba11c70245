package tv.athena.util.taskexecutor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] once on [runOn]'s dispatcher (IO by default), then hands its result to the success
 * callback, or what it threw to the failure callback, on [responseOn]'s dispatcher (MAIN by
 * default). Setters return the task, and [run] or [runDelay] starts it.
 */
class CoroutinesTask<T>(private val block: () -> T) {

    companion object {
        @JvmField
        val MAIN: CoroutineDispatcher = Dispatchers.Main

        @JvmField
        val IO: CoroutineDispatcher = Dispatchers.IO

        private val scope = CoroutineScope(SupervisorJob())
    }

    private var runDispatcher: CoroutineDispatcher = IO
    private var responseDispatcher: CoroutineDispatcher = MAIN
    private var success: ((T) -> Unit)? = null
    private var failure: ((Throwable) -> Unit)? = null

    fun runOn(dispatcher: CoroutineDispatcher) = apply { runDispatcher = dispatcher }

    fun responseOn(dispatcher: CoroutineDispatcher) = apply { responseDispatcher = dispatcher }

    fun onSuccess(callback: (T) -> Unit) = apply { success = callback }

    fun onResponse(callback: (T) -> Unit) = onSuccess(callback)

    fun onFailure(callback: (Throwable) -> Unit) = apply { failure = callback }

    fun onError(callback: (Throwable) -> Unit) = onFailure(callback)

    fun run(): Job = runDelay(0L)

    fun runDelay(delayMs: Int): Job = runDelay(delayMs.toLong())

    fun runDelay(delayMs: Long): Job = scope.launch(runDispatcher) {
        if (delayMs > 0) delay(delayMs)
        val result = try {
            Result.success(block())
        } catch (e: Exception) {
            Result.failure(e)
        }
        withContext(responseDispatcher) {
            result.onSuccess { success?.invoke(it) }.onFailure { failure?.invoke(it) }
        }
    }
}
