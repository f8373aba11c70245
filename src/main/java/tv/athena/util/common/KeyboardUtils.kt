/*
 * Shows and hides the soft keyboard through InputMethodManager, and clears the manager's internal
 * references to an activity's views. The Activity overloads use the focused view, or the decor
 * view when nothing has focus. Every path returns quietly when the view or the manager is missing.
 */
package tv.athena.util.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    private fun imm(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    @JvmStatic
    fun showSoftInput(view: View?) {
        view ?: return
        // The input method accepts showSoftInput only for a focused view, so focus is forced
        // first.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly.
        imm(view.context)?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }

    /**
     * The context argument is ignored; the view's own context is used.
     */
    @JvmStatic
    fun showSoftInput(context: Context?, view: View?) = showSoftInput(view)

    @JvmStatic
    fun showSoftInput(activity: Activity) {
        showSoftInput(activity.currentFocus ?: activity.window.decorView)
    }

    @JvmStatic
    fun hideSoftInput(view: View?) {
        view ?: return
        // Hiding goes by window token, so any attached view of that window will do.
        imm(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideSoftInput(activity: Activity) {
        hideSoftInput(activity.currentFocus ?: activity.window.decorView)
    }

    /** Clears the input method's references to views of [activity], so it can be collected. */
    @JvmStatic
    fun fixSoftInputLeaks(activity: Activity) {
        val imm = imm(activity) ?: return
        // These private field names differ between Android versions; a missing one throws and the
        // catch skips it.
        for (name in arrayOf("mLastSrvView", "mCurRootView", "mServedView", "mNextServedView")) {
            try {
                val field = InputMethodManager::class.java.getDeclaredField(name)
                field.isAccessible = true
                val view = field.get(imm) as? View ?: continue
                // Only references into this activity's view tree are cleared, so views of other
                // windows stay.
                if (view.rootView === activity.window.decorView.rootView) field.set(imm, null)
            } catch (e: Exception) {
                // the field is not in this Android version
            }
        }
    }
}
