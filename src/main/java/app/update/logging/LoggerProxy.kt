package app.update.logging

import com.duowan.appupdatelib.UpdateConfig
import com.duowan.appupdatelib.logs.ILogger

/**
 * Singleton that forwards every call to delegate; the private constructor keeps instance as the
 * only object.
 */
class LoggerProxy private constructor() : ILogger {
    companion object {
        val instance = LoggerProxy()
        /**
         * Taken from UpdateConfig once, when the companion initialises; reassigning it redirects
         * all later calls.
         */
        var delegate: ILogger =
            UpdateConfig.instance.logger
    }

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
