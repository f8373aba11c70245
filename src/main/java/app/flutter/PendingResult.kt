/*
 * Wraps a Flutter method-channel result so that the first call to notImplemented, success or error
 * claims it, and later calls do nothing. Each claim detaches the result from the instance and
 * posts the reply through a shared main-looper handler, so callers on any thread can answer. The
 * companion's send helpers do nothing when given a null result.
 */
package app.flutter

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlin.jvm.JvmField

/**
 * Forwards at most one reply to [result], always on the main thread.
 */
class PendingResult(var result: MethodChannel.Result?, val call: MethodCall? = null) {
    /**
     * Set by whichever reply method runs first. Once it is true, every reply method returns
     * without posting anything.
     */
    private var done: Boolean

    init {
        done = false
        mainHandler.hasMessages(0)
    }

    fun notImplemented() {
        if (!this.done) {
            this.done = true
            val res = this.result
            // Cleared before posting so the instance stops referencing the channel result. The
            // posted lambda keeps its own copy in res.
            this.result = null
            mainHandler.post {
                sendNotImplemented(res)
            }
        }
    }

    fun success(obj: Any?) {
        if (!this.done) {
            this.done = true
            val res = this.result
            this.result = null
            mainHandler.post {
                sendSuccess(res, obj)
            }
        }
    }

    fun error(errorCode: String, errorMessage: String? = null, errorDetails: Any? = null) {
        if (!this.done) {
            this.done = true
            val res = this.result
            this.result = null
            mainHandler.post {
                sendError(res, errorCode, errorMessage, errorDetails)
            }
        }
    }

    companion object {
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        private fun sendNotImplemented(res: MethodChannel.Result?) {
            res?.notImplemented()
        }

        private fun sendSuccess(res: MethodChannel.Result?, param: Any?) {
            // Only the success path catches IllegalStateException, so that failure stays inside
            // the posted runnable on the main thread.
            try {
                res?.success(param)
            } catch (_: IllegalStateException) {
            }
        }

        private fun sendError(
            res: MethodChannel.Result?,
            errorCode: String,
            errorMessage: String?,
            errorDetails: Any?
        ) {
            res?.error(errorCode, errorMessage, errorDetails)
        }
    }
}
