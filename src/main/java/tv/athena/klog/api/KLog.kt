package tv.athena.klog.api

import android.util.Log

/**
 * The app's log: each line goes to android.util.Log (when logcat is on) and to the [sink] the log
 * service sets, if its level is at least [level]. A message with args is a String.format pattern.
 */
object KLog {

    @Volatile
    @JvmStatic
    var level: Int = LogLevel.LEVEL_VERBOSE

    @Volatile
    @JvmStatic
    var logcat: Boolean = true

    /** Receives every line that passes [level], after logcat; set by the log service. */
    @Volatile
    @JvmStatic
    var sink: ((priority: Int, tag: String, msg: String, tr: Throwable?) -> Unit)? = null

    @JvmStatic
    fun v(tag: String?, msg: String?, vararg args: Any?) = log(LogLevel.LEVEL_VERBOSE, tag, msg, null, args)

    @JvmStatic
    fun v(tag: String?, msg: () -> Any?) {
        if (level <= LogLevel.LEVEL_VERBOSE) log(LogLevel.LEVEL_VERBOSE, tag, msg().toString(), null, emptyArray())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?, vararg args: Any?) = log(LogLevel.LEVEL_DEBUG, tag, msg, null, args)

    @JvmStatic
    fun i(tag: String?, msg: String?, vararg args: Any?) = log(LogLevel.LEVEL_INFO, tag, msg, null, args)

    @JvmStatic
    fun w(tag: String?, msg: String?, vararg args: Any?) = log(LogLevel.LEVEL_WARN, tag, msg, null, args)

    @JvmStatic
    fun e(tag: String?, msg: String?, vararg args: Any?) = log(LogLevel.LEVEL_ERROR, tag, msg, null, args)

    @JvmStatic
    fun e(tag: String?, msg: String?, tr: Throwable?, vararg args: Any?) = log(LogLevel.LEVEL_ERROR, tag, msg, tr, args)

    private fun log(priority: Int, tag: String?, msg: String?, tr: Throwable?, args: Array<out Any?>) {
        if (priority < level) return
        val t = tag ?: ""
        var text = if (args.isEmpty() || msg == null) msg ?: "" else try {
            String.format(msg, *args)
        } catch (e: java.util.IllegalFormatException) {
            msg + " " + args.joinToString()
        }
        if (tr != null) text += "\n" + Log.getStackTraceString(tr)
        if (logcat) Log.println(priority, t, text)
        sink?.invoke(priority, t, text, tr)
    }
}
