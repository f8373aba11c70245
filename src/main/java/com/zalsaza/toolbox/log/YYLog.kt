package com.zalsaza.toolbox.log

import android.util.Log

/**
 * The toolbox's log front. The tag is a String or the logging object (its class name is used);
 * a message with arguments is a String.format pattern, and a trailing Throwable argument is logged with it.
 */
object YYLog {
    private fun tagOf(tag: Any?): String = when (tag) {
        null -> "YYLog"
        is String -> tag
        else -> tag.javaClass.simpleName
    }

    private fun write(level: Int, tag: Any?, msg: String?, args: Array<out Any?>) {
        var text = msg ?: "null"
        if (args.isNotEmpty()) {
            text = try {
                String.format(text, *args)
            } catch (e: Exception) {
                text + " " + args.joinToString()
            }
        }
        val tr = args.lastOrNull() as? Throwable
        if (tr != null) text += '\n' + Log.getStackTraceString(tr)
        Log.println(level, tagOf(tag), text)
    }

    @JvmStatic fun v(tag: Any?, msg: String?, vararg args: Any?) = write(Log.VERBOSE, tag, msg, args)
    @JvmStatic fun d(tag: Any?, msg: String?, vararg args: Any?) = write(Log.DEBUG, tag, msg, args)
    @JvmStatic fun debug(tag: Any?, msg: String?, vararg args: Any?) = write(Log.DEBUG, tag, msg, args)
    @JvmStatic fun i(tag: Any?, msg: String?, vararg args: Any?) = write(Log.INFO, tag, msg, args)
    @JvmStatic fun info(tag: Any?, msg: String?, vararg args: Any?) = write(Log.INFO, tag, msg, args)
    @JvmStatic fun w(tag: Any?, msg: String?, vararg args: Any?) = write(Log.WARN, tag, msg, args)
    @JvmStatic fun warn(tag: Any?, msg: String?, vararg args: Any?) = write(Log.WARN, tag, msg, args)
    @JvmStatic fun e(tag: Any?, msg: String?, vararg args: Any?) = write(Log.ERROR, tag, msg, args)
    @JvmStatic fun error(tag: Any?, msg: String?, vararg args: Any?) = write(Log.ERROR, tag, msg, args)
    @JvmStatic fun error(tag: Any?, tr: Throwable?) = Log.e(tagOf(tag), tr?.message ?: "", tr)
    @JvmStatic fun e(tag: Any?, tr: Throwable?) = Log.e(tagOf(tag), tr?.message ?: "", tr)
}
