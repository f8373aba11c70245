/*
 * Reaches the lab the way a user does: the settings screen is built and idled, its lab row is
 * clicked, and LabActivity is built from the intent that click recorded. Each lab tap is then
 * checked against two things, the state reported by AutoTestService and the latest toast. The
 * second start is expected to be refused because the first one has already put the service into
 * its testing state.
 */
package com.ai.marki.setting

import android.os.Looper
import android.widget.RadioButton
import com.ai.marki.autotest.api.AutoTestService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import tv.athena.core.axis.Axis

/**
 * The settings screen's lab starts the automated monkey test (it announces itself and taps after 20 s); a
 * second start while it runs is refused, and stop ends it.
 */
@RunWith(RobolectricTestRunner::class)
class LabAutoTestTest {

    @Test
    fun labStartsAndStopsTheAutoTest() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        // Idling the main looper runs the work the settings screen posted during setup before its
        // lab row is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        settings.findViewById<android.view.View>(R.id.tv_lab).performClick()
        // nextStartedActivity hands back the intent the click recorded, so the lab starts with
        // whatever extras the settings screen put in it.
        val lab = Robolectric.buildActivity(LabActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val autoTest = Axis.getService(AutoTestService::class.java)!!

        lab.findViewById<RadioButton>(R.id.autoTestStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(autoTest.isAutoTesting())
        assertEquals("20秒后开始自动化测试", ShadowToast.getTextOfLatestToast())
        // The service is already testing at this point, so this tap should only show a different
        // toast; the toast assertion shows that no second start happened.
        lab.findViewById<RadioButton>(R.id.autoTestStart).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("正在测试", ShadowToast.getTextOfLatestToast())

        lab.findViewById<RadioButton>(R.id.autoTestStop).performClick()
        assertFalse(autoTest.isAutoTesting())
    }
}
