package com.ai.marki.camera2.biz.videocache

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.common.util.AppConfigCenter
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis

// A recording that was never saved (left in the record cache) is offered on the broken-media
// screen when the remote config turns the video cache on (2), and deleting it there, once confirmed,
// removes the file and its row.
@RunWith(RobolectricTestRunner::class)
class BrokenRecordingRecoveryTest {

    @After
    fun tearDown() {
        AppConfigCenter.setInt("camera_load_exception_media_cache", -1)
        CameraSupport.lensIndex = -1
    }

    @Test
    fun aLeftRecordingIsListedAndDeletedAfterConfirming() {
        val app: Application = RuntimeEnvironment.getApplication()
        val left = File(File(app.externalCacheDir, "record").apply { mkdirs() }, "VID_broken.mp4")
            .apply { writeBytes(ByteArray(64)) }
        File(left.parentFile, "notes.txt").writeText("not a video")
        // The remote config's value too: a camera start of an earlier test syncs lensIndex from it later.
        AppConfigCenter.setInt("camera_load_exception_media_cache", 2)
        CameraSupport.lensIndex = 2

        // The settings screen opens it from its own activity.
        val settings = Robolectric.buildActivity(Activity::class.java).setup().get()
        Axis.getService(Camera2Service::class.java)!!.goLocalExceptionMediaCacheManagerActivity(settings)
        val started = shadowOf(settings).nextStartedActivity
        val screen = Robolectric.buildActivity(LocalExceptionMediaCacheManagerActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = screen.findViewById<RecyclerView>(R.id.mediaCacheLv)
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<TextView>(R.id.deleteTv).performClick()
        assertTrue(left.exists())

        ShadowDialog.getLatestDialog().findViewById<View>(com.ai.marki.common.R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(left.exists())
        assertEquals(0, list.adapter!!.itemCount)
    }
}
