/*
 * Runs Runnables in one of three places: on a network pool that is created on first use, on a new
 * thread, or on the main thread through a Handler bound to the main looper. Every method ignores a
 * null Runnable. Delayed background work posts a ThreadStarter to the main handler, which starts a
 * fresh thread once the delay has passed.
 */
package tv.athena.thirdparty.api

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadManager {

    /**
     * 客户端定义的网络请求的线程池
     */
    @Volatile
    internal var NETWORK_EXECUTOR: Executor? = null

    private var mManinHandler: Handler = Handler(Looper.getMainLooper())

    private var NUM = 2
    private var CORE = 1

    /**
     * Synchronized so that only one pool is ever created, even when several threads make the first
     * call. A rejected task only has its stack trace printed and never runs.
     */
    @Synchronized
    fun executeOnNetWorkThread(run: Runnable?) {
        if (run == null) {
            return
        }
        try {
            if (NETWORK_EXECUTOR == null) {
                NETWORK_EXECUTOR = initNetworkExecutor()
            }
            NETWORK_EXECUTOR!!.execute(run)
        } catch (e: RejectedExecutionException) {
            e.printStackTrace()
        }
    }

    fun executeOnSubThread(run: Runnable?) {
        if (run == null) {
            return
        }
        val t = Thread(run)
        t.start()
    }

    /**
     * 延时后在新的子线程中执行
     *
     * @param run   将要执行的run
     * @param delay 延时时间
     */
    fun executeOnSubThread(run: Runnable?, delay: Long) {
        if (run == null) {
            return
        }
        // The delay is counted on the main looper. The work itself still runs on its own new
        // thread, not on the main thread.
        mManinHandler.postDelayed(ThreadStarter(run), delay)
    }

    /**
     * 在主线程中的逻辑
     */
    fun executeOnMainThread(run: Runnable?) {
        if (run == null) {
            return
        }
        // Goes ahead of messages already queued on the main thread instead of waiting behind them.
        mManinHandler.postAtFrontOfQueue(run)
    }

    private fun initNetworkExecutor(): Executor {
        // One core thread, up to two threads, and an unbounded queue. ThreadPoolExecutor adds
        // threads beyond the core count only when the queue is full, which never happens here, so
        // tasks run one at a time in order.
        return ThreadPoolExecutor(CORE, NUM, 0, TimeUnit.SECONDS, LinkedBlockingQueue())
    }
}
