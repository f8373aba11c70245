/*
 * Drives the share flow through real activities under Robolectric. The setup signs a user in,
 * creates two teams, writes a photo to the app's DCIM folder and gives it a capture record and a
 * media-store entry. The test then calls the album service from a plain host and walks through the
 * album entry, the all-photos grid, selection, the team chooser and the share button. Each screen
 * is built by open from the intent the previous screen started, after a parcel round trip. Loads
 * that finish later are awaited with waitFor. The result is read back from the chosen team's
 * timeline through the moment repository.
 */
package com.ai.marki.album

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.api.AlbumService
import host.HostMediaStore
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.ns.activity.MarkiAllImageActivity
import com.ai.marki.album.ns.entry.MarkiAlbumEntryActivity
import com.ai.marki.album.ui.activity.ShareTeamActivity
import com.ai.marki.album.ui.adapter.ChooseTeamAdapter
import com.ai.marki.album.ui.adapter.PhotoHandleAdapter
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.team.api.TeamMainService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.moment.TeamMomentRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.Executors

// Sharing to a team from the camera's album button: a member of two teams chooses a photo in "all photos" and shares it to
// the team checked on the share screen; it lands on that team's moments.
@RunWith(RobolectricTestRunner::class)
class AlbumShareToTeamsTest {

    /**
     * Runs after each test, so the session opened by DartUi.signIn is not left signed in.
     */
    @After
    fun signOut() = UserSession.logout()

    /**
     * Polls done, idling the main looper and sleeping 20 ms between checks, for at most 20 s. It
     * returns quietly on timeout, so the assertion after each wait is what reports a failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // Lays the screen out at a phone's size, so its lists make their rows.
    private fun Activity.layOut() {
        val screen = window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        // Runs the main-looper work queued by the layout pass before the caller looks for view
        // holders.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes the intent this activity last started and fails if it names another class. Each call
     * uses up one started intent from the shadow's queue.
     */
    private fun <T : Activity> Activity.open(type: Class<T>): T {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // The system hands the next screen a copy of the intent, parcelled across processes.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // setup() runs create, start and resume, so the returned screen is live and its views can
        // be clicked.
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }).setup().get()
    }

    @Test
    fun aChosenPhotoLandsOnTheCheckedTeamsMoments() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val uid = DartUi.signIn("13922000391")
        val crew = DartUi.createTeam("crew 391")
        DartUi.createTeam("office 391")
        Axis.getService(TeamMainService::class.java)!!.getTeamListObservable().blockingFirst() // as the app fetches it on sign-in
        // A photo the camera took (its record says so).
        val dcim = app.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        val photo = File(dcim, "Marki_20260312_101010123.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The capture record is written on a worker thread and awaited with get(). Only then is
        // the media-store entry saved, so the album sees both.
        Executors.newSingleThreadExecutor().submit { // on IO, as the camera records it
            Axis.getService(CameraService::class.java)!!.setMediaExifSync(MediaExif(photo.name, path = photo.path, time = 1_773_310_210_000, from = MediaExif.FROM_CAPTURE))
        }.get()
        HostMediaStore.save(photo.name, 1_773_310_210, dir = dcim.path)

        // toAlbumActivity gets a plain FragmentActivity as host; the album entry is rebuilt from
        // the intent it started.
        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(AlbumService::class.java)!!.toAlbumActivity(camera, false)
        val entry = camera.open(MarkiAlbumEntryActivity::class.java)
        entry.findViewById<TextView>(R.id.header_right).performClick()
        val all = entry.open(MarkiAllImageActivity::class.java)
        val photos = all.findViewById<RecyclerView>(R.id.photosRv)
        waitFor { all.layOut(); (photos.adapter?.itemCount ?: 0) == 2 } // the day's header and the photo
        all.findViewById<TextView>(R.id.header_right).performClick() // choose
        // The grid is laid out again after entering choose mode, so each row's select view exists.
        all.layOut()
        // Position 0 holds the day header, so the photo row is found by its type instead of an
        // index.
        val row = (photos.adapter as PhotoHandleAdapter).data.indexOfFirst { it is AlbumPhotoInfo }
        photos.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_item_select).performClick()
        all.findViewById<View>(R.id.shareToMyTeamIv).performClick()
        val share = all.open(ShareTeamActivity::class.java)
        val teams = share.findViewById<RecyclerView>(R.id.list)
        waitFor { share.layOut(); (teams.adapter?.itemCount ?: 0) == 2 }
        assertFalse(share.isFinishing)
        // The crew row is matched by team id instead of being taken from a fixed position in the
        // adapter.
        val crewRow = (teams.adapter as ChooseTeamAdapter).data.indexOfFirst { it.teamInfo.lTeamId == crew }
        teams.findViewHolderForAdapterPosition(crewRow)!!.itemView.findViewById<View>(R.id.bg).performClick()
        share.findViewById<View>(R.id.share).performClick()
        // Each call re-queries the crew team's timeline for uid, so the wait below sees the moment
        // once the post is stored.
        val posted = { TeamMomentRepository.getUserTimeLine(0, uid, crew).blockingFirst().data.vDayPhoto }
        // Waits for both the share screen to finish and the timeline to show a day entry.
        waitFor { share.isFinishing && posted().isNotEmpty() }

        // single() requires exactly one day entry, and its moment list must hold exactly one
        // moment; a second post would fail here.
        assertEquals(1, posted().single().vMoment.size)
    }
}
