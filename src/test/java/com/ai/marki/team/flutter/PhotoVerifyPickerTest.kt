/*
 * Opens the verification page through the web-view service as a real InternalWebViewActivity and
 * checks that its WebView loaded the verify home page. It then calls the JsBridge registered as
 * nativeHost directly, as the page's script would. DartUi.openPage catches the picker started from
 * that activity, and the route handed to Dart must name the picker and carry the count passed in.
 */
package com.ai.marki.team.flutter

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.ai.marki.webview.InternalWebViewActivity
import com.ai.marki.webview.JsBridge
import com.ai.marki.webview.R
import com.ai.marki.webview.api.WebViewService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// The photo-verification page (opened through the web-view service) asks, from its script, for the photo
// picker to request a verification; the Flutter verify picker opens with the verifications the user has left.
@RunWith(RobolectricTestRunner::class)
class PhotoVerifyPickerTest {

    private var page: ActivityController<FlutterTeamActivity>? = null

    @After
    fun close() = DartUi.close(page)

    @Test
    fun verifyPageOpensThePickerWithTheCountLeft() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        DartUi.signIn("13922000036")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(WebViewService::class.java)!!.toPhotoVerification(host)
        // The started intent is built into a real activity so that its WebView and script bridge
        // exist.
        val verify = Robolectric.buildActivity(InternalWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val webView = verify.findViewById<WebView>(R.id.webView)
        // The last loaded url must contain the verify home path, showing that the service opened
        // the verification page.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("/page/verify/home"))

        // The bridge is called with 4 verifications left, and the route must carry that same count
        // through to verifyRemainCount.
        val (opened, route) = DartUi.openPage(verify) {
            (shadowOf(webView).getJavascriptInterface("nativeHost") as JsBridge).showVerifyPhotoPicker(4)
        }
        page = opened
        assertEquals("team_main/verify_photo_picker_page_route", route.getString("routeName"))
        assertEquals(4, route.getInt("verifyRemainCount"))
    }
}
