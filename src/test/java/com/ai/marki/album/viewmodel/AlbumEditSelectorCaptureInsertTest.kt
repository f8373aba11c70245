/*
 * The test seeds one older photo through HostMediaStore and loads the picker's list until it
 * reports SUCCESS. It then writes a real file, inserts that file's row straight into the media
 * store under the same path, and posts the capture event through Sly. The view model must end with
 * two items, the new one first, without loadResultData being called again. waitFor keeps the main
 * looper idling so that the event handling and the list update can run.
 */
package com.ai.marki.album.viewmodel

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import host.HostMediaStore
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.common.util.LoadStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import java.io.File

// The edit picker stays current while it is open: a photo the camera saves (its capture event)
// goes to the head of the listed media, found in the media store by its path, with no reload.
@RunWith(RobolectricTestRunner::class)
class AlbumEditSelectorCaptureInsertTest {

    /**
     * Polls for up to 10 seconds in 20 ms steps; it returns quietly on timeout, so the assertion
     * after it is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun capturedPhotoGoesToTheHead() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        // date_added is in seconds; now - 60 keeps the old photo strictly older than the new one.
        val now = System.currentTimeMillis() / 1000
        HostMediaStore.save("IMG_OLD.jpg", now - 60)
        val viewModel = AlbumEditSelectorViewModel(app)
        viewModel.loadResultData(null, null, 0, 0, true)
        waitFor { viewModel.loadStatus.value == LoadStatus.SUCCESS }
        assertEquals(listOf("IMG_OLD.jpg"), viewModel.mediaList.map { it.name })

        // The file is written and its row inserted before the event is posted, because the new
        // item is looked up in the media store by the event's file path.
        val shot = File(app.getExternalFilesDir(null), "IMG_NEW.jpg").apply { writeBytes(byteArrayOf(1)) }
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", shot.path)
            put("_display_name", shot.name)
            put("mime_type", "image/jpeg")
            put("date_added", now)
        })
        Sly.postMessage(CaptureMediaCompleteEvent(true, shot, null, MediaExif.mediaTypeImage))
        waitFor { viewModel.mediaList.size == 2 }

        assertEquals(listOf("IMG_NEW.jpg", "IMG_OLD.jpg"), viewModel.mediaList.map { it.name })
    }
}
