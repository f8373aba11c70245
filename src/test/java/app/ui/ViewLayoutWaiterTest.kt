package app.ui

import android.app.Activity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

// The layout waiter runs its action once, right before the draw that follows a layout, and not at the layout itself.
@RunWith(RobolectricTestRunner::class)
class ViewLayoutWaiterTest {

    @Test
    fun actionRunsBeforeTheNextDraw() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity).also { activity.setContentView(it) }
        val seen = mutableListOf<View>()
        val waiter = ViewLayoutWaiter().apply { this.view = view; action = { seen += it } }
        view.viewTreeObserver.addOnGlobalLayoutListener(waiter)

        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(emptyList<View>(), seen)
        view.viewTreeObserver.dispatchOnPreDraw()
        view.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(listOf(view), seen)
    }
}
