/*
 * Builds the page's intent with FlutterTeamActivity.buildIntent and a team_main/main route, then
 * drives it through a full Robolectric lifecycle. While it is set up, FlutterFactory must name it
 * as the current activity, and its main engine must be the one cached under MAIN_ENGINE_ID. After
 * destroy, the current activity must be null.
 */
package com.ai.marki.team.flutter

import io.flutter.embedding.engine.FlutterEngineCache
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// The team workspace page, opened the way the app builds its intent, runs on the main Flutter engine,
// whose channels answer, and is the current Flutter host until it closes.
@RunWith(RobolectricTestRunner::class)
class FlutterTeamActivityTest {

    @Test
    fun teamPageRunsOnTheMainEngineWhileOpen() {
        val app = RuntimeEnvironment.getApplication()
        RuntimeInfo.sAppContext = app
        val intent = FlutterTeamActivity.buildIntent(app, "{\"routeName\":\"team_main/main\"}")
        val controller = Robolectric.buildActivity(FlutterTeamActivity::class.java, intent).setup()
        val activity = controller.get()

        assertSame(activity, FlutterFactory.getCurrentActivity())
        assertSame(FlutterEngineCache.getInstance().get(FlutterFactory.MAIN_ENGINE_ID), FlutterFactory.getMainEngine())
        // Only the handled flag is checked, which shows a native handler is set on the cloud
        // channel; how opening a missing file turns out is ignored.
        assertTrue(FlutterFactory.getMainEngine()!!.dartExecutor.invokeFromDart("com.ai.marki/cloud",
            io.flutter.plugin.common.MethodCall("openFile", "/no/such/file"), object : io.flutter.plugin.common.MethodChannel.Result {
                override fun success(result: Any?) {}
                override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            }))

        controller.pause().stop().destroy()
        assertNull(FlutterFactory.getCurrentActivity())
        // Tears down what initFlutter set up so the cached engine does not carry over into other
        // tests.
        FlutterFactory.deInit(0)
    }
}
