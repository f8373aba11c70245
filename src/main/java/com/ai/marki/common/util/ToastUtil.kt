/*
 * Keeps at most one toast on screen: each show call cancels the toast still held, then builds a
 * new one through the compat wrapper with the given gravity and offsets. If that throws, the error
 * is logged and the platform Toast is built with the same arguments. The resource, text and alias
 * entry points all centre the toast with a short duration. Null text becomes empty, and empty text
 * shows nothing.
 */
package com.ai.marki.common.util

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import com.dralavo.log.TaggedLog
import tv.athena.util.RuntimeInfo
import tv.athena.util.toast.ToastCompat

object ToastUtil {
    private var currentToast: Toast? = null

    private var lastMessage: String? = null

    @JvmStatic
    fun cancelToast() {
        currentToast?.cancel()
        currentToast = null
        lastMessage = null
    }

    @JvmStatic
    fun showToastAt(message: String, gravity: Int, xOffset: Int, yOffset: Int, duration: Int) {
        try {
            // This return comes before cancelToast, so a toast already on screen stays up.
            if (message.isEmpty()) {
                return
            }

            cancelToast()
            lastMessage = message
            currentToast = ToastCompat.makeText(getContext(), message, duration)
            currentToast?.setGravity(gravity, xOffset, yOffset)
            currentToast?.show()
        } catch (e: Exception) {
            TaggedLog.error(TAG, "showToast Exception=${e.message}")
            currentToast =
                    Toast.makeText(
                            getContext(),
                            message,
                            duration
                    )
            currentToast?.setGravity(gravity, xOffset, yOffset)
            currentToast?.show()
        }
    }

    /**
     * Every toast is built from the application context that RuntimeInfo returns.
     */
    fun getContext(): Context {
        return RuntimeInfo.getAppContext()
    }

    private const val TAG = "ToastUtil"

    @JvmStatic
    fun showToastRes(id: Int) {
        // An unknown id throws here, outside showToastAt's try, so the exception reaches the
        // caller.
        val msg = getContext().resources.getString(id)
        showToastAt(msg, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showText(message: String) {
        showToastAt(message, Gravity.CENTER, 0, 0, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun show(id: Int) = showToastRes(id)

    @JvmStatic
    fun show(message: String?) = showText(message.orEmpty())

    @JvmStatic
    fun showToast(id: Int) = showToastRes(id)

    @JvmStatic
    fun showToast(message: String?) = showText(message.orEmpty())

    @JvmStatic
    fun toastRes(id: Int) = showToastRes(id)
}
