/*
 * Runs two flows through the edit picker, which AlbumService.toAlbumEditSelector starts from a
 * plain FragmentActivity. The first flow records a camera watermark for a fresh device photo and
 * starts a Flutter engine that listens on its "reload" channel. It then taps the photo, opens it
 * in the preview and reads the editor route that comes back. The second flow taps the picker's
 * batch-watermark button, passes the selector's intent through a parcel, picks two photos there
 * and checks the intent the picker then starts. Every photo comes from photoOnTheDevice.
 */
package com.ai.marki.album.ui.activity

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.ns.activity.MarkiAllImagePreviewActivity
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ui.adapter.AlbumEditSelectorAdapter
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.imageeditor.ImageEditorWatermarkActivity
import com.ai.marki.team.flutter.FlutterFactory
import com.dralavo.imageselector.ResourceTabSelectorActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.Executors

// The image editor asks the album for its picker (AlbumService.toAlbumEditSelector, as the
// editor's "editNextImage" call does); on this first visit it lists the camera's photo the device holds, a tap
// opens it in the picker's preview, and "edit" hands that photo's path back to the editor page (from = 1: the edit
// picker).
@RunWith(RobolectricTestRunner::class)
class AlbumEditSelectorPickTest {

    /**
     * Polls for up to ten seconds, idling the main looper before each 20 ms sleep. On timeout it
     * just returns, and the next assertion fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Runs after each test and tears down engine 0, pairing with initFlutter(0) in the first test.
     */
    @After
    fun close() = FlutterFactory.deInit(0)

    /** A photo the device holds, in its media store. */
    private fun photoOnTheDevice(name: String): File {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.getExternalFilesDir(null), name)
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Inserts the row into the external volume's Files table with the path, name, size, type,
        // dates in seconds and a 40 by 30 size that matches the bitmap, so media-store queries see
        // the photo.
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", photo.path)
            put("_display_name", photo.name)
            put("_size", photo.length())
            put("mime_type", "image/jpeg")
            put("date_added", System.currentTimeMillis() / 1000)
            put("date_modified", System.currentTimeMillis() / 1000)
            put("bucket_id", "Camera")
            put("width", 40)
            put("height", 30)
        })
        return photo
    }

    @Test
    fun pickedPhotoGoesBackToTheEditor() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = photoOnTheDevice("IMG_PICK.jpg")
        // The picker lists the photos the album's watermark index finds; this one bears the camera's watermark (the
        // camera's record of it), and the index starts empty, as on a first visit (it outlives a test in this JVM).
        Executors.newSingleThreadExecutor().submit { // on IO, as the camera records it
            Axis.getService(CameraService::class.java)!!.setMediaExifSync(
                MediaExif(photo.name, path = photo.path, time = photo.lastModified(), watermarkKey = "1000006", watermarkName = "时间", from = MediaExif.FROM_CAPTURE)
            )
            // The clear runs after the camera's record on the same thread, and get() waits for
            // both before the picker opens.
            MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().deleteAllWatermark()
        }.get()
        FlutterFactory.initFlutter(0)
        val routes = mutableListOf<String>()
        // Collects each message on the engine's "reload" channel as a string, because the editor
        // route arrives there as JSON.
        FlutterFactory.secondEngine!!.dartExecutor.setDartMessageHandler("reload") { message, _ -> routes += message as String }

        val editor = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(AlbumService::class.java)!!.toAlbumEditSelector(editor)
        // The picker is built from the started intent taken straight from the shadow, with no
        // parcel round trip.
        val picker = Robolectric.buildActivity(AlbumEditSelectorActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.v_list)
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        // Finds the photo's row by its type rather than assuming a position.
        val photoRow = (list.adapter as AlbumEditSelectorAdapter).data.indexOfFirst { it is AlbumPhotoInfo }
        // Lays the list out so that the row has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(photoRow)!!.itemView.performClick() // the day's header is row 0

        val previewIntent = shadowOf(picker).nextStartedActivity
        assertEquals(MarkiAllImagePreviewActivity::class.java.name, previewIntent.component?.className)
        val preview = Robolectric.buildActivity(MarkiAllImagePreviewActivity::class.java, previewIntent).setup().get()
        val pager = preview.findViewById<ViewPager2>(R.id.view_pager)
        waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
        // The preview shows the picked photo, the file that photoOnTheDevice wrote.
        assertEquals(photo.path, (pager.adapter as ImageAdapter).getMediaInfo(pager.currentItem)?.path)
        // Asks the preview to hand its current photo to the editor. The route comes back on the
        // reload channel.
        preview.toImageEditor(null)
        waitFor { routes.isNotEmpty() }

        // The message is JSON whose routeName is itself a JSON string. That inner object names the
        // editor page and holds the path and from.
        val sent = JSONObject(routes.single())
        val route = JSONObject(sent.getString("routeName"))
        assertEquals("image_edit_new/main", route.getString("routeName"))
        assertEquals(photo.path to 1, route.getString("path") to route.getInt("from"))
    }

    // The picker's "批量加水印" opens the photo selector, its intent parcelled as the system does on a phone (the
    // selector's settings travel as a Serializable, its result callback with them); the photos picked there open the
    // watermark editor on them.
    @Test
    fun batchWatermarkOpensTheEditorOnThePickedPhotos() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Both photos are in the media store, so the selector lists at least two rows.
        val photos = listOf(photoOnTheDevice("IMG_BATCH_1.jpg"), photoOnTheDevice("IMG_BATCH_2.jpg"))

        val editor = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(AlbumService::class.java)!!.toAlbumEditSelector(editor)
        val picker = Robolectric.buildActivity(AlbumEditSelectorActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        val buttons = picker.findViewById<ViewGroup>(R.id.v_multifunctional_area)
        // The buttons may appear later than setup, so this waits until any exist.
        waitFor { buttons.childCount > 0 }
        (0 until buttons.childCount).map { buttons.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text == "批量加水印" }.performClick()

        // Parcelling the intent keeps only what can be written, as on a phone, so the selector
        // runs with only what survives the round trip.
        val parcel = Parcel.obtain()
        shadowOf(picker).nextStartedActivity.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val selectorIntent = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        val selector = Robolectric.buildActivity(ResourceTabSelectorActivity::class.java, selectorIntent).setup().get()
        val list = selector.findViewById<RecyclerView>(R.id.res_recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Selects the first two rows and confirms. The assertion below expects exactly the two new
        // photos back.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        selector.findViewById<View>(R.id.confirm_tv).performClick()
        // Confirming hands the picks back to the picker, which then starts the watermark editor.
        // peek leaves that intent in the queue for the next line.
        waitFor { shadowOf(picker).peekNextStartedActivity() != null }

        val opened = shadowOf(picker).nextStartedActivity
        assertEquals(ImageEditorWatermarkActivity::class.java.name, opened.component?.className)
        // The URIs are compared as sets, so the order of picking does not matter, and both are
        // file URIs.
        assertEquals(photos.map { Uri.fromFile(it) }.toSet(), opened.getParcelableArrayListExtra<Uri>("key_uris")!!.toSet())
        selector.finish()
        picker.finish()
    }
}
