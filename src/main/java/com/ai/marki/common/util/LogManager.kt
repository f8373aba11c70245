/*
 * Routes log calls through Logs loggers. registerLoggers adds a logcat writer and a buffer,
 * configures KLog in the background, then calls release on the worker thread. release swaps the
 * buffer for a KLog writer and replays the buffered lines. The buffer holds at most 200 entries,
 * so the oldest lines are lost if more arrive before release. The initialized flag makes release
 * act at most once per registration.
 */
package com.ai.marki.common.util

import android.util.Log
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.AbstractLogger
import com.dralavo.log.Logs
import com.dralavo.log.TaggedLog
import java.util.LinkedList
import tv.athena.core.axis.Axis
import tv.athena.klog.api.ILogService
import tv.athena.klog.api.KLog
import tv.athena.klog.api.LogLevel
import tv.athena.util.RuntimeInfo

/**
 * 日志初始化管理器
 *
 * 切换到 KLog 之前先缓冲日志，切换后再统一输出
 */
object LogManager {

  var initialized = false

  val delegateLogger = object : AbstractLogger() {
    override fun writeLog(priority: Int, tag: String?, msg: String, tr: Throwable?) {
      Log.println(priority, tag ?: "Marki", msg)
    }
  }

  private val bufferedLogger = object : AbstractLogger() {
    private val buffer = LinkedList<LogEntity>()

    override fun writeLog(priority: Int, tag: String?, msg: String, tr: Throwable?) {
      TaskExecutor.postToWorker {
        // Entries are added and flushed only inside worker tasks, and at 200 the oldest entry is
        // dropped before the new one is added, so the list never exceeds 200.
        if (buffer.size >= 200) {
          buffer.removeFirst() // 丢弃最旧的日志
        }
        buffer.add(LogEntity(priority, tag, msg, tr))
      }
    }


    fun flush() {
      TaskExecutor.postToWorker {
        for (entity in buffer) {
          TaggedLog.log(entity.tag, entity.priority, entity.tr, entity.msg)
        }
        buffer.clear()
      }
    }
  }

  data class LogEntity(val priority: Int, val tag: String?, val msg: String, val tr: Throwable?)

  val klogLogger = object : AbstractLogger() {
    override fun writeLog(priority: Int, tag: String?, msg: String, tr: Throwable?) {
      val tg = tag ?: "Marki"
      when (priority) {
        // Verbose and debug lines reach KLog only in debuggable builds; ASSERT is written as an
        // error.
        Log.VERBOSE -> if(RuntimeInfo.isDebuggable) KLog.v(tg, msg)
        Log.DEBUG -> if(RuntimeInfo.isDebuggable) KLog.d(tg, msg)
        Log.INFO -> KLog.i(tg, msg)
        Log.WARN -> KLog.w(tg, msg)
        Log.ERROR -> KLog.e(tg, msg)
        Log.ASSERT -> KLog.e(tg, msg)
      }
    }
  }

  fun release() {
    if (initialized) {
      // 1 移除缓冲日志打印器
      // 2 切换klog日志打印器
      // 3 打印日志缓冲中的内容
      Logs.removeLogger(bufferedLogger)
      Logs.addLogger(klogLogger)
      bufferedLogger.flush()
      initialized = false
    }
  }

  fun registerLoggers() {
    Logs.addLogger(delegateLogger)
    Logs.addLogger(bufferedLogger)

    // 配置 KLog
    TaskExecutor.submit { configureKLog() }

    TaskExecutor.postToWorker {
      initialized = true
      release()
    }
  }

  fun configureKLog() {
    // 调试包输出 verbose 级别日志，否则输出 info 级别
    val level = if (RuntimeInfo.isDebuggable) LogLevel.LEVEL_VERBOSE else LogLevel.LEVEL_INFO
    Axis.getService(ILogService::class.java)?.config()?.let { config ->
      config.logcat(true)
      // The limits are 100 MiB for the log cache and 4 MiB for a single log.
      config.logCacheMaxSiz(100 * 1024 * 1024L)
      config.singleLogMaxSize(4 * 1024 * 1024)
      config.logLevel(level)
      config.processTag(RuntimeInfo.processName ?: "")
      config.apply()
    }
  }
}
