package com.ai.marki.camera2.suspend.service

import android.content.Intent
import com.ai.marki.camera2.suspend.IntercomActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// While the team intercom runs in the background, IntercomService keeps the app alive in
// the foreground with an ongoing notice whose tap opens the intercom page (from=10); the stop
// command ends it.
@RunWith(RobolectricTestRunner::class)
class IntercomServiceTest {

    @Test
    fun foregroundNoticeOpensTheIntercomAndStopEndsIt() {
        val controller = Robolectric.buildService(IntercomService::class.java).create()
        val service = controller.get()
        assertTrue(IntercomService.getRunning())
        service.onStartCommand(null, 0, 1)

        val notice = shadowOf(service).lastForegroundNotification
        assertNotNull(notice)
        assertTrue(notice!!.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        val tap = shadowOf(notice.contentIntent).savedIntent
        assertEquals(IntercomActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getStringExtra("action")!!.contains("intercom/intercom_main_page"))
        assertTrue(tap.getStringExtra("action")!!.endsWith("&from=10"))

        service.onStartCommand(Intent().putExtra("extra_intent_type", IntentType.stopSelf.name), 0, 2)
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
        assertFalse(IntercomService.getRunning())
    }
}
