package com.ai.marki.camera2

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.biz.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis

// A link or push hands its action to the launcher screen. Camera2Service (Axis-bound) starts
// com.ai.marki.camera2.biz.MainActivity from any context, on top of an existing one, with the action as its "action" extra.
@RunWith(RobolectricTestRunner::class)
class Camera2ServiceTest {

    @Test
    fun toMainActivityStartsTheLauncherWithTheAction() {
        val app: Application = RuntimeEnvironment.getApplication()
        val service = Axis.getService(Camera2Service::class.java)!!

        service.toMainActivity(app, "marki://app.example/camera/main?from=3")

        val started = shadowOf(app).nextStartedActivity
        assertEquals(service.getMainActivityName(), started.component!!.className)
        assertEquals("com.ai.marki.camera2.biz.MainActivity", started.component!!.className)
        assertEquals("marki://app.example/camera/main?from=3", started.getStringExtra("action"))
        assertNotEquals(0, started.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
        assertNotEquals(0, started.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    // The link as the system delivers it: resolved through the manifest to StartActivity, which hands it on
    // (CameraService -> Camera2Service) to the launcher screen, and the launcher screen opens with it.
    @Test
    fun aMarkiLinkReachesTheLauncherThroughStartActivity() {
        val app: Application = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("marki://app.example?action=team")).setPackage(app.packageName)
        val trampoline = app.packageManager.queryIntentActivities(link, 0).single().activityInfo
        link.setClassName(trampoline.packageName, trampoline.name)
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildActivity(Class.forName(trampoline.name) as Class<Activity>, link).setup()

        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals("marki://app.example?action=team", started.getStringExtra("action"))
        val screen = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertFalse(screen.isFinishing)
    }
}
