package app.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.OneShotPreDrawListener
import com.dralavo.log.TaggedLog

/**
 * view and action must be set before registering, or the lateinit access throws.
 */
class ViewLayoutWaiter : ViewTreeObserver.OnGlobalLayoutListener {

    lateinit var view: View
    lateinit var action: (view: View) -> Unit

    override fun onGlobalLayout() {
        TaggedLog.debug("ViewUtils", "waitingForLayout onGlobalLayout! vto.isAlive == ${view.viewTreeObserver.isAlive}")

        // This listener removes itself on the first global layout, so only one one-shot
        // pre-draw action is scheduled.
        if (view.viewTreeObserver.isAlive) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Run the action once, right before the next draw
            OneShotPreDrawListener.add(view, PreDrawRunnable(view, action, view))
        }
    }

    private class PreDrawRunnable(
        private val view: View, private val action: (view: View) -> Unit, private val target: View
    ) : Runnable {
        override fun run() {
            action(target)
        }
    }
}
