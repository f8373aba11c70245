package app.update.logging

import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.logs.ILogger

/**
 * Singleton that forwards every call to delegate.
 */
object LoggerProxy : ILogger {
        @JvmField
        val instance: LoggerProxy = this
        /**
         * Taken from UpdateConfig once, when the object initialises; reassigning it redirects
         * all later calls.
         */
        var delegate: ILogger =
            UpdateConfig.logger

    override fun e(tag: String, msg: String?) {
        delegate.e(tag, msg)
    }

    override fun e(tag: String, msg: String?, throwable: Throwable) {
        delegate.e(tag, msg, throwable)
    }

    override fun e(tag: String, throwable: Throwable) {
        delegate.e(tag, throwable)
    }

    override fun d(tag: String, msg: String?) {
        delegate.d(tag, msg)
    }

    override fun i(tag: String, msg: String?) {
        delegate.i(tag, msg)
    }

    override fun v(tag: String, msg: String?) {
        delegate.v(tag, msg)
    }

    override fun w(tag: String, msg: String?) {
        delegate.w(tag, msg)
    }
}
