package com.ai.marki.common.util

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ai.marki.setting.RecommendFriendsActivity
import com.ai.marki.team.flutter.FlutterTeamActivity
import com.ai.marki.webview.InternalWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.UserSession

// In-app URLs go to their screens through the Router's action parsing (`?action=`, RouteName, push `from=`
// codes) and ARouter's route tables; an action nobody serves falls back to the internal web page.
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    @After
    fun signOut() = UserSession.logout()

    @Test
    fun routesReachTheirScreensAndAnUnknownOneTheWebPage() {
        UserSession.login(7L, "token")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fun open(url: String) = Router.navigateNative(activity, url).let {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity
        }

        // SettingActivity's "recommend friends" link, after sign-in: an ARouter route.
        assertEquals(RecommendFriendsActivity::class.java.name,
            open("https://app.example?r=web/unsupport&action=setting/recommend_friends").component!!.className)
        // A push's jump code 8 is the settings screen.
        assertEquals("com.ai.marki.setting.SettingActivity",
            open("https://app.example?r=web/unsupport&from=8").component!!.className)
        // TeamFlutterService.buildUrl's form: the Flutter page with its route name.
        val flutter = open("marki://app.example/team_flutter/fluttermain?RouteName=team_main/main")
        assertEquals(FlutterTeamActivity::class.java.name, flutter.component!!.className)
        assertEquals("team_main/main", flutter.getStringExtra("RouteName"))
        // Nothing serves this action: the internal web page opens the link.
        val unknown = "https://app.example?r=web/unsupport&action=no/such_page"
        val web = open(unknown)
        assertEquals(InternalWebViewActivity::class.java.name, web.component!!.className)
        assertEquals(unknown, web.getStringExtra("url"))
    }
}
