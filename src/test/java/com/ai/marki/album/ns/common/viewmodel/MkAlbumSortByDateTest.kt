/*
 * Checks that the search result view model sorts three photos, whose modify times fall on two
 * days, into rows with one header per day that carries the day's label and photo count. The sort
 * finishes asynchronously, so the test polls the live data while idling the main looper. It then
 * flattens the rows into strings so that one assertion checks the whole order.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.ns.common.viewmodel.search.MkAlbumSearchResultViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import tv.athena.util.RuntimeInfo
import java.util.Calendar

// The album rests on this: the album list shows the photos under one header per day, newest day
// first, each header counting its photos.
@RunWith(RobolectricTestRunner::class)
class MkAlbumSortByDateTest {

    private fun media(id: Int, seconds: Long) =
        MediaInfo(id, Uri.parse("file:///p$id.jpg"), "/p$id.jpg", "p$id.jpg", 1, 0, true, dateModify = seconds)

    @Test
    fun photosGroupUnderOneHeaderPerDayNewestFirst() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        // Month 5 is June, because Calendar months start at zero. Dividing by 1000 gives seconds,
        // the unit that dateModify takes here.
        val day = Calendar.getInstance().apply { set(2020, 5, 10, 12, 0, 0) }.timeInMillis / 1000
        val viewModel = MkAlbumSearchResultViewModel(RuntimeEnvironment.getApplication())
        // One photo is a day (86,400 seconds) earlier, one is at noon and one is a minute later,
        // so the last two share a day.
        viewModel.mediaItems.addAll(listOf(media(1, day - 86_400), media(2, day), media(3, day + 60)))

        viewModel.sortMediaList(null, null)
        val deadline = System.currentTimeMillis() + 5_000
        // Polls for up to five seconds. Idling the main looper delivers a value posted to the live
        // data from another thread.
        while (viewModel.albumPhotosLiveData.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        val rows = viewModel.albumPhotosLiveData.value!!.map {
            if (it is AlbumPhotoHeader) "${it.modifyData}:${it.mediaFileCount}" else "${(it as AlbumPhotoInfo).photoInfo.id}"
        }
        assertEquals(listOf("2020年06月10日:2", "3", "2", "2020年06月09日:1", "1"), rows)
    }
}
