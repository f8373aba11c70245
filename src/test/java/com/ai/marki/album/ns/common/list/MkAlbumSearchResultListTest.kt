package com.ai.marki.album.ns.common.list

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import host.HostMediaStore
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.ns.common.pager.MkAlbumPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import tv.athena.util.RuntimeInfo

// Job 19 rests on this: a search by dates opens the result list (as the search screen opens it)
// with the app's photos of that range under their day header, and a tap on a photo opens the
// pager on that photo.
@RunWith(RobolectricTestRunner::class)
class MkAlbumSearchResultListTest {

    @Test
    fun resultListShowsThePhotosOfTheRangeAndATapOpensThePager() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        HostMediaStore.save("Marki_20260301_101010.jpg", 1_772_359_810)
        HostMediaStore.save("Marki_20260301_111010.jpg", 1_772_363_410)
        HostMediaStore.save("Marki_20260305_101010.jpg", 1_772_705_410)

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MkAlbumListActivity.start(caller, AlbumSearchCondition(listOf(), 1_772_300_000_000, 1_772_400_000_000), dataSource = "search")
        val screen = Robolectric.buildActivity(MkAlbumListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.mkAlbumList)
        val deadline = System.currentTimeMillis() + 5_000
        while ((list.adapter?.itemCount ?: 0) < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(3, list.adapter?.itemCount) // the day's header and its two photos

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MkAlbumPagerActivity::class.java.name, opened.component?.className)
        val clicked = opened.getParcelableExtra<PhotoClickedInfo>("ext_selected_photo")!!
        assertEquals(true, clicked.curClickedPhotoKeyId in listOf("1_1", "2_1"))
    }
}
