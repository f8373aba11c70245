package tv.athena.klog.api

import java.io.File

/**
 * The log service found through Axis: its settings, and the log files it has written.
 */
interface ILogService {

    fun config(): ILogConfig

    /** Writes what is buffered to the log files. */
    fun flush()

    /** Like [flush], waiting at most [timeoutMs] for the write to end. */
    fun flushBlocking(timeoutMs: Long)

    /** The log files written so far, or null when there is no log directory. */
    fun fileLogList(): Array<File>?
}

/**
 * Settings of the log service; each call returns this, and [apply] makes them take effect.
 */
interface ILogConfig {
    fun logPath(path: String): ILogConfig

    fun logLevel(level: Int): ILogConfig

    fun logcat(enabled: Boolean): ILogConfig

    fun logCacheMaxSiz(bytes: Long): ILogConfig

    fun singleLogMaxSize(bytes: Int): ILogConfig

    fun processTag(tag: String): ILogConfig

    fun apply()
}
