/*
 * Runs the app's Flutter setup through FlutterFactory, then takes the main engine's Dart executor
 * from FlutterEngineCache. It sends that executor method calls as if they came from Dart and
 * checks each plugin's reply. The engine is torn down after each test.
 */
package app.device

import com.ai.marki.team.flutter.FlutterFactory
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.athena.util.RuntimeInfo

// The engines the app makes carry the generated plugins; the Dart side's calls on their channels
// reach VmsPlugin (device and app info) and PayPlugin (a payment without an order is refused).
@RunWith(RobolectricTestRunner::class)
class GeneratedPluginsTest {

    /**
     * Reads the reply as soon as invokeFromDart returns, so it counts on a synchronous answer. The
     * initial "no answer" stays if no reply came, an error yields its code, and notImplemented
     * yields a fixed marker.
     */
    private fun call(messenger: BinaryMessenger, channel: String, method: String, args: Any?): Any? {
        var answer: Any? = "no answer"
        messenger.invokeFromDart(channel, MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { answer = result }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) { answer = errorCode }
            override fun notImplemented() { answer = "notImplemented" }
        })
        return answer
    }

    @After
    fun tearDown() = FlutterFactory.deInit(0)

    @Test
    fun pluginsAnswerOnTheAppsEngine() {
        RuntimeInfo.sAppContext = RuntimeEnvironment.getApplication()
        FlutterFactory.initFlutter(0)
        val messenger = FlutterEngineCache.getInstance().get(FlutterFactory.MAIN_ENGINE_ID)!!.dartExecutor

        assertEquals("15.9.1", call(messenger, "vms", "getAppVerName", null))
        assertEquals("notImplemented", call(messenger, "vms", "getBattery", null))
        // A pay call that has a type but no order answers false rather than an error.
        assertEquals(false, call(messenger, "com.belviren.plugin/pay", "pay", mapOf("pay_type" to "wechat")))
    }
}
