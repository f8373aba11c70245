/*
 * Opens the dialog through the Axis-provided ActivityService on a bare FragmentActivity and finds
 * it by its fragment tag. It then clicks the close icon and checks which screen the host starts
 * next.
 */
package com.ai.marki.activity

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ai.marki.activity.douyin.ActivityActionDialog
import com.ai.marki.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

// A promotion dialog opened through ActivityService shows, and closing it follows the promotion's link
// through the app's router (here to the settings screen).
@RunWith(RobolectricTestRunner::class)
class PromotionDialogTest {

    @Test
    fun promotionDialogOpensAndItsLinkIsFollowedOnClose() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        Axis.getService(ActivityService::class.java)!!.openActionDialog(host.supportFragmentManager, "marki://app.example?action=camera/setting")
        // The dialog is shown through a fragment transaction, so the main looper is idled before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("ActivityActionDialog") as ActivityActionDialog
        assertTrue(dialog.dialog!!.isShowing)

        dialog.requireView().findViewById<View>(R.id.iv_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The link's camera/setting action must start SettingActivity from the host, and the
        // dialog fragment must be gone.
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
        assertNull(host.supportFragmentManager.findFragmentByTag("ActivityActionDialog"))
    }
}
