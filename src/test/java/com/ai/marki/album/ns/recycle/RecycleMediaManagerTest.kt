package com.ai.marki.album.ns.recycle

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.Executors

// The album's recycle bin rests on this: a deleted photo is kept in the recycle bin (a copy plus a row) with 7 days
// left, and restoring it by its original path takes it out of the bin again.
@RunWith(RobolectricTestRunner::class)
class RecycleMediaManagerTest {

    // Room refuses the main thread, as the app's callers run on IO.
    private fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun deletedPhotoIsKeptInTheBinAndLeavesItOnRestore() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val photo = File(app.getExternalFilesDir(null), "DCIM/IMG_0001.jpg").apply {
            parentFile?.mkdirs()
            writeBytes(byteArrayOf(1, 2, 3))
        }

        val inBin = onIo {
            RecycleMediaManager.addRecycleMedias(listOf(AddRecycleMedia(photo.path, photo.lastModified())))
            RecycleMediaManager.getRecycleInfos()
        }
        assertEquals(1, inBin.size)
        assertEquals(photo.path, inBin[0].originPath)
        assertEquals(7, inBin[0].remainDays)
        assertTrue(File(inBin[0].path).readBytes().contentEquals(byteArrayOf(1, 2, 3)))

        val afterRestore = onIo {
            RecycleMediaManager.recoverMedias(listOf(photo.path))
            RecycleMediaManager.getRecycleInfos()
        }
        assertTrue(afterRestore.isEmpty())
        assertFalse(File(inBin[0].path).exists())
    }

    // Rule: a video put in the bin is kept, and read back, as a video.
    @Test
    fun aRecycledVideoStaysAVideo() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val video = File(app.getExternalFilesDir(null), "DCIM/VID_0001.mp4").apply {
            parentFile?.mkdirs()
            writeBytes(byteArrayOf(4, 5))
        }

        val inBin = onIo {
            RecycleMediaManager.addRecycleMedias(listOf(AddRecycleMedia(video.path, video.lastModified(), RecycleMediaEntity.MEDIA_TYPE_VIDEO)))
            RecycleMediaManager.getRecycleInfos()
        }
        assertEquals(RecycleMediaEntity.MEDIA_TYPE_VIDEO, inBin.single { it.originPath == video.path }.type)
    }
}
