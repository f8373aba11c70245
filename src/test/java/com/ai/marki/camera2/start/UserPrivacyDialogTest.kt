/*
 * Each test builds a bare FragmentActivity and shows the dialog through
 * UserPrivacyDialog.createAndShow, handing it a callback that gets the answer code. The dialog can
 * hold back its showing until ScreenHelper.screenStateLiveData has a value. The tests advance the
 * main looper by 6 seconds so that delayed work runs before they check isShowing.
 */
package com.ai.marki.camera2.start

import android.view.KeyEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.ai.marki.common.R as CommonR
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.util.ScreenHelper
import tv.athena.core.sly.Sly

/**
 * The first-start privacy dialog gives consent only through its agree button; the back key
 * reads as a refusal (StartFragment treats every answer but 1 as one).
 */
@RunWith(RobolectricTestRunner::class)
class UserPrivacyDialogTest {

    @Test
    fun onlyTheAgreeButtonConsents() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Collects each callback's code in the order the callbacks arrive; both dialogs in this
        // test write to it.
        val answers = mutableListOf<Int>()

        val refused = UserPrivacyDialog.createAndShow(activity) { _, which -> answers.add(which) }
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        assertTrue(refused.isShowing())
        // Only a back ACTION_UP is sent; the refusal it gives shows up as 2 in answers.
        refused.dialogInstance.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(refused.isShowing())

        val agreed = UserPrivacyDialog.createAndShow(activity) { _, which -> answers.add(which) }
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        agreed.dialogInstance.findViewById<TextView>(CommonR.id.rightBtn).performClick()

        // 2 comes from the back key and 1 from the agree button, so the order shows which dialog
        // gave which code.
        assertEquals(listOf(2, 1), answers)
        assertFalse(agreed.isShowing())
    }

    @Test
    fun aDialogDismissedWhileWaitingForTheScreenStateStaysClosed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // With no screen state, createAndShow holds the dialog back, as the next assertion checks.
        ScreenHelper.screenStateLiveData.value = null

        val dialog = UserPrivacyDialog.createAndShow(activity) { _, _ -> }
        assertFalse(dialog.isShowing())
        // Closed while still waiting, before any screen state arrives.
        dialog.dismiss()
        ScreenHelper.screenStateLiveData.value = ScreenState.NORMAL
        // Lets any show that was waiting on the new state run, which must not reopen the dialog.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)

        assertFalse(dialog.isShowing())
        // Resets the shared LiveData so the tests after this one start with no screen state.
        ScreenHelper.screenStateLiveData.value = null
    }

    // A closed dialog leaves the message bus it joined when shown, so the bus no longer holds it.
    @Test
    fun aClosedDialogLeavesTheMessageBus() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = UserPrivacyDialog.createAndShow(activity) { _, _ -> }
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        dialog.dialogInstance.findViewById<TextView>(CommonR.id.rightBtn).performClick()
        // Runs the work the close posted before the bus is checked.
        ShadowLooper.idleMainLooper()

        assertFalse(Sly.unSubscribe(dialog))
    }
}
