/*
 * Checks both directions of the WeChat link. A provider registered under the SDK's authority
 * records each query, so the outgoing jump can be read back as its path segment and arguments. The
 * return leg builds a ShowMessageFromWX request and sends it at WXEntryActivity through the SDK's
 * own sender. It then replays the started intent into that activity and reads which screen it
 * starts next.
 */
package app.brirelix

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import com.ai.marki.brirelix.api.BrireLixService
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import tv.athena.thirdparty.impl.wechat.WXEntryActivity

// A mini-program page goes out through the WeChat SDK to the WeChat app, and WeChat's message back from a
// mini-program ("brirelix" link) is routed to the launcher screen with that link as its action.
@RunWith(RobolectricTestRunner::class)
class MiniProgramTest {

    /** The WeChat app's provider as the SDK queries it: keeps the launch arguments. */
    class WeChatProvider : ContentProvider() {
        /**
         * One entry per query: the URI's last path segment first, then the selection arguments, so
         * index 0 names the SDK call.
         */
        val launches = mutableListOf<List<String>>()
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?) =
            null.also { launches += listOf(uri.lastPathSegment!!) + args.orEmpty() }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun miniProgramGoesOutThroughWeChatAndItsReturnIsRouted() {
        val app = RuntimeEnvironment.getApplication()
        // A package under WeChat's name is installed and the provider is set up under the queried
        // authority before any call is made.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val weChat = Robolectric.setupContentProvider(WeChatProvider::class.java, "com.tencent.mm.sdk.comm.provider")

        Axis.getService(BrireLixService::class.java)!!.jumpMiniProgPage(app, "pages/home?from=marki")
        // single() also fails if the jump queried the provider more than once or not at all.
        assertEquals("launchWXMiniprogram", weChat.launches.single()[0])
        assertTrue(weChat.launches.single().contains("pages/home?from=marki"))

        val back = ShowMessageFromWX.Req().apply {
            message = WXMediaMessage(WXAppExtendObject().apply { extInfo = "brirelix://app.example?action=team_main/main" })
        }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendreq?appid=marki"
            bundle = Bundle().also { back.toBundle(it) }
        })
        // The intent the send started is taken from the shadow's queue and given the token under
        // wx_token_key before the entry activity is built from it.
        val fromWeChat = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat).create().get()

        // The screen started while the entry activity was created must carry the link unchanged as
        // its action extra, and the entry activity must be finishing.
        val main = shadowOf(app).nextStartedActivity
        assertEquals("com.ai.marki.camera2.biz.MainActivity", main.component?.className)
        assertEquals("brirelix://app.example?action=team_main/main", main.getStringExtra("action"))
        assertTrue(entry.isFinishing)
    }
}
