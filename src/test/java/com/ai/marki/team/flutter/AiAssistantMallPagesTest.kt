package com.ai.marki.team.flutter

import com.ai.marki.team.flutter.api.TeamFlutterService
import org.junit.After
import androidx.fragment.app.FragmentActivity
import com.ai.marki.user.login.LoginWithWechatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// The AI assistant (for a signed-in user, once the Dart side says it serves the link) and the mall open
// their Flutter pages through TeamFlutterService, each with its route and arguments.
@RunWith(RobolectricTestRunner::class)
class AiAssistantMallPagesTest {

    private val pages = mutableListOf<ActivityController<FlutterTeamActivity>>()

    @After
    fun close() {
        pages.forEach { it.pause().stop().destroy() }
        DartUi.close(null)
    }

    @Test
    fun aiAssistantAndMallOpenTheirPages() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        DartUi.signIn("13922000038")
        val service = Axis.getService(TeamFlutterService::class.java)!!
        DartUi.answer("com.ai.marki/common", "isSupportProtocol") { url -> (url as String).contains("action=") }

        val (ai, aiRoute) = DartUi.openPage { service.toAiAssistantMainPage(it, 3) }
        pages += ai
        assertEquals("ai_assistant/index", aiRoute.getString("routeName"))
        assertEquals("3", aiRoute.getString("from"))

        val (mall, mallRoute) = DartUi.openPage { service.toMallProductDetail(it, 2, 5) }
        pages += mall
        assertEquals("mall/product_detail", mallRoute.getString("routeName"))
        assertEquals(2, mallRoute.getInt("productType"))
    }

    // Rule: a signed-out user asking for the AI assistant is sent to sign in first, with the assistant's link to
    // come back to, and no Flutter page opens.
    @Test
    fun signedOutUserIsSentToSignInWithTheAssistantLink() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        UserSession.logout()
        val service = Axis.getService(TeamFlutterService::class.java)!!
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        service.toAiAssistantMainPage(from, 3)

        val started = shadowOf(from).nextStartedActivity
        assertEquals(LoginWithWechatActivity::class.java.name, started.component?.className)
        assertEquals(service.getAiAssistantMainPageUrl(3), started.getStringExtra("jumpUri"))
        assertNull(shadowOf(from).nextStartedActivity)
    }
}
