package com.ai.marki.camera2.biz.capture

import host.waitFor
import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.exifinterface.media.ExifInterface
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.api.event.PrivacyAgreeEvent
import androidx.lifecycle.ViewModelProvider
import tv.athena.core.sly.Sly
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.puzzle.PuzzleCaptureViewControl
import com.ai.marki.camera2.view.dialog.AutoSaveGuideBubbleDialog
import com.ai.marki.camera2.biz.panoramaCaptureClick
import com.ai.marki.camera2.bean.CaptureStatus
import com.galvolia.camera.view.ExoPanoPreviewView
import com.galvolia.pano.MosaicFrameProcessor
import org.json.JSONObject
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.ai.marki.common.util.Router
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.protobuf.AIDetectParamInfo
import com.ai.marki.protobuf.PictureExifExtend
import com.ai.marki.common.util.AboutApp
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import com.iflytek.cloud.SpeechRecognizer
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.setting.api.SettingService
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource
import com.dralavo.commonutil.util.PreferenceUtil
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import session.UserSession
import tv.athena.core.axis.Axis

// The app starts (an agreed user) on the camera screen; its shutter takes a photo through the camera
// preview and the capture loop saves it as a JPEG in the app's photo folder with its EXIF (the watermark's key, the
// app's mark) and the built-in watermark drawn on it. (The video is CameraScreenJobsTest's.)
// Sound control's shutter, and a spoken command the recogniser hears.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Suppress("UNCHECKED_CAST")
class CaptureLoopTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun agreedUserWithCameraPermissions() {
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        // The consent the privacy dialog posts: the consent-gated start-up (the watermark service's start with its
        // built-in packages, ...) runs as at an agreed user's process start (this run's app was created before the
        // agreement above).
        Sly.postMessage(PrivacyAgreeEvent())
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    @Test
    fun theShutterSavesAPhotoToDcimWithItsExif() {
        val camera = cameraScreen()
        // The first start's built-in watermark on the camera's preview.
        val watermark = ViewModelProvider(camera)[WatermarkViewModel::class.java]
        waitFor(15) { watermark.priroLiaFilter?.priroLiaModel?.watermarkId.isNullOrEmpty() == false }
        val before = photos()
        camera.requireView().findViewById<View>(R.id.captureBtn).performClick()
        waitFor(20) { (photos() - before).any { it.length() > 0 && ExifInterface(it.path).getAttribute(ExifInterface.TAG_ARTIST) != null } && dcimPhotos().isNotEmpty() }

        // In the phone's album (DCIM, through the media store).
        val inAlbum = dcimPhotos().single().let { uri -> app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) } }
        assertEquals(1080 to 1440, inAlbum.width to inAlbum.height)
        // With its mark: the renderer (its stand-in) draws a solid green band over a quarter of the frame it draws on.
        assertTrue((0 until 8).any { inAlbum.getPixel(inAlbum.width / 2, inAlbum.height * (2 * it + 1) / 16).let { Color.green(it) > 160 && Color.red(it) < 100 && Color.blue(it) < 100 } })
        val photo = (photos() - before).single()
        val exif = ExifInterface(photo.path)
        assertEquals("marki", exif.getAttribute(ExifInterface.TAG_ARTIST))
        val key = Axis.getService(WatermarkService::class.java)!!.getScene(1)?.getWatermarkCell()?.key?.key ?: ""
        assertEquals(key, exif.getAttribute(ExifInterface.TAG_USER_COMMENT))
        // The shot's record names this install's device id.
        val record = PictureExifExtend.parseFrom(Base64.decode(exif.getAttribute(ExifInterface.TAG_SOFTWARE), Base64.DEFAULT))
        assertEquals(AboutApp.getDeviceId(), record.deviceId)
        val saved = photo.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The back camera's 4:3 still, turned upright.
        assertEquals(1080 to 1440, saved.width to saved.height)
        // As the camera saw it: the scene's white top third over its blue field (rgb 40, 90, 200).
        val (white, blue) = saved.getPixel(540, 420) to saved.getPixel(540, 800)
        assertTrue(minOf(Color.red(white), Color.blue(white)) > 230 && Color.red(blue) < 70 && Color.blue(blue) > 170)
    }

    // With sound control on, a loud sound after a quiet spell (the microphone, fed here) fires the shutter.
    @Test
    fun aLoudSoundFiresTheShutter() {
        kotlinx.coroutines.runBlocking {
            Axis.getService(SettingService::class.java)!!.canSoundControlTakePicture(true)
        }
        try {
            val camera = cameraScreen()
            val before = photos()
            // The microphone hears a quiet room, then a loud sound (a clap).
            var reads = 0
            ShadowAudioRecord.setSource(object : AudioRecordSource {
                override fun readInShortArray(audioData: ShortArray, offsetInShorts: Int, sizeInShorts: Int, isBlocking: Boolean): Int {
                    val level: Short = if (++reads > 8) 12000 else 12
                    for (i in offsetInShorts until offsetInShorts + sizeInShorts) audioData[i] = level
                    return sizeInShorts
                }
            })
            waitFor(25) { (photos() - before).any { it.length() > 0 } }
            assertTrue(camera.isAdded && (photos() - before).isNotEmpty())
        } finally {
            ShadowAudioRecord.clearSource()
            kotlinx.coroutines.runBlocking {
                Axis.getService(SettingService::class.java)!!.canSoundControlTakePicture(false)
            }
        }
    }

    // A link opens puzzle capture; two shots, then save: the sheet the puzzle page (Dart) stitches from the
    // shots the app hands it, in order, is saved in the album folder with the puzzle's EXIF, and the screen is back to
    // plain photos.
    @Test
    fun aPuzzleCaptureSavesTheStitchedSheet() {
        // The save path setting: this app's camera folder (the folder is remembered across screens).
        MediaUtils.setStorageDir(MediaUtils.getCameraDir()!!.path)
        val camera = cameraScreen()
        var handed: List<Map<*, *>> = emptyList()
        DartUi.answer("com.ai.marki/puzzleChannel", "simplePuzzle") { args ->
            args as Map<*, *>
            handed = args["images"] as List<Map<*, *>>
            // The page stitches the shots one under the other into the result path and reports it.
            val shots = handed.map { BitmapFactory.decodeFile(it["path"] as String) }
            val sheet = Bitmap.createBitmap(shots.maxOf { it.width }, shots.sumOf { it.height }, Bitmap.Config.ARGB_8888)
            Canvas(sheet).apply { shots.forEachIndexed { i, shot -> drawBitmap(shot, 0f, (i * shot.height).toFloat(), null) } }
            File(args["resultPath"] as String).outputStream().use { sheet.compress(Bitmap.CompressFormat.JPEG, 95, it) }
            DartUi.send("com.ai.marki/puzzleChannel", "onSimplePuzzleResult",
                mapOf("success" to true, "resultPath" to args["resultPath"], "key" to args["key"]))
            null
        }
        try {
            Router.navigate(camera.requireActivity(), "https://app.example?action=camera/puzzle")
            waitFor(5) { camera.cameraMode == CameraMode.PUZZLE_CAPTURE }
            val puzzle = camera.viewControls.getControl(PuzzleCaptureViewControl::class.java)!!
            val before = MediaUtils.getStorageDir()?.listFiles()?.toSet().orEmpty()
            camera.requireView().findViewById<View>(R.id.captureBtn).performClick()
            waitFor(15) { puzzle.currentPictureCount() == 1 }
            camera.requireView().findViewById<View>(R.id.btn_pc_capture).performClick()
            waitFor(15) { puzzle.currentPictureCount() == 2 }
            val sheets = { MediaUtils.getStorageDir()?.listFiles { f -> f.name.startsWith("Puzzle_") }?.toSet().orEmpty() - before }
            camera.requireView().findViewById<View>(R.id.tv_pc_save).performClick()
            waitFor(20) { sheets().isNotEmpty() && puzzle.currentPictureCount() == 0 }

            assertEquals(2, handed.size)
            val sheet = sheets().single()
            assertEquals("capture_puzzle", ExifInterface(sheet.path).getAttribute(ExifInterface.TAG_USER_COMMENT))
            val saved = BitmapFactory.decodeFile(sheet.path)
            assertEquals(handed.maxOf { it["width"] as Int } to handed.sumOf { it["height"] as Int }, saved.width to saved.height)
            assertEquals(0, puzzle.currentPictureCount())
        } finally {
            FlutterFactory.deInit(0)
        }
    }

    // The panorama: the panorama tab, then the shutter starts the sweep; the camera's frames go to the stitching
    // engine; the shutter again ends it: the stitched panorama (the frames side by side) goes to the confirm page (Dart);
    // confirmed there, it is saved in the album folder.
    @Test
    fun aPanoramaSweepGoesToTheConfirmPageAndIsSaved() {
        MediaUtils.setStorageDir(MediaUtils.getCameraDir()!!.path)
        val camera = cameraScreen()
        FlutterFactory.initFlutter(0)
        val routes = mutableListOf<JSONObject>()
        FlutterFactory.secondEngine!!.dartExecutor.setDartMessageHandler("reload") { message, _ -> routes += JSONObject(message as String) }
        kotlinx.coroutines.runBlocking { panoramaCaptureClick(camera) }
        waitFor(5) { camera.cameraMode == CameraMode.PANORAMA_CAPTURE }
        val mosaic = camera.requireView().findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
        val shutter = camera.requireView().findViewById<View>(R.id.captureBtn)
        val capture = camera.viewControls.getControl(CaptureViewControl::class.java)!!
        try {
            shutter.performClick()
            waitFor(5) { capture.captureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING }
            // Three frames of the sweep (64 x 48 NV21, one shade each) reach the engine as the camera delivers them.
            listOf(60, 120, 180).forEach { luma ->
                MosaicFrameProcessor.feedFrame(ByteArray(64 * 48 * 3 / 2) { i -> if (i < 64 * 48) luma.toByte() else 128.toByte() }, 64, 48)
                mosaic.runMosaicCapture()
            }
            shutter.performClick()
            waitFor(5) { capture.captureStatus == CaptureStatus.IDLE }
            mosaic.runMosaicCapture()
            val confirm = { routes.map { JSONObject(it.getString("routeName")) }.singleOrNull { it.optString("routeName") == "cameraConfirm" } }
            waitFor(20) { confirm() != null }

            val page = confirm()!!
            assertEquals(3 * 64 to 48, page.getInt("width") to page.getInt("height"))
            val shown = BitmapFactory.decodeFile(page.getString("resPath"))
            assertEquals(3 * 64 to 48, shown.width to shown.height)
            // Left to right, the three frames' shades.
            assertTrue(listOf(32, 96, 160).map { Color.red(shown.getPixel(it, 24)) }.zipWithNext().all { (a, b) -> a < b })

            // The page confirms it (as shown, for no team): it is saved in the album folder.
            val before = MediaUtils.getStorageDir()?.listFiles()?.toSet().orEmpty()
            var answer: Any? = null
            FlutterFactory.secondEngine!!.dartExecutor.invokeFromDart("com.ai.marki/momentPublish", MethodCall("cameraConfirmPublish",
                mapOf("resultPath" to page.getString("resPath"), "originPath" to page.getString("resPath"), "time" to page.getLong("time"),
                    "waterMeta" to JSONObject().put("key", "-1").put("name", "None").toString(), "teamList" to emptyList<String>())), object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
                override fun notImplemented() { answer = "notImplemented" }
            })
            waitFor(20) { answer != null }
            val saved = MediaUtils.getStorageDir()?.listFiles()?.toSet().orEmpty() - before
            assertEquals(listOf(answer), saved.map { it.path })
            assertEquals(3 * 64 to 48, saved.single().let { BitmapFactory.decodeFile(it.path) }.let { it.width to it.height })
        } finally {
            MosaicFrameProcessor.clearFed()
            FlutterFactory.deInit(0)
        }
    }

    // Once a sweep has ended (its result on the confirm page), the shutter starts the next sweep.
    @Test
    fun theShutterStartsASecondPanoramaSweepAfterTheFirst() {
        val camera = cameraScreen()
        FlutterFactory.initFlutter(0)
        val routes = mutableListOf<JSONObject>()
        FlutterFactory.secondEngine!!.dartExecutor.setDartMessageHandler("reload") { message, _ -> routes += JSONObject(message as String) }
        kotlinx.coroutines.runBlocking { panoramaCaptureClick(camera) }
        waitFor(5) { camera.cameraMode == CameraMode.PANORAMA_CAPTURE }
        val mosaic = camera.requireView().findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
        val shutter = camera.requireView().findViewById<View>(R.id.captureBtn)
        val capture = camera.viewControls.getControl(CaptureViewControl::class.java)!!
        try {
            shutter.performClick()
            waitFor(5) { capture.captureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING }
            listOf(60, 120, 180).forEach { luma ->
                MosaicFrameProcessor.feedFrame(ByteArray(64 * 48 * 3 / 2) { i -> if (i < 64 * 48) luma.toByte() else 128.toByte() }, 64, 48)
                mosaic.runMosaicCapture()
            }
            shutter.performClick()
            waitFor(5) { capture.captureStatus == CaptureStatus.IDLE }
            mosaic.runMosaicCapture()
            waitFor(20) { routes.any { JSONObject(it.getString("routeName")).optString("routeName") == "cameraConfirm" } }
            waitFor(3) { false }
            waitFor(5) { camera.getPreviewView()?.isCameraRunning() == true }
            shutter.performClick()
            waitFor(5) { capture.captureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING }
            assertEquals(CaptureStatus.TAKE_PANORAMA_PICTURE_ING, capture.captureStatus)
        } finally {
            MosaicFrameProcessor.clearFed()
            FlutterFactory.deInit(0)
        }
    }

    // The recogniser: the voice panel (Dart) starts dictation on the voice channel, iFlytek hears "打开闪光灯" and the
    // text goes back to the panel; the panel's AI command (sendAiCommand) turns the camera's flash on and is answered.
    // (No recognised command fires the shutter in this version: the AI commands cover filter, beauty and flash.)
    @Test
    fun aRecognisedVoiceCommandTurnsTheFlashOn() {
        val camera = cameraScreen()
        val heard = mutableListOf<Map<*, *>>()
        DartUi.answer("com.ai.marki/voiceChannel", "onResult") { heard += it as Map<*, *>; null }
        SpeechRecognizer.feed("打开闪光灯")
        try {
            assertEquals(true, DartUi.call("com.ai.marki/voiceChannel", "startRecord", null))
            assertEquals(listOf("打开闪光灯" to true), heard.map { it["resultString"] to it["isLast"] })
            val command = AIDetectParamInfo.newBuilder().setStatus(true).setTargetType("闪光灯").build().toByteArray()
            val reply = DartUi.call("com.ai.marki/common", "sendAiCommand", mapOf("functionName" to "flashlightControl", "params" to command))
            assertEquals(mapOf("code" to 1, "msg" to "已为您开启闪光灯"), reply)
            waitFor(5) { camera.viewControls.getControl(ConfigViewControl::class.java)?.flashMode == FlashMode.ON }
            assertEquals(FlashMode.ON, camera.viewControls.getControl(ConfigViewControl::class.java)?.flashMode)
        } finally {
            SpeechRecognizer.clearFed()
            FlutterFactory.deInit(0)
        }
    }

    // Rule of puzzle capture: a puzzle needs two shots; with one, save stitches nothing.
    @Test
    fun aPuzzleOfOneShotIsNotStitched() {
        val camera = cameraScreen()
        var asked = false
        DartUi.answer("com.ai.marki/puzzleChannel", "simplePuzzle") { asked = true; null }
        try {
            Router.navigate(camera.requireActivity(), "https://app.example?action=camera/puzzle")
            waitFor(5) { camera.cameraMode == CameraMode.PUZZLE_CAPTURE }
            val puzzle = camera.viewControls.getControl(PuzzleCaptureViewControl::class.java)!!
            camera.requireView().findViewById<View>(R.id.captureBtn).performClick()
            waitFor(15) { puzzle.currentPictureCount() == 1 }
            camera.requireView().findViewById<View>(R.id.tv_pc_save).performClick()
            waitFor(2) { asked }
            assertEquals(false to 1, asked to puzzle.currentPictureCount())
        } finally {
            FlutterFactory.deInit(0)
        }
    }

    // Rule of voice control: in video mode the flash command is refused (code -1) and the flash is left as it is.
    @Test
    fun theFlashCommandIsRefusedWhileInVideoMode() {
        val camera = cameraScreen()
        camera.switchCameraMode(CameraMode.RECORD_VIDEO)
        waitFor(5) { camera.cameraMode == CameraMode.RECORD_VIDEO }
        assertEquals(CameraMode.RECORD_VIDEO, camera.cameraMode)
        val before = camera.viewControls.getControl(ConfigViewControl::class.java)?.flashMode
        FlutterFactory.initFlutter(0)
        try {
            val command = AIDetectParamInfo.newBuilder().setStatus(true).setTargetType("闪光灯").build().toByteArray()
            val reply = DartUi.call("com.ai.marki/common", "sendAiCommand", mapOf("functionName" to "flashlightControl", "params" to command))
            assertEquals(mapOf("code" to -1, "msg" to ""), reply)
            assertEquals(before, camera.viewControls.getControl(ConfigViewControl::class.java)?.flashMode)
        } finally {
            FlutterFactory.deInit(0)
        }
    }

    // The first shot's team guide (a signed-out user's), closed on a screen that is then gone, opens on the screen
    // that asks for it next.
    @Test
    fun theTeamGuideOpensOnTheScreenThatAsksForIt() {
        UserSession.logout()
        val first = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        AutoSaveGuideBubbleDialog.showGuideDialog(first.get())
        ShadowDialog.getLatestDialog().dismiss()
        first.pause().stop().destroy()
        val second = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        AutoSaveGuideBubbleDialog.showGuideDialog(second)
        assertSame(second, (ShadowDialog.getLatestDialog().context as ContextWrapper).baseContext)
    }

    /** The images the media store holds under DCIM once written (the store fills a row's size when its file is closed). */
    private fun dcimPhotos(): List<Uri> = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID),
        "${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ? AND ${MediaStore.MediaColumns.SIZE} > 0", arrayOf("DCIM%"), null)!!
        .use { c -> List(c.count) { c.moveToPosition(it); ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0)) } }

    private fun photos(): Set<File> = MediaUtils.getTakePhotoDir()?.listFiles { f -> f.name.endsWith(".jpg") }?.toSet() ?: emptySet()

    private var screenController: ActivityController<Activity>? = null

    /** The screen goes away after each test, so its controls no longer answer the app's events. */
    @After
    fun closeTheScreen() {
        runCatching { screenController?.pause()?.stop()?.destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launcher start up to the camera screen, its camera running. */
    private fun cameraScreen(): CameraFragment {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        intent.setClassName(launcher.packageName, launcher.name)
        @Suppress("UNCHECKED_CAST")
        screenController = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent).setup()
        val screen = screenController!!.get() as MainActivity
        waitFor(15) { screen.supportFragmentManager.findFragmentById(R.id.fragment_container) is CameraFragment }
        val camera = screen.supportFragmentManager.findFragmentById(R.id.fragment_container) as CameraFragment
        waitFor(15) { camera.getPreviewView()?.isCameraRunning() == true }
        return camera
    }
}
