/*
 * Implements the update library's ILogger by passing each call straight to android.util.Log at the
 * matching level, so the output goes to logcat.
 */
package app.update.logging

import android.util.Log

import com.duowan.appupdatelib.logs.ILogger

class AndroidLogger : ILogger {
    override fun e(tag: String, msg: String?) {
        Log.e(tag, msg)
    }

    override fun e(tag: String, msg: String?, throwable: Throwable) {
        Log.e(tag, msg, throwable)
    }

    override fun e(tag: String, throwable: Throwable) {
        // Log has no throwable-only overload, so an empty message is passed.
        Log.e(tag, "", throwable)
    }

    override fun d(tag: String, msg: String?) {
        Log.d(tag, msg)
    }

    override fun i(tag: String, msg: String?) {
        Log.i(tag, msg)
    }

    override fun v(tag: String, msg: String?) {
        Log.v(tag, msg)
    }

    override fun w(tag: String, msg: String?) {
        Log.w(tag, msg)
    }
}
