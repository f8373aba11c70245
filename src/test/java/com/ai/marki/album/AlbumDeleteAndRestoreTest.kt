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
import backend.BackendServer
import com.ai.marki.album.api.AlbumService
import host.HostMediaStore
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.ns.activity.MarkiAllImageActivity
import com.ai.marki.album.ns.entry.MarkiAlbumEntryActivity
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.album.ui.activity.RecycleMediaActivity
import com.ai.marki.album.ui.adapter.PhotoHandleAdapter
import com.ai.marki.album.ui.adapter.RecycleMediaListAdapter
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.user.api.UserService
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
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.Executors

// Jobs 19 and 20 from the camera's album button: in "all photos" a photo is chosen and deleted; once the system's
// confirmation (Android 11 on) is allowed it is gone from the album and kept in the recycle bin. From the bin, as the
// camera's settings open it, a signed-in VIP restores a deleted photo onto the device.
@RunWith(RobolectricTestRunner::class)
class AlbumDeleteAndRestoreTest {

    @After
    fun signOut() = UserSession.logout()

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
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        // The system hands the next screen a copy of the intent, parcelled across processes.
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }).setup().get()
    }

    private fun shoot(name: String, addedSeconds: Long): File {
        val dcim = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        val photo = File(dcim, name)
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        HostMediaStore.save(name, addedSeconds, dir = dcim.path)
        return photo
    }

    private fun start() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    @Test
    fun aChosenPhotoIsDeletedIntoTheBin() {
        start()
        shoot("Marki_20260310_101010123.jpg", 1_773_137_410)
        val gone = shoot("Marki_20260310_111010123.jpg", 1_773_141_010)

        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(AlbumService::class.java)!!.toAlbumActivity(camera, false)
        val entry = camera.open(MarkiAlbumEntryActivity::class.java)
        entry.findViewById<TextView>(R.id.header_right).performClick()
        val all = entry.open(MarkiAllImageActivity::class.java)
        val photos = all.findViewById<RecyclerView>(R.id.photosRv)
        waitFor { all.layOut(); (photos.adapter?.itemCount ?: 0) == 3 } // the day's header and its two photos
        all.findViewById<TextView>(R.id.header_right).performClick() // choose
        all.layOut()
        val row = (photos.adapter as PhotoHandleAdapter).data.indexOfFirst { (it as? AlbumPhotoInfo)?.photoInfo?.path == gone.path }
        photos.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.iv_item_select).performClick()
        all.findViewById<View>(R.id.deleteIv).performClick()
        waitFor { shadowOf(all).lastIntentSenderRequest != null }
        HostMediaStore.allowDelete(all)
        waitFor { all.layOut(); photos.adapter?.itemCount == 2 }

        assertEquals(2, photos.adapter?.itemCount)
        assertTrue(gone.path in onIo { RecycleMediaManager.getRecycleInfos() }.map { it.originPath })
    }

    @Test
    fun aDeletedPhotoIsRestoredFromTheBinOntoTheDevice() {
        start()
        val app = RuntimeEnvironment.getApplication()
        val uid = DartUi.signIn("13922000381")
        Axis.getService(UserService::class.java)!!.setNickname("Ada").blockingFirst()
        OkHttpClient().newCall(Request.Builder().url(BackendServer.shared() + "backend/vip")
            .post("{\"uid\":$uid,\"days\":30}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val photo = shoot("Marki_20260311_101010123.jpg", 1_773_223_810)
        val bytes = photo.readBytes()
        // The album deleted it: its copy is in the bin, the photo is gone from the device.
        onIo { Axis.getService(AlbumService::class.java)!!.deleteMediaToRecent(listOf(MediaInfo(1, Uri.fromFile(photo), photo.path, photo.name, bytes.size.toLong(), 0, true, 1_773_223_810))) }
        app.contentResolver.delete(MediaStore.Files.getContentUri("external"), "_display_name = ?", arrayOf(photo.name))
        photo.delete()

        val camera = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(AlbumService::class.java)!!.toRecycleMediaActivity(camera, 1)
        val bin = camera.open(RecycleMediaActivity::class.java)
        val list = bin.findViewById<RecyclerView>(R.id.recycle_media_list)
        waitFor { bin.layOut(); (list.adapter?.itemCount ?: 0) > 0 }
        val row = (list.adapter as RecycleMediaListAdapter).data.indexOfFirst { it.photoInfo.originPath == photo.path }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        bin.layOut()
        bin.findViewById<View>(R.id.recoverIv).performClick()
        val restored = { app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_display_name = ?", arrayOf(photo.name), null)!!.use { if (it.moveToFirst()) it.getLong(0) else null } }
        waitFor { restored() != null }

        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, restored().toString())
        assertArrayEquals(bytes, app.contentResolver.openInputStream(uri)!!.use { it.readBytes() })
        waitFor { photo.path !in onIo { RecycleMediaManager.getRecycleInfos() }.map { it.originPath } }
        assertFalse(photo.path in onIo { RecycleMediaManager.getRecycleInfos() }.map { it.originPath })
    }
}
