/*
 * Drives the album screens as a user would under Robolectric. Each step clicks a control, takes
 * the activity that the current screen started, rebuilds that activity from a parcelled copy of
 * its intent and waits for its list or pager to fill. The photos are real JPEG files registered in
 * the host media store, and watermark rows go straight into the watermark index, so the entry,
 * all-photos, search and preview screens have something to find. The HD test also signs in and
 * calls a backend server, and the last two tests check single view-model and page rules without
 * the full flow.
 */
package com.ai.marki.album.ns.entry

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.ai.marki.album.R
import host.HostMediaStore
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.ns.activity.MarkiAllImageActivity
import com.ai.marki.album.ns.activity.MarkiAllImagePreviewActivity
import com.ai.marki.album.ns.activity.MarkiAllImageResultActivity
import com.ai.marki.album.ns.activity.MarkiAllImageSearchActivity
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.util.HDExtend
import com.ai.marki.common.widget.CommonSearchEditText
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterTeamActivity
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.Executors

// The album from the camera's album button (AlbumService.toAlbumActivity): the entry pages through the
// app's photos; "all photos" lists them under their day headers; a keyword search finds the photo
// whose watermark holds it, and a tap opens that photo in the preview.
@RunWith(RobolectricTestRunner::class)
class MarkiAlbumEntryBrowseTest {

    /**
     * Polls for up to ten seconds and drains the main looper before each sleep so that posted UI
     * work runs. On timeout it returns quietly and leaves the failure to the assertion that
     * follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // Lays the screen out at a phone's size, so its pager makes its pages and its lists their rows.
    private fun Activity.layOut() {
        val screen = window.decorView
        // Exact 1080 by 1920 specs force a full measure whatever the layout params are. The idle
        // afterwards runs work posted during layout.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.tap(position: Int) {
        // Lays the list out before looking up the holder, because a holder exists only for a row
        // that has been laid out. The !! fails the test when the row is not on screen.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun <T : Activity> Activity.open(type: Class<T>): T {
        // nextStartedActivity removes the intent from the shadow's queue, so each call to open
        // consumes one start.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // The system hands the next screen a copy of the intent, parcelled across processes.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // setup() takes the activity through create, start and resume, so its views exist when it
        // returns.
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }).setup().get()
    }

    @Test
    fun photosByDaySearchAndPreview() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The photos are on the device (the entry drops a page whose file is gone).
        val dcim = app.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        fun shoot(name: String, addedSeconds: Long) {
            // Writes a 40 by 30 JPEG so that the file exists, then registers it in the host media
            // store under the given added time in seconds.
            File(dcim, name).outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            HostMediaStore.save(name, addedSeconds, dir = dcim.path)
        }
        shoot("Marki_20260301_101010123.jpg", 1_772_359_810)
        // This photo comes 345,600 seconds (four days) after the first, and the third comes 3,600
        // seconds (an hour) after this one. That puts them on two days, so the all-photos list
        // shows two headers.
        shoot("Marki_20260305_101010123.jpg", 1_772_705_410)
        shoot("Marki_20260305_111010123.jpg", 1_772_709_010)
        // The watermark the camera stamped on the second photo (what the album's watermark scan keeps).
        Executors.newSingleThreadExecutor().submit {
            MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().deleteAllWatermark() // the index outlives a test in this JVM
            MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().insert(listOf(
                WatermarkMediaEntity(2, "work", "工作记录", "${dcim.path}/Marki_20260305_101010123.jpg", 1_772_705_410_000L, mediaExif = "{\"address\":\"杭州西湖区\"}")
            ))
        }.get()

        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The service starts the entry from this FragmentActivity, and open then checks that start
        // and builds the entry.
        Axis.getService(AlbumService::class.java)!!.toAlbumActivity(camera, false)
        val entry = camera.open(MarkiAlbumEntryActivity::class.java)
        val pager = entry.findViewById<ViewPager2>(R.id.view_pager)
        // The pager holds one page per photo, three in all.
        waitFor { (pager.adapter?.itemCount ?: 0) == 3 }
        assertEquals(3, pager.adapter?.itemCount)

        entry.findViewById<TextView>(R.id.header_right).performClick()
        val all = entry.open(MarkiAllImageActivity::class.java)
        waitFor { all.layOut(); (all.findViewById<RecyclerView>(R.id.photosRv)?.adapter?.itemCount ?: 0) >= 5 }
        assertEquals(5, all.findViewById<RecyclerView>(R.id.photosRv).adapter?.itemCount) // two day headers and three photos

        all.findViewById<CommonSearchEditText>(R.id.searchPhotoBar).performClick()
        val search = all.open(MarkiAllImageSearchActivity::class.java)
        val bar = search.findViewById<CommonSearchEditText>(R.id.searchPhotoBar)
        bar.setText("杭州")
        // Sends the search action as the keyboard's search key would, which starts the keyword
        // search.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { search.layOut(); (search.findViewById<RecyclerView>(R.id.photosRv)?.adapter?.itemCount ?: 0) >= 2 }
        val results = search.findViewById<RecyclerView>(R.id.photosRv)
        assertEquals(2, results.adapter?.itemCount) // the day header and the one photo

        // Row 0 is the day header, so row 1 is the photo that was found.
        results.tap(1)
        val preview = search.open(MarkiAllImagePreviewActivity::class.java)
        val shown = preview.findViewById<ViewPager2>(R.id.view_pager)
        waitFor { (shown.adapter?.itemCount ?: 0) > 0 }
        // The preview opens on the tapped photo, which is the one the watermark row names.
        assertEquals("Marki_20260305_101010123.jpg", (shown.adapter as ImageAdapter).getMediaInfo(shown.currentItem)?.name)
    }

    // From the album's all photos: a VIP taps HD on the photo he opened in the preview; as the entry's HD, one
    // of his uses is spent and the HD result page opens on the photo and its HD copy (the server's result, downloaded).
    @Test
    fun aVipsHdInTheAllPhotosPreviewOpensTheHdResultPageAndSpendsOneOfHisUses() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Signs in through the Flutter side and returns the user id that the backend call below
        // grants 31 days of VIP to.
        val uid = DartUi.signIn("13922000463")
        OkHttpClient().newCall(Request.Builder().url(BackendServer.shared() + "backend/vip")
            .post("{\"uid\":$uid,\"days\":31}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Reads the remaining HD uses afresh on each call by blocking on the suspend lookup. It is
        // read once before the tap and once after.
        val usesLeft = { runBlocking { HDExtend.getHDNumInfo("MarkiAlbumEntryBrowseTest") }.realNum }
        val before = usesLeft()
        val dcim = app.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        val photo = File(dcim, "Marki_20260306_101010123.jpg")
        // A 400 by 300 JPEG written with the JVM's ImageIO. Its bytes are compared with the HD
        // copy later.
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        HostMediaStore.save(photo.name, 1_772_791_810, dir = dcim.path)
        var page: ActivityController<FlutterTeamActivity>? = null
        // The finally block closes the opened Flutter page even when an assertion fails.
        try {
            val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            Axis.getService(AlbumService::class.java)!!.toAlbumActivity(camera, false)
            val entry = camera.open(MarkiAlbumEntryActivity::class.java)
            entry.findViewById<TextView>(R.id.header_right).performClick()
            val all = entry.open(MarkiAllImageActivity::class.java)
            waitFor { all.layOut(); (all.findViewById<RecyclerView>(R.id.photosRv)?.adapter?.itemCount ?: 0) >= 2 }
            all.findViewById<RecyclerView>(R.id.photosRv).tap(1) // the photo, under its day's header
            val preview = all.open(MarkiAllImagePreviewActivity::class.java)
            val shown = preview.findViewById<ViewPager2>(R.id.view_pager)
            // Waits until the pager's current item is the new photo, because the HD tap acts on
            // the item shown.
            waitFor { (shown.adapter as? ImageAdapter)?.getMediaInfo(shown.currentItem)?.path == photo.path }

            val (opened, route) = DartUi.openPage(preview) {
                it.findViewById<View>(R.id.imageHdIv).performClick()
                // Waits, with a limit of 30, for the preview to start its next activity, the
                // Flutter page that the HD result opens in.
                host.waitFor(30) { shadowOf(it).peekNextStartedActivity() != null }
            }
            page = opened

            assertEquals("image_edit/hdResultPage" to photo.path, route.getString("routeName") to route.getString("originalPath"))
            assertNotEquals(photo.path, route.getString("hdPath"))
            assertArrayEquals(photo.readBytes(), File(route.getString("hdPath")).readBytes())
            // The tap spends exactly one use.
            assertEquals(before - 1, usesLeft())
        } finally {
            DartUi.close(page)
        }
    }

    // Rule: a forced reload that finds no photo (the last one deleted meanwhile) empties the entry's list.
    @Test
    fun aForcedReloadThatFindsNothingEmptiesTheList() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val entry = MarkiAlbumEntryViewModel(app)
        // Seeds one entry whose path points to no file, so the reload cannot find it.
        entry.mediaList.add(MediaInfo(1, null, "/gone/Marki_20260301_101010123.jpg", "Marki_20260301_101010123.jpg", 1, 0, true))

        runBlocking {
            entry.loadMediaListTask(this, "intent", forceReset = true)
            assertEquals(0, entry.mediaList.size)
        }
    }

    // Rule: on a category's result page, choosing and then cancelling brings the page's title back.
    @Test
    fun aResultPagesTitleComesBackWhenChoosingIsCancelled() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val album = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Starts the result page for a category filter with times 1 to 2 and category "7", titled
        // with the given name.
        MarkiAllImageResultActivity.start(album, AlbumSearchCondition(startTime = 1L, endTime = 2L, categoryId = "7"), "工作记录")
        val result = album.open(MarkiAllImageResultActivity::class.java)
        val title = result.findViewById<TextView>(R.id.header_left_title)

        result.findViewById<TextView>(R.id.header_right).performClick() // choose
        // Idling runs the posted view updates before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, title.visibility)
        result.findViewById<TextView>(R.id.header_right).performClick() // cancel
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE to "工作记录", title.visibility to title.text.toString())
    }
}
