/*
 * Tests the album's search result list and the pager it opens. Each test seeds photos through
 * HostMediaStore and calls MkAlbumListActivity.start from a plain caller activity. It then builds
 * the list screen from the intent that start left on the caller's shadow. The list is measured and
 * laid out at 1080×1920 so that position 1, the first photo under the day header, has a view
 * holder to click. Three tests go on into MkAlbumPagerActivity and Flutter: the HD flow through
 * DartUi and the backend, and two flows on FlutterFactory's second engine. One of those reads its
 * "reload" messages and the other calls a plugin channel on it. These tests close their
 * controllers newest first in finally.
 */
package com.ai.marki.album.ns.common.list

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.ai.marki.album.R
import host.HostMediaStore
import com.ai.marki.album.bean.AlbumSearchCondition
import com.ai.marki.album.bean.PhotoClickedInfo
import com.ai.marki.album.ns.common.pager.MkAlbumPagerActivity
import com.ai.marki.album.util.HDExtend
import com.ai.marki.team.flutter.DartUi
import com.ai.marki.team.flutter.FlutterFactory
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import tv.athena.util.RuntimeInfo

// The album's search rests on this: a search by dates opens the result list (as the search screen opens it)
// with the app's photos of that range under their day header, and a tap on a photo opens the
// pager on that photo. From the pager: a VIP's HD.
@RunWith(RobolectricTestRunner::class)
class MkAlbumSearchResultListTest {

    @Test
    fun resultListShowsThePhotosOfTheRangeAndATapOpensThePager() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Times multiplied by 1000 become 1_772_359_810_000 and 1_772_363_410_000, both inside the
        // searched bounds, and 1_772_705_410_000, past the upper bound. This is why the list
        // expects one header and two photos.
        HostMediaStore.save("Marki_20260301_101010.jpg", 1_772_359_810)
        HostMediaStore.save("Marki_20260301_111010.jpg", 1_772_363_410)
        HostMediaStore.save("Marki_20260305_101010.jpg", 1_772_705_410)

        // start launches nothing under Robolectric; the screen is built on the next lines from the
        // intent it recorded.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        MkAlbumListActivity.start(caller, AlbumSearchCondition(listOf(), 1_772_300_000_000, 1_772_400_000_000), dataSource = "search")
        val screen = Robolectric.buildActivity(MkAlbumListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.mkAlbumList)
        val deadline = System.currentTimeMillis() + 5_000
        // Loops until the adapter has three rows or 5 s pass. A slow load then shows up as a wrong
        // count in the assertion below.
        while ((list.adapter?.itemCount ?: 0) < 3 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(3, list.adapter?.itemCount) // the day's header and its two photos

        // A RecyclerView that is never measured and laid out makes no view holders, so
        // findViewHolderForAdapterPosition(1) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // The tap is checked through the intent it started. The pager is not built here, only its
        // extra naming the tapped photo.
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MkAlbumPagerActivity::class.java.name, opened.component?.className)
        val clicked = opened.getParcelableExtra<PhotoClickedInfo>("ext_selected_photo")!!
        // Either photo of the day is accepted, so the test does not depend on their order under
        // the header.
        assertEquals(true, clicked.curClickedPhotoKeyId in listOf("1_1", "2_1"))
    }

    // In the pager a VIP (as the server says) taps HD on a photo: it is sent for enhancement, one of his uses
    // spent, and the Flutter HD result page opens on the photo and its HD copy (the server's result, downloaded).
    @Test
    fun aVipsHdInThePagerOpensTheHdResultPageAndSpendsOneOfHisUses() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val uid = DartUi.signIn("13922000462")
        // Posts the signed-in uid and a day count to the backend's vip endpoint, so the server
        // reports this user as a VIP. The response is closed unread.
        OkHttpClient().newCall(Request.Builder().url(BackendServer.shared() + "backend/vip")
            .post("{\"uid\":$uid,\"days\":31}".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // usesLeft asks HDExtend for the remaining HD count. It is read before and after the flow,
        // so the check expects a drop of exactly one.
        val usesLeft = { runBlocking { HDExtend.getHDNumInfo("MkAlbumSearchResultListTest") }.realNum }
        val before = usesLeft()
        val dcim = app.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        val photo = File(dcim, "Marki_20260302_101010123.jpg")
        // A blank 400×300 JPEG; the downloaded HD copy is later compared with it byte for byte.
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        HostMediaStore.save(photo.name, 1_772_446_210, dir = dcim.path)
        // Every built controller is kept so that finally can pause, stop and destroy them newest
        // first. runCatching stops one failing teardown from skipping the rest.
        val screens = mutableListOf<ActivityController<out Activity>>()
        try {
            val caller = Robolectric.buildActivity(Activity::class.java).setup().also { screens += it }.get()
            MkAlbumListActivity.start(caller, AlbumSearchCondition(listOf(), 1_772_400_000_000, 1_772_500_000_000), dataSource = "search")
            val screen = Robolectric.buildActivity(MkAlbumListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { screens += it }.get()
            val list = screen.findViewById<RecyclerView>(R.id.mkAlbumList)
            // Two rows are the day header and the single seeded photo.
            waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val pager = Robolectric.buildActivity(MkAlbumPagerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().also { screens += it }.get()
            // The pager loads its media later; waiting on its path makes the HD click act on the
            // seeded photo.
            waitFor { pager.getMediaInfo()?.path == photo.path }

            // The block runs on the pager: it clicks HD and waits until an activity has been
            // started. The results are used as the page's controller, kept for teardown, and the
            // route the page received.
            val (page, route) = DartUi.openPage(pager) {
                it.findViewById<View>(R.id.imageHdIv).performClick()
                waitFor { shadowOf(it).peekNextStartedActivity() != null }
            }
            screens += page

            // The route must name the HD result page with the tapped photo as originalPath. hdPath
            // must be a different file with the same bytes.
            assertEquals("image_edit/hdResultPage" to photo.path, route.getString("routeName") to route.getString("originalPath"))
            assertNotEquals(photo.path, route.getString("hdPath"))
            assertArrayEquals(photo.readBytes(), File(route.getString("hdPath")).readBytes())
            assertEquals(before - 1, usesLeft())
        } finally {
            screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            DartUi.close(null)
        }
    }

    // From the pager: its remove-watermark button opens the image-edit page (Dart) on the photo, shown in the
    // pager's Flutter container.
    @Test
    fun thePagersRemoveWatermarkShowsTheEditPageOnThePhoto() {
        // Unlike the HD test, nobody signs in here; this flow only needs the photo and the engine.
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dcim = app.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        val photo = File(dcim, "Marki_20260303_101010123.jpg")
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        HostMediaStore.save(photo.name, 1_772_532_610, dir = dcim.path)
        // The second engine is started before the pager so a handler can sit on its "reload"
        // channel. Each message's routeName is itself JSON and is parsed into routes. Entries that
        // fail to parse are dropped by runCatching, and every message gets a null reply.
        FlutterFactory.initFlutter(0)
        val routes = mutableListOf<JSONObject>()
        FlutterFactory.secondEngine!!.dartExecutor.setDartMessageHandler("reload") { message, reply ->
            runCatching { routes += JSONObject(JSONObject(message as String).getString("routeName")) }
            reply.reply(null)
        }
        val screens = mutableListOf<ActivityController<out Activity>>()
        try {
            val caller = Robolectric.buildActivity(Activity::class.java).setup().also { screens += it }.get()
            MkAlbumListActivity.start(caller, AlbumSearchCondition(listOf(), 1_772_500_000_000, 1_772_600_000_000), dataSource = "search")
            val screen = Robolectric.buildActivity(MkAlbumListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { screens += it }.get()
            val list = screen.findViewById<RecyclerView>(R.id.mkAlbumList)
            waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val pager = Robolectric.buildActivity(MkAlbumPagerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().also { screens += it }.get()
            waitFor { pager.getMediaInfo()?.path == photo.path }
            assertEquals(View.VISIBLE, pager.findViewById<View>(R.id.imageShareTeamIv).visibility) // it shares to a team here

            pager.findViewById<View>(R.id.imageRmWatermarkIv).performClick()
            // Waits for any route to the watermark edit-type page, then checks the last such
            // route.
            waitFor { routes.any { it.optString("routeName") == "image_edit/watermarkEditTypePage" } }

            val page = routes.last { it.optString("routeName") == "image_edit/watermarkEditTypePage" }
            // The remove button must hand the page the tapped photo's path with jumpTo 1.
            assertEquals(photo.path to 1, page.getString("path") to page.getInt("jumpTo"))
            // The page runs inside the pager: its Flutter lifecycle reports showing and the
            // fragment_flutter container is visible.
            assertEquals(true, pager.flutterLifecycle.isShowing())
            assertEquals(View.VISIBLE, pager.findViewById<View>(R.id.fragment_flutter).visibility)
        } finally {
            screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            // Pairs with initFlutter(0) above, so the next test starts its own engine.
            FlutterFactory.deInit(0)
        }
    }

    // From the pager: the photo permission its Flutter page (the image-edit page, Dart) asks for through
    // photo_manager is asked of the pager, and the page hears the user's grant.
    @Test
    fun theEditPageInThePagerHearsThePhotoPermissionTheUserGrants() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val dcim = app.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!
        val photo = File(dcim, "Marki_20260304_101010123.jpg")
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        HostMediaStore.save(photo.name, 1_772_619_010, dir = dcim.path)
        // No reload handler here; the test calls the engine's plugin channel directly.
        FlutterFactory.initFlutter(0)
        val screens = mutableListOf<ActivityController<out Activity>>()
        try {
            val caller = Robolectric.buildActivity(Activity::class.java).setup().also { screens += it }.get()
            MkAlbumListActivity.start(caller, AlbumSearchCondition(listOf(), 1_772_600_000_000, 1_772_700_000_000), dataSource = "search")
            val screen = Robolectric.buildActivity(MkAlbumListActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { screens += it }.get()
            val list = screen.findViewById<RecyclerView>(R.id.mkAlbumList)
            waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            val pager = Robolectric.buildActivity(MkAlbumPagerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().also { screens += it }.get()
            waitFor { pager.getMediaInfo()?.path == photo.path }
            pager.findViewById<View>(R.id.imageRmWatermarkIv).performClick()
            // isShowing turns true when the page's fragment is committed, before the commit runs and attaches the
            // engine's plugins to the pager (within the click itself when the photo's EXIF is read before it suspends).
            waitFor { pager.flutterLifecycle.isShowing() && FlutterFactory.secondEngine!!.plugins.isAttachedTo(pager) }

            var answer: Any? = null
            // Sends requestPermissionExtend on photo_manager's channel as if the Dart page had
            // called it. The result object stores a success value, an error code or
            // "notImplemented" in answer, so any outcome ends the wait below.
            FlutterFactory.secondEngine!!.dartExecutor.invokeFromDart("example.imagescanner/voo_photo_manager", MethodCall("requestPermissionExtend", null),
                object : MethodChannel.Result {
                    override fun success(result: Any?) { answer = result }
                    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
                    override fun notImplemented() { answer = "notImplemented" }
                })
            // The plugin's request lands on the pager's shadow. The test grants exactly those
            // permissions and passes an all-granted result through onRequestPermissionsResult, as
            // the system would after the user agrees.
            val asked = shadowOf(pager).lastRequestedPermission
            shadowOf(app).grantPermissions(*asked.requestedPermissions)
            pager.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            // The reply can arrive through the main looper after the result call, so the test
            // waits for it.
            waitFor { answer != null }

            assertEquals(3, answer) // photo_manager's "authorized"
        } finally {
            screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
            FlutterFactory.deInit(0)
        }
    }

    /**
     * Checks done, then sleeps 20 ms and idles the main looper, for at most 15 s. It returns
     * without failing on timeout and leaves the failure to the assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }
}
