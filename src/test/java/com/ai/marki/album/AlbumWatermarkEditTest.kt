package com.ai.marki.album

import host.waitFor
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.ns.activity.MarkiAllImageActivity
import com.ai.marki.album.ns.activity.MarkiAllImagePreviewActivity
import com.ai.marki.album.ns.entry.MarkiAlbumEntryActivity
import com.ai.marki.album.ui.adapter.ImageAdapter
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.team.flutter.FlutterFactory
import com.dralavo.commonutil.util.PreferenceUtil
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

// From the launcher start: a photo shot with the camera's watermark, then in the album (the camera's album
// button) its remove-watermark button opens the image-edit page (Dart) on it, and the page's removal gives a copy of
// the photo without its watermark band; its edit-watermark button opens the page with the shot's own watermark data.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumWatermarkEditTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = ArrayList<ActivityController<out Activity>>()

    @After
    fun closeTheScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        FlutterFactory.deInit(0)
    }

    private fun <T : Activity> Activity.open(type: Class<T>): T {
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }).setup().also { screens += it }.get()
    }

    /** The band the renderer's stand-in draws on a shot: solid green over the top quarter. */
    private fun hasBand(path: String) = BitmapFactory.decodeFile(path).let { photo ->
        photo.getPixel(photo.width / 2, photo.height / 8).let { Color.green(it) > 160 && Color.red(it) < 100 && Color.blue(it) < 100 }
    }

    private fun photos() = runBlocking { MediaUtils.getMediaList(0, false) }.size

    private fun albumCopies() = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "${MediaStore.MediaColumns.SIZE} > 0", null, null)!!.use { it.count }

    /** The launcher start (an agreed user) up to the camera, its watermark on, and a shot with it. */
    private fun shootWithTheWatermark(): MainActivity {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        Sly.postMessage(PrivacyAgreeEvent())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup().also { screens += it }.get() as MainActivity
        waitFor(15) { main.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragment }
        val camera = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
        waitFor(15) { camera.getPreviewView()?.isCameraRunning() == true }
        val watermark = ViewModelProvider(camera)[WatermarkViewModel::class.java]
        waitFor(15) { watermark.priroLiaFilter?.priroLiaModel?.watermarkId.isNullOrEmpty() == false }
        val before = photos()
        camera.requireView().findViewById<View>(R.id.captureBtn).performClick()
        // The shot is whole once its album copy is: the app writes the photo, then its EXIF, then the copy (whose size the
        // media store fills when its file is closed).
        waitFor(30) { photos() > before && albumCopies() > 0 }
        camera.requireView().findViewById<View>(R.id.albumPositionView).performClick()
        waitFor(10) { shadowOf(main).peekNextStartedActivity() != null }
        return main
    }

    private val routes = mutableListOf<JSONObject>()

    /** The album's entry on the newest photo, the routes the app hands the Flutter pages (Dart) kept. */
    private fun albumEntry(main: MainActivity): MarkiAlbumEntryActivity {
        FlutterFactory.initFlutter(0)
        FlutterFactory.secondEngine!!.dartExecutor.setDartMessageHandler("reload") { message, reply ->
            runCatching { routes += JSONObject(JSONObject(message as String).getString("routeName")) }
            reply.reply(null)
        }
        val entry = main.open(MarkiAlbumEntryActivity::class.java)
        val pages = entry.findViewById<ViewPager2>(R.id.view_pager)
        waitFor(10) { (pages.adapter?.itemCount ?: 0) > 0 }
        return entry
    }

    private fun MarkiAlbumEntryActivity.shown() = findViewById<ViewPager2>(R.id.view_pager).let { (it.adapter as ImageAdapter).getMediaInfo(it.currentItem)!!.path!! }

    /** The image-edit page the app opened last. */
    private fun editPage(): JSONObject {
        waitFor(10) { routes.any { it.optString("routeName") == "image_edit_new/main" } }
        return routes.last { it.optString("routeName") == "image_edit_new/main" }
    }

    @Test
    fun theAlbumsRemoveWatermarkGivesThePhotoWithoutItsBand() {
        val entry = albumEntry(shootWithTheWatermark())
        val shot = entry.shown()
        assertTrue(hasBand(shot))

        entry.findViewById<View>(R.id.imageRmWatermarkIv).performClick()
        assertEquals(shot to 1, editPage().getString("path") to editPage().getInt("jumpTo"))
        // The page asks the app to take the watermark off the photo.
        val answer = DartUi.call("com.ai.marki/watermark", "removeWatermark", shot) as Map<*, *>

        assertEquals(true, answer["success"])
        val removed = answer["path"] as String
        assertTrue(File(removed).exists() && removed != shot)
        assertFalse(hasBand(removed))
    }

    // The album's edit-watermark button opens the page with the shot's own watermark data (its snapshot of the
    // watermark's values and its key), kept in the photo when it was taken.
    @Test
    fun theAlbumsEditWatermarkOpensThePageWithTheShotsWatermarkData() {
        val entry = albumEntry(shootWithTheWatermark())
        val key = Axis.getService(WatermarkService::class.java)!!.getScene(1)?.getWatermarkCell()?.key?.key
        assertEquals(View.GONE, entry.findViewById<View>(R.id.imageShareTeamIv).visibility) // only the pager shares to a team

        entry.findViewById<View>(R.id.imageEditWatermarkIv).performClick()

        val page = editPage()
        assertEquals(entry.shown() to 2, page.getString("path") to page.getInt("jumpTo"))
        // The data the entry hands the page with it, read from the photo its album address names.
        val handed = JSONObject(page.getString("externalData"))
        assertEquals(key, handed.optString("watermarkKey"))
        assertTrue(handed.optString("dataCenterSnapshot").isNotEmpty())
        // The page asks the app for the photo's watermark data to edit.
        val data = JSONObject(DartUi.call("com.ai.marki/watermark", "getExternalDataForMediaExif",
            mapOf("path" to page.getString("path"), "fromWMEdit" to true, "scene" to 2)) as String)
        assertEquals(key, data.optString("watermarkKey"))
        assertTrue(data.optString("dataCenterSnapshot").isNotEmpty())
    }

    // From the album's all photos: a tap opens the photo in the preview, whose edit-watermark button hands the
    // page the shot's own watermark data, read from the photo its album address names.
    @Test
    fun thePreviewsEditWatermarkHandsThePageTheShotsWatermarkData() {
        val entry = albumEntry(shootWithTheWatermark())
        val key = Axis.getService(WatermarkService::class.java)!!.getScene(1)?.getWatermarkCell()?.key?.key
        entry.findViewById<View>(R.id.header_right).performClick()
        val all = entry.open(MarkiAllImageActivity::class.java)
        val grid = all.findViewById<RecyclerView>(R.id.photosRv)
        waitFor(10) {
            all.window.decorView.apply { measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)) }.layout(0, 0, 1080, 1920)
            grid.findViewHolderForAdapterPosition(1) != null
        }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the newest photo, under its day's header
        val preview = all.open(MarkiAllImagePreviewActivity::class.java)
        val pages = preview.findViewById<ViewPager2>(R.id.view_pager)
        waitFor(10) { (pages.adapter?.itemCount ?: 0) > 0 }
        assertEquals(View.GONE, preview.findViewById<View>(R.id.imageShareTeamIv).visibility)

        preview.findViewById<View>(R.id.imageEditWatermarkIv).performClick()

        val page = editPage()
        assertEquals(entry.shown() to 2, page.getString("path") to page.getInt("jumpTo"))
        val handed = JSONObject(page.getString("externalData"))
        assertEquals(key, handed.optString("watermarkKey"))
        assertTrue(handed.optString("dataCenterSnapshot").isNotEmpty())
    }
}
