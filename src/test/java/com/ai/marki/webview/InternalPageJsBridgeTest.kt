/*
 * Each test opens an internal page through the WebViewService found by Axis. It then builds
 * InternalWebViewActivity from the intent the host started. The page is driven from Kotlin by
 * taking the JavaScript interfaces registered on its WebView by name and calling them as page
 * script would. Checks read what the shadow WebView keeps, such as the last loaded URL. The share
 * test first uploads the picture to the shared backend server so the page can download it.
 */
package com.ai.marki.webview

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import host.waitFor
import com.ai.marki.common.widget.ExitWaitVerifyDialog
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.webview.api.WebViewService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import session.UserSession
import tv.athena.core.axis.Axis

// An internal web page opened through the web-view service loads its address, and the page's JS call
// AndroidJSInterfaceV2.invoke(..., "acctoff", ...) reaches the app, which signs the user out.
@RunWith(RobolectricTestRunner::class)
class InternalPageJsBridgeTest {

    @Test
    fun internalPageOpensAndItsAcctoffCallSignsOut() {
        // Starting signed in makes the later false isLogin() come from the acctoff call, not from
        // a missing session.
        UserSession.login(31L, "token-31", UserInfo(uid = 31L))
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        Axis.getService(WebViewService::class.java)!!.openInternalPage(host, "https://pages.app.example/et/topic?pageId=9", "Help")
        val page = Robolectric.buildActivity(InternalWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val webView = page.findViewById<WebView>(R.id.webView)
        // The address, query included, reaches the WebView unchanged.
        assertEquals("https://pages.app.example/et/topic?pageId=9", shadowOf(webView).lastLoadedUrl)
        assertTrue(Axis.getService(UserService::class.java)!!.isLogin())

        (shadowOf(webView).getJavascriptInterface("AndroidJSInterfaceV2") as JsBridge2).invoke("user", "acctoff", "{}", null)

        // invoke runs synchronously here: the sign-out is visible on return without idling the
        // looper.
        assertFalse(Axis.getService(UserService::class.java)!!.isLogin())
    }

    // A brand page's link carries brand=lecheng and its session; the page loads without them.
    @Test
    fun brandPageLoadsWithoutItsBrandAndSessionParameters() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only the brand and session parameters make up this query. Removing them leaves the bare
        // path with no trailing question mark.
        Axis.getService(WebViewService::class.java)!!.openInternalPage(host, "https://pages.app.example/et/cam?brand=lecheng&session=s-53", "Cam")
        val page = Robolectric.buildActivity(InternalWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals("https://pages.app.example/et/cam", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    // The page's exit prompt, made closable by back, is gone from the page once back closes it, and says so.
    @Test
    fun exitPromptClosedByBackLeavesThePage() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(WebViewService::class.java)!!.openInternalPage(host, "https://pages.app.example/et/topic?pageId=9", "Help")
        val page = Robolectric.buildActivity(InternalWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        var closed = false
        // setBackCancelable(true) lets the back key dismiss the dialog, and the listener records
        // that it reported closing. showSafely commits the fragment through a posted transaction,
        // hence the idle before the tag lookup.
        ExitWaitVerifyDialog().apply { setBackCancelable(true); setDismissListener { closed = true } }.showSafely(page, "ExitWaitVerifyDialog")
        shadowOf(Looper.getMainLooper()).idle()
        (page.supportFragmentManager.findFragmentByTag("ExitWaitVerifyDialog") as ExitWaitVerifyDialog).dialog!!.onBackPressed()
        // Removing the fragment is also posted, so the looper is idled again before checking it is
        // gone.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
        assertNull(page.supportFragmentManager.findFragmentByTag("ExitWaitVerifyDialog"))
    }

    // The page's nativeHost.downloadAndShare downloads the picture and offers it to other apps in the chooser as a
    // content uri of the app's file provider, which the receiving app can read.
    @Test
    fun downloadedPictureIsSharedAsAReadableContentUri() {
        val app = RuntimeEnvironment.getApplication()
        // Storage permissions are granted so the page is allowed to download the picture.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val server = BackendServer.shared()
        // Stores JPEG-41 on the backend under /share/poster-41.jpg; the download address below
        // asks for that same path.
        OkHttpClient().newCall(Request.Builder().url(server + "backend/file?path=/share/poster-41.jpg")
            .post("JPEG-41".toRequestBody("image/jpeg".toMediaType())).build()).execute().close()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        Axis.getService(WebViewService::class.java)!!.openInternalPage(host, "https://pages.app.example/et/topic?pageId=9", "Help")
        val page = Robolectric.buildActivity(InternalWebViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val bridge = shadowOf(page.findViewById<WebView>(R.id.webView)).getJavascriptInterface("nativeHost") as JsBridge

        // The download completes later, so waitFor(10) repeats the check until the page has
        // started an activity, kept as chooser.
        bridge.downloadAndShare(server + "share/poster-41.jpg", "poster")
        var chooser: Intent? = null
        waitFor(10) { shadowOf(page).nextStartedActivity?.also { chooser = it } != null }
        assertNotNull("no chooser was started", chooser)
        // The chooser wraps the send intent in EXTRA_INTENT; the picture's uri is that inner
        // intent's EXTRA_STREAM.
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", shared.scheme)
        // Opening the uri through the content resolver proves it resolves to the downloaded bytes.
        assertEquals("JPEG-41", app.contentResolver.openInputStream(shared)!!.use { String(it.readBytes()) })
    }
}
