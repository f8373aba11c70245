/*
 * HostServices acts as the host's factory: MSServices.setFactory is given its class. Its music
 * service answers category 7, and for the track list answers listResult or else a one-track list
 * holding the shared track. Each test sets listResult, builds MusicCategoryActivity with category
 * 7 in its extra, then polls with short sleeps and main-looper idling because the list arrives
 * after the screen is built. listResult is a companion field shared by all tests, so every test
 * that sets it leaves it null again.
 */
package com.bi.musicstore.music

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bi.musicstore.R
import com.bi.musicstore.music.player.MSAudioPlayer
import com.bi.musicstore.music.ui.MusicCategoryActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.TimeUnit

// The music store as a host uses it: the host hands the store its music service, opens a
// category screen, the screen lists the host's track, and a tap on the row plays it.
@RunWith(RobolectricTestRunner::class)
class MusicStoreCategoryTest {

    class HostServices : IMsServicesFactory {
        override fun createMusicSrv(): IMusicService = object : IMusicService {
            override fun fetchCategory() = MusicResult(data = listOf(MusicCategory(7, "Test")))
            // A non-null listResult overrides the normal answer. Otherwise the answer is one track
            // with the category id echoed back, cursor 0 and the final flag true.
            override fun fetchMusicList(categoryId: Int, nextCursor: Long?) =
                listResult ?: MusicResult(data = MusicListData(listOf(track), categoryId, 0, true))
            // Posting, searching and uploading answer code -1 or do nothing.
            override fun postMusic(musicItem: MusicItem, uploadUrl: String) = MusicResult<PostData>(code = -1)
            override fun searchMusic(searchKeyword: String, nextCursor: Long?) = MusicResult<MusicListData>(code = -1)
            override fun uploadFile(filepath: String, listener: MSUploadListener) {}
        }
        /**
         * Only the music service is provided; the theme, business and ad services are null.
         */
        override fun createThemeSrv(): IThemeService? = null
        override fun createBizSrv(): IBizService? = null
        override fun createAdSrv(): IAdService? = null
    }

    companion object {
        /**
         * Shared by all tests: the play test sets its musicPath, and later listings carry that
         * path.
         */
        val track = MusicItem().apply { id = 11; name = "Rain"; musicDuration = 3L }
        var listResult: MusicResult<MusicListData>? = null
    }

    @Test
    fun aRetryRightAfterAFailedLoadListsTheTrack() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        MSServices.setFactory(HostServices::class.java)
        // The first load fails with code -1, so the status layout should show instead of rows.
        listResult = MusicResult(code = -1)
        val intent = Intent(RuntimeEnvironment.getApplication(), MusicCategoryActivity::class.java)
            .putExtra("musicstorecategoryactivity_extra_category", MusicCategory(7, "Test"))
        val screen: Activity = Robolectric.buildActivity(MusicCategoryActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val status = screen.findViewById<View>(R.id.statusLayout)
        // Polls at most 100 rounds, each a 20 ms sleep plus 20 ms of main-looper time. It returns
        // quietly on timeout, and the assertion after it reports the failure.
        fun waitFor(done: () -> Boolean) {
            var n = 0
            while (!done() && n++ < 100) { Thread.sleep(20); ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }
        }
        waitFor { status.visibility == View.VISIBLE } // the first load fails
        assertEquals(View.VISIBLE, status.visibility)

        // Clearing the override makes the reload receive the one-track list.
        listResult = null
        // Clicking statusBtn reloads the list; the wait below passes once a row appears.
        screen.findViewById<View>(R.id.statusBtn).performClick()
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun categoryScreenListsTheHostTrackAndATapPlaysIt() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val file = File(app.filesDir, "rain.mp3").apply { writeBytes(ByteArray(64)) }
        track.musicPath = file.absolutePath
        // ShadowMediaPlayer prepares only sources it has been told about. Registering this file's
        // data source with duration 3000 and preparation delay 0 lets the player play it and
        // report 3000. The key must match the source the player is given.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(file.absolutePath)), ShadowMediaPlayer.MediaInfo(3000, 0))
        MSServices.setFactory(HostServices::class.java)

        val intent = Intent(app, MusicCategoryActivity::class.java)
            .putExtra("musicstorecategoryactivity_extra_category", MusicCategory(7, "Test"))
        val screen: Activity = Robolectric.buildActivity(MusicCategoryActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 5_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(1, list.adapter!!.itemCount)
        // Measuring and laying out at 1080 by 1920 creates the row views, so a view holder exists
        // at position 0.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the row's double-tap guard

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        assertEquals(file.absolutePath, MSAudioPlayer.musicPath)
        assertEquals(1, MSAudioPlayer.getPlayState())
        assertEquals(3000, MSAudioPlayer.getDuration())
        // Stops the shared player so its state does not carry into other tests.
        MSAudioPlayer.stop()
    }

    @Test
    fun aFailedListToastsTheHostMessageAndCode() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        MSServices.setFactory(HostServices::class.java)
        // The toast joins the host's message and code, giving Busy(-5).
        listResult = MusicResult(code = -5, msg = "Busy")
        try {
            val intent = Intent(app, MusicCategoryActivity::class.java)
                .putExtra("musicstorecategoryactivity_extra_category", MusicCategory(7, "Test"))
            Robolectric.buildActivity(MusicCategoryActivity::class.java, intent).setup()
            val deadline = System.currentTimeMillis() + 5_000
            while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            assertEquals("Busy(-5)", ShadowToast.getTextOfLatestToast())
        } finally {
            listResult = null
        }
    }

    @Test
    fun anEmptyListShowsTheEmptyPicture() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        MSServices.setFactory(HostServices::class.java)
        // A successful but empty list must show the status layout and its picture instead of rows.
        listResult = MusicResult(data = MusicListData(emptyList(), 7, 0, true))
        try {
            val intent = Intent(app, MusicCategoryActivity::class.java)
                .putExtra("musicstorecategoryactivity_extra_category", MusicCategory(7, "Test"))
            val screen: Activity = Robolectric.buildActivity(MusicCategoryActivity::class.java, intent).setup().get()
            val status = screen.findViewById<View>(R.id.statusLayout)
            val deadline = System.currentTimeMillis() + 5_000
            while (status.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                ShadowLooper.idleMainLooper()
            }
            assertEquals(View.VISIBLE, status.visibility)
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.statusIv).visibility)
        } finally {
            listResult = null
        }
    }
}
