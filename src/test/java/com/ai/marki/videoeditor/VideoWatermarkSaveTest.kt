/*
 * Stages a video file in the cache and a selected watermark on scene 2. It then starts the
 * watermark screen through the team service, with a plain FragmentActivity acting as the album,
 * taps Done and polls until the screen finishes. The saved file's location is read from
 * MediaUtils.uriLiveData, which the @Before hook makes deliverable. The @After hook clears scene 2
 * so that later tests do not inherit this watermark.
 */
package com.ai.marki.videoeditor

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.common.FlutterLifeRecycleImp
import com.ai.marki.common.util.deliverDroppedPost
import com.dralavo.imageselector.LocalResource
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.videoeditor.watermark.VideoEditorWatermarkActivity
import com.ai.marki.watermark.PackageDownloader
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import java.io.File

// A video picked for watermarking (TeamFlutterService.startVideoEditorWatermark, as the album calls it)
// opens the video watermark screen; with a watermark chosen, "Done" saves the video as a new album file and the
// screen closes.
@RunWith(RobolectricTestRunner::class)
class VideoWatermarkSaveTest {
    /**
     * The scene is looked up from the service on every access. Scene 2 is shared app state, which
     * is why reset clears it.
     */
    private val scene get() = Axis.getService(WatermarkService::class.java)!!.getScene(2)

    /** The saved file's address comes through the album's static LiveData, posted from the save's thread. */
    @Before
    fun albumUriPostsLand() = deliverDroppedPost(MediaUtils.uriLiveData)

    @After
    fun reset() {
        // Runs even when the test fails, so the selected watermark never leaks into other tests.
        scene.setWatermarkCell(WatermarkCell.NONE)
    }

    @Test
    fun aVideoWithTheChosenWatermarkIsSavedToTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        // 300,000 bytes repeating every 251 bytes, compared byte for byte with the saved album
        // file.
        val bytes = ByteArray(300_000) { (it % 251).toByte() }
        val video = File(app.cacheDir, "clip.mp4").apply { writeBytes(bytes) }
        val cell = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 42L), "巡检", "official_42.zip")
        // Creating the package directory lets the cell be used without a download.
        PackageDownloader.getPackageFile(cell.packageUrl)!!.mkdirs()
        scene.setWatermarkCell(cell)

        val albumController = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val album = albumController.get()
        val resource = LocalResource(LocalResource.TYPE_VIDEO, video.path, video.length(), 0L, 0L, 5_000L, "video/mp4", 1920, 1080)
        Axis.getService(TeamFlutterService::class.java)!!
            .startVideoEditorWatermark(album, album.supportFragmentManager, FlutterLifeRecycleImp(album, false), resource)
        // The screen is built from the intent the team service started on the album activity.
        val screenController = Robolectric.buildActivity(VideoEditorWatermarkActivity::class.java, shadowOf(album).nextStartedActivity)
            .setup()
        val screen = screenController.get()

        screen.findViewById<View>(R.id.completeBtn).performClick()
        // Up to 200 rounds of 25 ms. Once the screen is finishing, return@repeat only skips that
        // round's sleep, so the remaining rounds just idle the looper.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (screen.isFinishing) return@repeat
            Thread.sleep(25)
        }

        assertTrue(screen.isFinishing)
        // Holds only once the save thread's post has been delivered.
        val saved = File(MediaUtils.uriLiveData.value!!.path!!)
        assertArrayEquals(bytes, saved.readBytes())
        // Both activities are taken through destroy so they do not outlive the test.
        screenController.pause().stop().destroy()
        albumController.pause().stop().destroy()
    }
}
