/*
 * Wraps a Flutter MethodChannel.Result so that only the first reply, whether success, error or
 * notImplemented, is delivered and later ones are ignored. Each reply method marks the handler
 * completed and detaches the result from the instance. It then posts the real call to the main
 * thread through one Handler shared by all instances.
 */
package app.photo

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ResultHandler(var result: MethodChannel.Result?, val call: MethodCall? = null) {
    /**
     * Set by the first reply; e.g. success followed by error delivers only the success.
     */
    private var completed: Boolean = false

    init {
        // Reading handler forces the companion object, and so the main-looper Handler, to be
        // created at construction; the returned value is unused.
        handler.hasMessages(0)
    }

    /**
     * The result not implemented.
     */
    fun notImplemented() {
        if (completed) {

            return
        }
        completed = true
        val res = result
        result = null
        handler.post { invokeNotImplemented(res) }
    }


    /**
     * The success callback.
     */
    fun success(any:Any?) {
        if (completed) {
            return
        }
        completed = true
        val res = result
        result = null
        handler.post { invokeSuccess(res, any) }
    }


    /**
     * The error callback.
     */
    fun error(code: String, message: String? = null, obj: Any? = null) {
        if (completed) {
            return
        }
        completed = true
        val res = result
        result = null
        handler.post { invokeError(res, code, message, obj) }
    }


    companion object {
        @JvmField
        val handler: Handler = Handler(Looper.getMainLooper())

        /**
         * Invoke the result not implemented.
         */
        private fun invokeNotImplemented(result: MethodChannel.Result?) {
            if (result != null) {
                result.notImplemented()
            }
        }


        /**
         * Invoke the result success data.
         */
        private fun invokeSuccess(result: MethodChannel.Result?, any:Any?) {
            if (result != null) {
                // Only success catches IllegalStateException; the error and notImplemented paths
                // do not.
                try {
                    result.success(any)
                } catch (e: IllegalStateException) {
                    // Ignored on purpose.
                }

            }
        }


        /**
         * Invoke the error messages.
         */
        private fun invokeError(result: MethodChannel.Result?, code: String, message: String?, obj: Any?) {
            if (result != null) {
                result.error(code, message, obj)
            }
        }
    }
}
