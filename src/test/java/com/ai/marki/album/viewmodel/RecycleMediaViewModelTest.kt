/*
 * Two files are written with last-modified times one minute apart. They are handed to
 * RecycleMediaManager one at a time on a worker thread, so the second is added later. The activity
 * is then built and set up, and its view model is taken from ViewModelProvider, which gives the
 * instance scoped to that screen. The main looper idles until photoList is set. The test checks
 * that the RecyclerView's adapter holds as many items as photoList, and that this test's two files
 * appear last-deleted first with 7 days left. It then removes them from the bin.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.ns.recycle.AddRecycleMedia
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.ui.activity.RecycleMediaActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.Executors

// The album's recycle bin rests on this: the recycle-bin screen (opened as the app opens it) lists the deleted
// photos, the last one deleted first, each with its days left.
@RunWith(RobolectricTestRunner::class)
class RecycleMediaViewModelTest {

    @Test
    fun binListsDeletedPhotosLastDeletedFirst() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        // Each file gets a different single byte. i * 60_000 ms puts IMG_0002 one minute after
        // IMG_0001.
        val photos = listOf("IMG_0001.jpg", "IMG_0002.jpg").mapIndexed { i, name ->
            File(app.getExternalFilesDir(null), "DCIM/$name").apply {
                parentFile?.mkdirs()
                writeBytes(byteArrayOf(i.toByte()))
                setLastModified(1_700_000_000_000 + i * 60_000L)
            }
        }
        Executors.newSingleThreadExecutor().submit {
            photos.forEach { RecycleMediaManager.addRecycleMedias(listOf(AddRecycleMedia(it.path, it.lastModified()))) }
        }.get()

        val screen = Robolectric.buildActivity(RecycleMediaActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(screen)[RecycleMediaViewModel::class.java]
        val deadline = System.currentTimeMillis() + 5_000
        // Bounded at 5 seconds; if photoList stays null, the !! below throws.
        while (viewModel.photoList.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val list = screen.findViewById<RecyclerView>(R.id.recycle_media_list)
        assertEquals(viewModel.photoList.value!!.size, list.adapter!!.itemCount)

        // The bin may already hold other entries, so only the paths written here are compared.
        // Removing them afterwards keeps them out of later runs.
        val shown = viewModel.photoList.value!!.map { it.photoInfo }.filter { info -> photos.any { it.path == info.originPath } }
        Executors.newSingleThreadExecutor().submit { RecycleMediaManager.removeRecycleMedias(shown) }.get()
        assertEquals(listOf(photos[1].path, photos[0].path), shown.map { it.originPath })
        // Both entries were added just before the screen loaded, and each shows 7.
        assertEquals(listOf(7, 7), shown.map { it.remainDays })
    }
}
