package com.ai.marki.album

import android.net.Uri
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.Executors

// The album's recycle bin rests on this: media deleted through the album service go to the recycle bin only when
// they are photos; a deleted video is not kept, and restoring through the service empties the bin.
@RunWith(RobolectricTestRunner::class)
class AlbumRecycleOnlyPhotosTest {

    // Room refuses the main thread, as the app's callers run on IO.
    private fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun onlyTheDeletedPhotoIsKept() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val dir = File(app.getExternalFilesDir(null), "DCIM").apply { mkdirs() }
        val photo = File(dir, "IMG_0002.jpg").apply { writeBytes(byteArrayOf(1)) }
        val video = File(dir, "VID_0002.mp4").apply { writeBytes(byteArrayOf(2)) }
        val media = listOf(
            MediaInfo(1, Uri.fromFile(photo), photo.path, photo.name, 1, 0, true, 1_700_000_000),
            MediaInfo(2, Uri.fromFile(video), video.path, video.name, 1, 3_000, false, 1_700_000_000)
        )
        val album = Axis.getService(AlbumService::class.java)!!

        val inBin = onIo {
            album.deleteMediaToRecent(media)
            RecycleMediaManager.getRecycleInfos()
        }
        assertEquals(listOf(photo.path), inBin.map { it.originPath })

        val afterRestore = onIo {
            album.recoverMediaFromRecent(media)
            RecycleMediaManager.getRecycleInfos()
        }
        assertTrue(afterRestore.isEmpty())
    }
}
