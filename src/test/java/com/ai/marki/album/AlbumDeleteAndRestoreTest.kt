/*
 * Drives the album through its real screens, one activity at a time. open turns the intent a
 * screen started into the next screen and records it for teardown. layOut gives each screen a 1080
 * by 1920 layout so its lists bind rows, and waitFor polls the main looper while background
 * loading finishes. shoot writes real JPEGs and lists them in the host media store, while onIo
 * runs the watermark index and RecycleMediaManager queries on a worker thread. Each test ends by
 * checking the bin's entries by original path, and the restore test also compares bytes read back
 * through the content resolver.
 */
package com.ai.marki.album

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.ai.marki.album.api.AlbumService
import host.HostMediaStore
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.ns.activity.MarkiAllImageActivity
import com.ai.marki.album.ns.common.list.MkAlbumListActivity
import com.ai.marki.album.ns.common.pager.MkAlbumPagerActivity
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.entry.MarkiAlbumEntryActivity
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.album.ns.watermark.category.WatermarkCategoryActivity
import com.ai.marki.album.ns.watermark.category.adapter.WatermarkCategoryAdapter
import com.ai.marki.album.ui.activity.RecycleMediaActivity
import com.ai.marki.album.ui.adapter.PhotoHandleAdapter
import com.ai.marki.album.ui.adapter.RecycleMediaListAdapter
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.user.api.UserService
import com.dralavo.commonutil.util.PreferenceUtil
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.Executors

// The album and its recycle bin from the camera's album button: in "all photos" a photo is chosen and deleted; once the system's
// confirmation (Android 11 on) is allowed it is gone from the album and kept in the recycle bin; a watermark category's
// pager deletes its photo into the bin too. From the bin, as the camera's settings open it, a signed-in VIP restores a
// deleted photo onto the device.
@RunWith(RobolectricTestRunner::class)
class AlbumDeleteAndRestoreTest {

    /**
     * Holds every screen opened through open, or launched as main, so signOut can tear them down
     * newest first.
     */
    private val screens = ArrayList<ActivityController<out Activity>>()

    @After
    fun signOut() {
        // Each screen's teardown is isolated, so one that throws still lets the rest close and the
        // user be logged out before the next test.
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        UserSession.logout()
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 20 ms. It never fails on its own,
     * so each caller asserts afterwards or relies on the next step failing.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // Room refuses the main thread, as the app's callers run on IO.
    private fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    // Lays the screen out at a phone's size, so its lists make their rows.
    private fun Activity.layOut() {
        val screen = window.decorView
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> Activity.open(type: Class<T>): T {
        // Takes the next intent this screen started and fails unless it targets type. The screen
        // built from its copy is added to screens for teardown.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // The system hands the next screen a copy of the intent, parcelled across processes.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }).setup().also { screens += it }.get()
    }

    /**
     * Writes a real 40 by 30 JPEG into the app's DCIM folder and lists it in the host media store
     * under its name, with addedSeconds as its added time, so the album can find and decode it.
     */
    private fun shoot(name: String, addedSeconds: Long): File {
        val dcim = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        val photo = File(dcim, name)
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        HostMediaStore.save(name, addedSeconds, dir = dcim.path)
        return photo
    }

    /**
     * Sets the app context the libraries read and grants read and write storage before any screen
     * opens.
     */
    private fun start() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun aChosenPhotoIsDeletedIntoTheBin() {
        start()
        // Two photos an hour apart (3600 s) with the same date in their names, so the all-photos
        // list shows one date header and two photo rows.
        shoot("Marki_20260310_101010123.jpg", 1_773_137_410)
        val gone = shoot("Marki_20260310_111010123.jpg", 1_773_141_010)

        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(AlbumService::class.java)!!.toAlbumActivity(camera, false)
        val entry = camera.open(MarkiAlbumEntryActivity::class.java)
        entry.findViewById<TextView>(R.id.header_right).performClick()
        val all = entry.open(MarkiAllImageActivity::class.java)
        val photos = all.findViewById<RecyclerView>(R.id.photosRv)
        // Rows exist only after a layout, so each poll lays the screen out before counting.
        waitFor { all.layOut(); (photos.adapter?.itemCount ?: 0) == 3 } // the day's header and its two photos
        all.findViewById<TextView>(R.id.header_right).performClick() // choose
        all.layOut()
        // The row is found by the photo's path in the adapter's data rather than by position, so
        // the list's sort order does not matter.
        val row = (photos.adapter as PhotoHandleAdapter).data.indexOfFirst { (it as? AlbumPhotoInfo)?.photoInfo?.path == gone.path }
        photos.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_item_select).performClick()
        all.findViewById<View>(R.id.deleteIv).performClick()
        // Deleting asks for the system's confirmation through an intent sender. Once that request
        // is seen, HostMediaStore.allowDelete answers it as if the user agreed.
        waitFor { shadowOf(all).lastIntentSenderRequest != null }
        HostMediaStore.allowDelete(all)
        // Two rows must remain: the date header and the kept photo.
        waitFor { all.layOut(); photos.adapter?.itemCount == 2 }

        assertEquals(2, photos.adapter?.itemCount)
        // The bin is read from RecycleMediaManager on a worker thread, and the deleted photo's
        // original path must be among its entries.
        assertTrue(gone.path in onIo { RecycleMediaManager.getRecycleInfos() }.map { it.originPath })
    }

    // The album from the launcher start: the camera's album button, all photos, the album tab, the Marki album's watermark
    // categories, a category's photos, the pager on the newest; its delete takes that photo off the device and out of
    // the pager, into the bin, with no failure tip.
    @Test
    fun thePagersDeleteTakesThePhotoIntoTheBin() {
        start()
        val app = RuntimeEnvironment.getApplication()
        // Preferences and statistics are set up and the privacy dialog marked shown before the
        // launcher screen starts, with camera and location granted as well.
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        val kept = shoot("Marki_20260312_101010123.jpg", 1_773_310_210)
        val gone = shoot("Marki_20260312_111010123.jpg", 1_773_313_810)
        // The watermark the camera stamped on both (what the album's watermark scan keeps, under the store's ids).
        val idOf = { photo: File -> app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_display_name = ?", arrayOf(photo.name), null)!!.use { it.moveToFirst(); it.getInt(0) } }
        onIo {
            val dao = MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()
            dao.deleteAllWatermark() // the index outlives a test in this JVM
            // Index times are in milliseconds, each photo's added seconds times 1000, so gone,
            // added an hour later, is the newer.
            dao.insert(listOf(kept to 1_773_310_210_000L, gone to 1_773_313_810_000L).map { (photo, time) ->
                WatermarkMediaEntity(idOf(photo), "work", "工作记录", photo.path, time, mediaExif = "{\"watermarkKey\":\"work\"}")
            })
        }

        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().also { screens += it }.get() as MainActivity
        waitFor { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragment }
        (main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment)
            .requireView().findViewById<View>(R.id.albumPositionView).performClick()
        // The album button starts its screen asynchronously, so the test waits until an intent is
        // queued before opening it.
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val entry = main.open(MarkiAlbumEntryActivity::class.java)
        entry.findViewById<TextView>(R.id.header_right).performClick()
        val all = entry.open(MarkiAllImageActivity::class.java)
        all.findViewById<View>(R.id.tabAlbumTv).performClick()
        val albums = { all.findViewById<RecyclerView>(R.id.albumRv) }
        // More than one album must be listed before the first, the Marki album, is clicked.
        waitFor { all.layOut(); (albums()?.adapter?.itemCount ?: 0) > 1 }
        albums().findViewHolderForAdapterPosition(0)!!.itemView.performClick() // the Marki album
        val categories = all.open(WatermarkCategoryActivity::class.java)
        val categoryList = categories.findViewById<RecyclerView>(R.id.albumRv)
        // The category list fills from the watermark index in the background, and its row for the
        // work category is found by id, not by position.
        waitFor { categories.layOut(); (categoryList.adapter as WatermarkCategoryAdapter).data.any { it.categoryId == "work" } }
        categoryList.findViewHolderForAdapterPosition((categoryList.adapter as WatermarkCategoryAdapter).data.indexOfFirst { it.categoryId == "work" })!!.itemView.performClick()
        val list = categories.open(MkAlbumListActivity::class.java)
        val photos = list.findViewById<RecyclerView>(R.id.mkAlbumList)
        waitFor { list.layOut(); (photos.adapter?.itemCount ?: 0) == 3 } // the day's header and its two photos
        // Position 0 is the date header, so position 1 is the first photo, the newest, and the
        // pager must open on it.
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val pager = list.open(MkAlbumPagerActivity::class.java)
        val pages = pager.findViewById<ViewPager2>(R.id.view_pager)
        waitFor { (pages.adapter?.itemCount ?: 0) == 2 }
        assertEquals(gone.path, pager.getMediaInfo()?.path)

        pager.findViewById<View>(R.id.imageDeleteIv).performClick()
        // After the delete the pager keeps one page and moves to the kept photo; the file must be
        // gone and the delete-failed toast never shown.
        waitFor { pages.adapter?.itemCount == 1 }

        assertEquals(kept.path, pager.getMediaInfo()?.path)
        assertFalse(gone.exists())
        assertFalse(ShadowToast.showedToast(app.getString(R.string.album_delete_fail)))
        assertTrue(gone.path in onIo { RecycleMediaManager.getRecycleInfos() }.map { it.originPath })
    }

    @Test
    fun aDeletedPhotoIsRestoredFromTheBinOntoTheDevice() {
        start()
        val app = RuntimeEnvironment.getApplication()
        // Signs in through the Dart UI helper with a phone number and keeps the returned uid for
        // the VIP grant below.
        val uid = DartUi.signIn("13922000381")
        Axis.getService(UserService::class.java)!!.setNickname("Ada").blockingFirst()
        // Grants that uid 30 days of VIP through the backend's endpoint; the response is closed
        // unread.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.shared() + "backend/vip")
            .post("{\"uid\":$uid,\"days\":30}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val photo = shoot("Marki_20260311_101010123.jpg", 1_773_223_810)
        // The original bytes are kept to compare with what the restore writes back.
        val bytes = photo.readBytes()
        // The album deleted it: its copy is in the bin, the photo is gone from the device.
        onIo { Axis.getService(AlbumService::class.java)!!.deleteMediaToRecent(listOf(MediaInfo(1, Uri.fromFile(photo), photo.path, photo.name, bytes.size.toLong(), 0, true, 1_773_223_810))) }
        // Deleting by display name clears every store row with that name, and the file is deleted
        // too, so the restore must rebuild both.
        app.contentResolver.delete(MediaStore.Files.getContentUri("external"), "_display_name = ?", arrayOf(photo.name))
        photo.delete()

        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The bin screen is built from the intent this call starts on the bare camera activity.
        Axis.getService(AlbumService::class.java)!!.toRecycleMediaActivity(camera, 1)
        val bin = camera.open(RecycleMediaActivity::class.java)
        val list = bin.findViewById<RecyclerView>(R.id.recycle_media_list)
        waitFor { bin.layOut(); (list.adapter?.itemCount ?: 0) > 0 }
        // The deleted photo's row is found by its original path and clicked, then the screen is
        // laid out again before recover is pressed.
        val row = (list.adapter as RecycleMediaListAdapter).data.indexOfFirst { it.photoInfo.originPath == photo.path }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        bin.layOut()
        bin.findViewById<View>(R.id.recoverIv).performClick()
        // Looks the restored photo up by display name and answers its store id, or null while no
        // row is listed.
        val restored = { app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_display_name = ?", arrayOf(photo.name), null)!!.use { if (it.moveToFirst()) it.getLong(0) else null } }
        // The restore leaves the bin once its copy is written (the store lists the copy before its bytes are in).
        waitFor { photo.path !in onIo { RecycleMediaManager.getRecycleInfos() }.map { it.originPath } }

        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, restored().toString())
        // The restored image must match the original byte for byte, read through the content
        // resolver at its store URI.
        assertArrayEquals(bytes, app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
        assertFalse(photo.path in onIo { RecycleMediaManager.getRecycleInfos() }.map { it.originPath })
    }
}
