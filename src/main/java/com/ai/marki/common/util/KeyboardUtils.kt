package com.ai.marki.common.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import java.util.WeakHashMap

/**
 * Soft keyboard: hide it for a view, and follow its height on an activity (the part of the window
 * the keyboard covers).
 */
object KeyboardUtils {

    private val listeners = WeakHashMap<Activity, ViewTreeObserver.OnGlobalLayoutListener>()

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    @JvmStatic
    fun hideSoftInput(view: View?) = hideKeyboard(view)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = hideKeyboard(activity.currentFocus ?: activity.window?.decorView)

    /** Calls [listener] with the keyboard height (0 when hidden) each time it changes. */
    @JvmStatic
    fun registerSoftInputChangedListener(activity: Activity, listener: (Int) -> Unit) {
        unregisterSoftInputChangedListener(activity)
        val content = activity.window.decorView
        var last = -1
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect().also { content.getWindowVisibleDisplayFrame(it) }
            val height = (content.rootView.height - visible.bottom).coerceAtLeast(0)
            if (height != last) {
                last = height
                listener(height)
            }
        }
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        listeners[activity] = layoutListener
    }

    @JvmStatic
    fun unregisterSoftInputChangedListener(activity: Activity) {
        listeners.remove(activity)?.let {
            activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    /** Height of the window area the keyboard leaves visible, as last seen by a padding listener. */
    @JvmStatic
    var lastVisibleHeight: Int = 0

    @JvmStatic
    fun getVisibleHeight(activity: Activity): Int =
        Rect().also { activity.window.decorView.getWindowVisibleDisplayFrame(it) }.height()

    @JvmStatic
    fun getKeyboardHeight(activity: Activity): Int {
        val decor = activity.window.decorView
        val visible = Rect().also { decor.getWindowVisibleDisplayFrame(it) }
        return (decor.rootView.height - visible.bottom).coerceAtLeast(0)
    }
}
