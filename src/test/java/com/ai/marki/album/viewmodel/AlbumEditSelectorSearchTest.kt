/*
 * Two device photos are saved and three watermark records are inserted, the third pointing at a
 * path with no media-store row. A search for one text term must list only the record whose exif
 * address contains it and whose file exists. getSortMediaList turns that result into one day
 * header followed by the photo. The folder rows count every device photo, not just the search
 * hits. All DAO work goes through onIo, and @After empties the table so that later tests start
 * without these records.
 */
package com.ai.marki.album.viewmodel

import android.os.Looper
import host.HostMediaStore
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.common.util.LoadStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo
import java.util.concurrent.Executors

// The edit picker searches by watermark text: of the records that match, only those whose photo is
// still on the device are listed, grouped under their day, and the folder list counts the device's
// photos.
@RunWith(RobolectricTestRunner::class)
class AlbumEditSelectorSearchTest {

    /**
     * A getter, so each use calls getInstance again instead of holding one DAO reference.
     */
    private val dao get() = MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()

    /**
     * Runs block on a fresh single-thread executor and waits for its result; an exception thrown
     * inside block comes back wrapped by get().
     */
    private fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @After
    fun clearRecords() {
        onIo { dao.deleteAllWatermark() }
    }

    @Test
    fun searchListsOnlyMatchingPhotosOnTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val now = System.currentTimeMillis() / 1000
        HostMediaStore.save("IMG_A.jpg", now)
        HostMediaStore.save("IMG_B.jpg", now)
        onIo {
            dao.deleteAllWatermark()
            // Record times are now * 1000, in milliseconds, while the media store was given
            // seconds. Record 99 also matches "杭州", but its file was never saved, so it must be
            // left out; record 2 does not match the term.
            dao.insert(listOf(
                WatermarkMediaEntity(1, "work", "工作记录", "/sdcard/DCIM/Camera/IMG_A.jpg", now * 1000, mediaExif = "{\"address\":\"杭州西湖区\"}"),
                WatermarkMediaEntity(2, "work", "工作记录", "/sdcard/DCIM/Camera/IMG_B.jpg", now * 1000, mediaExif = "{\"address\":\"上海浦东\"}"),
                WatermarkMediaEntity(99, "work", "工作记录", "/sdcard/DCIM/Camera/gone.jpg", now * 1000, mediaExif = "{\"address\":\"杭州东站\"}")
            ))
        }
        val viewModel = AlbumEditSelectorViewModel(app)

        viewModel.loadResultData(null, listOf("杭州"), 0, 0, true)
        // FAILED also ends the wait, so a failed load goes straight to the assertion instead of
        // waiting out the full timeout.
        waitFor { viewModel.loadStatus.value == LoadStatus.SUCCESS || viewModel.loadStatus.value == LoadStatus.FAILED }
        assertEquals(listOf("IMG_A.jpg"), viewModel.mediaList.map { it.name })

        viewModel.getSortMediaList()
        waitFor { viewModel.albumPhotos.value?.size == 2 }
        // The wait required exactly two rows; the destructuring takes the header and then the
        // photo.
        val (header, photo) = viewModel.albumPhotos.value!!
        assertEquals("今天", (header as AlbumPhotoHeader).modifyData)
        assertEquals(1, header.mediaFileCount)
        assertEquals("IMG_A.jpg", (photo as AlbumPhotoInfo).photoInfo.name)

        waitFor { viewModel.categoryWrappers.value != null }
        // Both counts are 2, the two saved photos, while the search listed only one: folder counts
        // ignore the search term.
        assertEquals(listOf("最近项目" to 2, "Camera" to 2),
            viewModel.categoryWrappers.value!!.map { it.categoryBean.categoryName to it.categoryBean.categoryCount })
    }
}
