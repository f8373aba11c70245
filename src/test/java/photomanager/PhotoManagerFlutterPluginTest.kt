/*
 * Two Robolectric tests call the photo plugin's method channel the way the Dart side would. The
 * first test grants the media permissions, writes one JPEG row into the media store and starts
 * engine 0. It then makes four calls in order: permission, album list, the album's assets, and the
 * asset's bytes, where the bytes call uses the id that the asset call returned. The second test
 * opens a Flutter page without the permissions, so the Dart result stays unanswered until the
 * grant is fed back and the main looper runs.
 */
package photomanager

import android.Manifest
import android.content.ContentValues
import android.provider.MediaStore
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import android.content.pm.PackageManager
import android.os.Looper
import com.ai.marki.team.flutter.FlutterTeamActivity
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.util.RuntimeInfo
import java.io.File

// On the app's engine the Dart side's photo_manager calls list, from the device's media store, a photo
// put there (its album and the all-photos album) and hand its bytes.
@RunWith(RobolectricTestRunner::class)
class PhotoManagerFlutterPluginTest {

    private val channel = "example.imagescanner/voo_photo_manager"

    /**
     * Runs after each test, so that engine 0 is not carried into the next test.
     */
    @After
    fun tearDown() = FlutterFactory.deInit(0)

    @Test
    fun dartListsAPhotoOfTheMediaStore() {
        val app = RuntimeEnvironment.getApplication()
        // Set before initFlutter, so the engine and plugin start with Robolectric's application as
        // the shared context.
        RuntimeInfo.sAppContext = app
        // Granted before the engine starts, so requestPermissionExtend can answer at once instead
        // of asking a page, unlike the second test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // A three-byte file under the external files folder "Site"; getOriginBytes must return
        // these same bytes at the end.
        val photo = File(app.getExternalFilesDir("Site"), "IMG_1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The row is written straight into the shadowed media store using raw column names, and
        // _data points at the file just written.
        app.contentResolver.insert(MediaStore.Files.getContentUri("external"), ContentValues().apply {
            put("_data", photo.path)
            put("_display_name", photo.name)
            put("mime_type", "image/jpeg")
            put("date_added", 1_700_000_000L)
            // "site" is the album id that the asset query below passes.
            put("bucket_id", "site")
        })
        FlutterFactory.initFlutter(0)

        // The permission call comes first, as on the Dart side, and must answer 3 once both
        // permissions are held.
        assertEquals(3, DartUi.call(channel, "requestPermissionExtend", null))
        // hasAll true adds the all-photos entry, so two albums are expected, "Recent" and "Site",
        // and each counts the one photo.
        val paths = (DartUi.call(channel, "getGalleryList", mapOf("type" to 1, "hasAll" to true)) as Map<*, *>)["data"] as List<*>
        assertEquals(listOf("Recent" to 1, "Site" to 1), paths.map { (it as Map<*, *>)["name"] to it["length"] })
        // Page 0 with room for 10 items is more than enough for the single asset, whose id goes
        // into the bytes call.
        val assets = (DartUi.call(channel, "getAssetWithGalleryId",
            mapOf("id" to "site", "page" to 0, "pageCount" to 10, "type" to 1)) as Map<*, *>)["data"] as List<*>
        val asset = assets.single() as Map<*, *>
        assertEquals("IMG_1.jpg", asset["title"])
        assertArrayEquals(byteArrayOf(1, 2, 3), DartUi.call(channel, "getOriginBytes", mapOf("id" to asset["id"])) as ByteArray)
    }

    // Without the media permission the plugin asks the open Flutter page for it, and answers the Dart side once the
    // user has granted it there.
    @Test
    fun permissionIsAskedOfTheOpenPage() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        // setup() takes the activity through to resumed, so there is an open page the plugin can
        // ask.
        val page = Robolectric.buildActivity(FlutterTeamActivity::class.java,
            FlutterTeamActivity.buildIntent(app, "{\"routeName\":\"team_main/main\"}")).setup()
        var answer: Any? = null
        // Called on the main engine's executor with a hand-made Result, so the test can see
        // whether and when an answer arrives.
        FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart(channel, MethodCall("requestPermissionExtend", null),
            object : MethodChannel.Result {
                override fun success(result: Any?) { answer = result }
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
                override fun notImplemented() { answer = "notImplemented" }
            })
        // Robolectric records the activity's last permission request; its code and names are
        // reused to answer it.
        val asked = shadowOf(page.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO), asked.requestedPermissions.toList())
        // Still null: the Result is held until the page reports the user's choice.
        assertEquals(null, answer)

        // Granted on the app as well as reported to the page, so both agree when the plugin
        // reacts.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        page.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        // Runs whatever the result posted on the main looper before the answer is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, answer)
        page.pause().stop().destroy()
    }
}
