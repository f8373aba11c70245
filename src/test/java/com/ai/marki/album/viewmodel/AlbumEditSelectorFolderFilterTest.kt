/*
 * The test empties the watermark table on a worker thread. It then stores one camera photo and one
 * row with bucket_id "WeiXin" under a separate directory. Loading the picker with that folder id
 * must list only the WeiXin file. Once the folder list arrives, filterCategoryList is called with
 * the same id. The test waits for the title LiveData to change and checks that exactly one row is
 * selected.
 */
package com.ai.marki.album.viewmodel

import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import host.HostMediaStore
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.common.util.LoadStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo
import java.util.concurrent.Executors

// The edit picker's folder list: picking a folder lists only the media whose file sits in that folder, and
// the picker's title and highlighted row follow the pick.
@RunWith(RobolectricTestRunner::class)
class AlbumEditSelectorFolderFilterTest {

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pickedFolderListsOnlyItsMedia() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        // The DAO call runs on its own thread and get() blocks until it finishes, so the table is
        // empty before the view model loads anything.
        Executors.newSingleThreadExecutor().submit { MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().deleteAllWatermark() }.get()
        val now = System.currentTimeMillis() / 1000
        HostMediaStore.save("IMG_CAM.jpg", now)
        // This row's _data sits outside the camera directory and its bucket_id is "WeiXin", which
        // is the id passed to loadResultData below.
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", "/sdcard/Pictures/WeiXin/wx_1.jpg")
            put("_display_name", "wx_1.jpg")
            put("mime_type", "image/jpeg")
            put("date_added", now)
            put("date_modified", now)
            put("bucket_id", "WeiXin")
        })
        val viewModel = AlbumEditSelectorViewModel(app)

        viewModel.loadResultData("WeiXin", null, 0, 0, true)
        waitFor { viewModel.loadStatus.value == LoadStatus.SUCCESS }
        assertEquals(listOf("wx_1.jpg"), viewModel.mediaList.map { it.name })

        // The wait is for three folder rows; filterCategoryList is handed the list the view model
        // itself published, so that list must exist first.
        waitFor { viewModel.categoryWrappers.value?.size == 3 }
        viewModel.filterCategoryList(viewModel.categoryWrappers.value!!, AlbumSearchCondition(categoryId = "WeiXin"))
        // The title is set asynchronously, so the test waits on the title value itself before
        // checking the selection.
        waitFor { viewModel.titleLiveData.value == "WeiXin" }
        assertEquals(listOf("WeiXin"), viewModel.categoryWrappers.value!!.filter { it.isSelected }.map { it.categoryBean.categoryName })
        assertEquals("WeiXin", viewModel.titleLiveData.value)
    }
}
