/*
 * Registers a fake Dart answer that records each url it is asked about and refuses any url
 * containing v=99. Then it sends two links through the service. The refused link must be asked
 * about once and start nothing. The v=98 link must start FlutterTeamActivity from the same screen.
 */
package com.ai.marki.team.flutter

import androidx.fragment.app.FragmentActivity
import com.ai.marki.team.flutter.api.TeamFlutterService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

// TeamFlutterService.toFlutter (how links and pushes reach the Flutter pages) opens a page only for
// a link the Dart side says it serves (an app version without that page answers false); otherwise nothing opens.
@RunWith(RobolectricTestRunner::class)
class FlutterLinkSupportTest {

    @After
    fun close() = DartUi.close(null)

    @Test
    fun onlyLinksTheDartSideServesOpenAPage() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        val service = Axis.getService(TeamFlutterService::class.java)!!
        val asked = mutableListOf<Any?>()
        // DartUi.answer also starts the engine, so it must run before toFlutter asks the channel.
        DartUi.answer("com.ai.marki/common", "isSupportProtocol") { url -> asked += url; !(url as String).contains("v=99") }
        val from = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        service.toFlutter(from, "https://app.example?r=web/unsupport&action=mall/product_list&v=99", false)
        // Running the main looper's pending work lets any activity start that toFlutter posts
        // happen before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // One question for one link shows that the Dart side was asked before the decision.
        assertEquals(1, asked.size)
        assertNull(shadowOf(from).nextStartedActivity)

        service.toFlutter(from, "https://app.example?r=web/unsupport&action=mall/product_list&v=98", false)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(FlutterTeamActivity::class.java.name, shadowOf(from).nextStartedActivity?.component?.className)
    }
}
