package com.ai.marki.imageeditor

import android.content.ContentValues
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.AboutApp
import com.ai.marki.imageeditor.api.ImageEditorService
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.ai.marki.watermark.PackageDownloader
import com.galvolia.prirolia.ShadowPriroLiaJNI
import com.galvolia.prirolia.config.PriroLiaGlobalConfig
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.commonutil.util.PreferenceUtil
import java.awt.Color as AwtColor
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// A photo picked in the album (ImageEditorService.startImageEditorWatermark, as the album's edit picker calls
// it) opens the watermark editor; "complete" draws the chosen watermark on it and saves it as a new album photo.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageEditorWatermarkExportTest {
    private val scene get() = Axis.getService(WatermarkService::class.java)!!.getScene(2)
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun chooseWatermark() {
        PreferenceUtil.initPreferences(app)
        // The renderer's start-up, which the app runs for a user who agreed to the privacy terms (InitPriroLiaTask).
        PriroLiaGlobalConfig.init(app)
        // The album keeps its storage folder across tests: an earlier test's is dropped, so new photos go to this one's.
        MediaUtils.getStorageDir()?.deleteRecursively()
        val cell = WatermarkCell(WatermarkKey(KeyKind.OFFICIAL, 42L), "巡检", "official_42.zip")
        PackageDownloader.getPackageFile(cell.packageUrl)!!.mkdirs()
        scene.setWatermarkCell(cell)
    }

    @After
    fun reset() {
        scene.setWatermarkCell(WatermarkCell.NONE)
    }

    /** A red photo in the media store; its content uri. */
    private fun redPhotoInMediaStore(): Uri {
        val file = File(app.cacheDir, "picked.jpg")
        val image = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = AwtColor.RED; fillRect(0, 0, 200, 200) }
        ImageIO.write(image, "jpg", file)
        return app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_data", file.path); put("_display_name", file.name); put("mime_type", "image/jpeg")
        })!!
    }

    /** Opens the editor on [uri] from an album screen and presses "complete"; the editor once it stops working. */
    private fun exportFromTheEditor(uri: Uri): ImageEditorWatermarkActivity {
        val album = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(ImageEditorService::class.java)!!.startImageEditorWatermark(album, arrayListOf(uri), 0, null)
        val editor = Robolectric.buildActivity(ImageEditorWatermarkActivity::class.java, shadowOf(album).nextStartedActivity)
            .setup().get()
        editor.findViewById<View>(R.id.completeBtn).performClick()
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (editor.isFinishing || editor.findViewById<View>(R.id.maskView).visibility != View.VISIBLE) return editor
            Thread.sleep(25)
        }
        return editor
    }

    @Test
    fun aPickedPhotoIsSavedAsANewPhotoWithTheWatermarkDrawn() {
        PreferenceUtil.putInt2("add_watermark_daily_free_count", 2)
        val picked = redPhotoInMediaStore()

        val editor = exportFromTheEditor(picked)

        assertTrue(editor.isFinishing)
        val saved = File(Axis.getService(AlbumService::class.java)!!.getRecentPhoto().value!!.path!!)
        assertNotEquals(File(app.cacheDir, "picked.jpg"), saved)
        val bitmap = BitmapFactory.decodeFile(saved.path)
        assertTrue(Color.red(bitmap.getPixel(100, 20)) > 200 && Color.green(bitmap.getPixel(100, 20)) < 60)
        assertTrue(Color.green(bitmap.getPixel(100, 190)) > 200 && Color.red(bitmap.getPixel(100, 190)) < 60)
        assertEquals(1, AddWaterMarkManager.getDailyUsedCount())
        assertEquals(AboutApp.getDeviceId(), runBlocking { Axis.getService(CameraService::class.java)!!.getMediaExifSuspend(saved, true) }!!.deviceId)
    }

    // Rule: a page whose EXIF can't be written (a mark meta without the item list the EXIF code reads) is still saved,
    // and the editor goes on to the result screen instead of stopping under its mask.
    @Test
    fun aPageWhoseExifFailsIsStillSaved() {
        PreferenceUtil.putInt2("add_watermark_daily_free_count", 2)
        ShadowPriroLiaJNI.meta = """{"logo":""}"""

        val editor = exportFromTheEditor(redPhotoInMediaStore())

        assertTrue(editor.isFinishing)
        assertEquals(1, shadowOf(editor).nextStartedActivity.getParcelableArrayListExtra<Uri>("key_uris")!!.size)
    }

    // Rule: with the day's free uses spent, a non-VIP's "complete" offers VIP and saves nothing.
    @Test
    fun noFreeUseLeftOffersVipAndSavesNothing() {
        PreferenceUtil.putInt2("add_watermark_daily_free_count", 0)

        val editor = exportFromTheEditor(redPhotoInMediaStore())

        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(editor.isFinishing)
        assertNull(shadowOf(editor).nextStartedActivity)
    }

    // Rule: when the picked photo is gone by export time nothing is saved, the editor says all photos were deleted,
    // and no free use is spent.
    @Test
    fun aPhotoGoneBeforeExportSpendsNoFreeUse() {
        PreferenceUtil.putInt2("add_watermark_daily_free_count", 2)
        val picked = redPhotoInMediaStore()
        File(app.cacheDir, "picked.jpg").delete()

        val editor = exportFromTheEditor(picked)

        assertFalse(editor.isFinishing)
        assertNull(shadowOf(editor).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(0, AddWaterMarkManager.getDailyUsedCount())
    }

    // Rule: a photo that the Flutter editor hands back, and one whose watermark it saves, are recorded as made on this device.
    @Test
    fun photosTheFlutterEditorSavesAreRecordedAsMadeOnThisDevice() {
        RuntimeInfo.sAppContext = app
        FlutterFactory.initFlutter(0)
        fun photo(name: String) = File(app.cacheDir, name).apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", this) }
        val origin = photo("origin.jpg")
        val returned = photo("returned.jpg")
        val marked = photo("marked.jpg")
        val camera = Axis.getService(CameraService::class.java)!!
        val deviceIds = { runBlocking { listOf(returned, marked).map { camera.getMediaExifSuspend(it, true)!!.deviceId } } }

        DartUi.send("com.ai.marki/imageEditor", "onImageEditReturn", mapOf("originPath" to origin.path, "path" to returned.path))
        DartUi.send("com.ai.marki/imageEditor", "saveImageEditMediaExif",
            mapOf("originPath" to origin.path, "path" to marked.path, "waterMeta" to "{\"key\":\"42\",\"name\":\"巡检\"}"))
        // The editor's save waits up to 3 s for a location fix first.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if ("" !in deviceIds()) break
            Thread.sleep(20)
        }
        DartUi.close(null)

        assertEquals(listOf(AboutApp.getDeviceId(), AboutApp.getDeviceId()), deviceIds())
    }
}
