package com.duowan.appupdatelib.utils

import android.os.Handler
import android.os.Looper
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 升级库的主线程任务调度; postDelayed 的任务在执行前可被 flushPending 立即执行或被 clearPending 取消
 */
object TaskScheduler {
    private val handler = Handler(Looper.getMainLooper())
    private val pending = ArrayList<Runnable>()

    @JvmStatic
    fun post(runnable: Runnable, delayMillis: Long = 0) {
        handler.postDelayed(runnable, delayMillis)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        val task = object : Runnable {
            override fun run() {
                synchronized(pending) { pending.remove(this) }
                runnable.run()
            }
        }
        synchronized(pending) { pending.add(task) }
        handler.postDelayed(task, delayMillis)
    }

    /** Runs every delayed task now, on the main thread, in the order they were posted. */
    @JvmStatic
    fun flushPending() {
        val tasks = synchronized(pending) { ArrayList(pending) }
        tasks.forEach {
            handler.removeCallbacks(it)
            handler.post(it)
        }
    }

    /** Drops every delayed task that has not run yet. */
    @JvmStatic
    fun clearPending() {
        val tasks = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        tasks.forEach { handler.removeCallbacks(it) }
    }

    @JvmStatic
    fun dateFormat(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.US)

    /** The request signature: md5 hex of appid, timestamp and app key joined. */
    @JvmStatic
    fun sign(appid: String, timestamp: String, appKey: String): String {
        val digest = MessageDigest.getInstance("MD5").digest((appid + timestamp + appKey).toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }
}
