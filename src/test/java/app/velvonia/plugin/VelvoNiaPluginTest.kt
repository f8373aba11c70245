/*
 * Drives the video engine's pigeon channels on the main Flutter engine the way Dart would, after
 * the launcher screen has started. call sends a message on dev.flutter.pigeon.<api>.<method> and
 * returns the reply map, whose result or error entry the tests read. waitFor turns the engine's
 * asynchronous state changes into polling of the main looper. The players and timelines the calls
 * create are tracked in PlayerRegistry and TimelineRegistry. tearDown destroys each of them and
 * empties both registries before the engine and the screen go.
 */
package app.velvonia.plugin

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Surface
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.team.flutter.FlutterFactory
import com.dralavo.commonutil.util.PreferenceUtil
import com.yy.velvonia.VelvoNiaPlayer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.CountDownLatch

// From the launcher start, a Flutter page drives the video engine through the pigeon APIs the engine's plugins
// set up on the app's engine: a player shows a timeline the engine made (and refuses one it did not), plays it, pauses
// it, seeks in it and is destroyed.
@RunWith(RobolectricTestRunner::class)
class VelvoNiaPluginTest {
    /**
     * Kept so tearDown can take the launcher screen through pause, stop and destroy.
     */
    private var screen: ActivityController<Activity>? = null

    /**
     * sendFromDart must accept the message. The reply is read right after it returns, so it must
     * come synchronously, and a missing or non-map reply fails the cast.
     */
    private fun call(api: String, method: String, arg: Any?): Map<*, *> {
        var answer: Any? = null
        assertTrue(FlutterFactory.getMainEngine()!!.dartExecutor.sendFromDart("dev.flutter.pigeon.$api.$method", arg) { answer = it })
        return answer as Map<*, *>
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 20 ms so results posted back from
     * other threads arrive. It then asserts, naming the condition in the failure message.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("never reached: $what", done())
    }

    @After
    fun tearDown() {
        // Players are destroyed before the timelines they may show. Any error from the screen's
        // own teardown is swallowed, so it cannot mask a test failure.
        PlayerRegistry.players.values.forEach { it.mediaPlayer.destroy() }
        PlayerRegistry.players.clear()
        TimelineRegistry.timelines.values.forEach { it.destory() }
        TimelineRegistry.timelines.clear()
        FlutterFactory.deInit(0)
        runCatching { screen?.pause()?.stop()?.destroy() }
    }

    @Test
    fun aPlayerPlaysATimelineTheEngineMadeAndPausesIt() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() requires exactly one launcher activity in the manifest. Its class is then built
        // by name and set up with the launch intent, as a real launch would be.
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent.setClassName(launcher.packageName, launcher.name)).setup()
        FlutterFactory.initFlutter(0)

        // The timeline's result map is passed back whole as the timeline argument later, and its
        // nativeAddress keys TimelineRegistry.
        val timeline = call("SkyTimelineApi", "createTimeline", mapOf("value" to app.cacheDir.path))["result"] as Map<*, *>
        val player = call("VelvoNiaPlayerApi", "createVelvoNiaPlayer", null)["result"] as Map<*, *>
        assertNull(call("VelvoNiaPlayerApi", "attachTimeline", mapOf("player" to player, "timeline" to timeline))["error"])
        val texture = call("VelvoNiaPlayerApi", "getTexture", player)["result"] as Map<*, *>
        // The texture id answered must be the one from the registered player's texture entry,
        // looked up by the player map's id.
        assertEquals(PlayerRegistry.players[player["id"]]!!.textureEntry.id(), texture["textureId"])
        // 1 is an address no timeline was registered under, so attaching it must answer an error
        // mentioning a null timeline.
        val unknown = mapOf("nativeAddress" to 1L)
        val error = call("VelvoNiaPlayerApi", "attachTimeline", mapOf("player" to player, "timeline" to unknown))["error"] as Map<*, *>
        assertTrue(error["message"].toString().contains("timeline is null"))
        assertNull(call("VelvoNiaPlayerApi", "setSurfaceSize", mapOf("player" to player, "width" to 360.0, "height" to 640.0))["error"])

        fun playing() = (call("VelvoNiaPlayerApi", "isPlaying", player)["result"] as Map<*, *>)["value"]
        assertNull(call("VelvoNiaPlayerApi", "play", player)["error"])
        // Play and pause take effect asynchronously, so isPlaying is polled until it flips.
        waitFor("playing") { playing() == true }
        assertNull(call("VelvoNiaPlayerApi", "pause", player)["error"])
        waitFor("paused") { playing() == false }
        assertNull(call("VelvoNiaPlayerApi", "seek", mapOf("player" to player, "timestamp" to 2.5, "draw" to true))["error"])
        // A drawn seek while paused must leave the current time at exactly 2.5.
        assertEquals(2.5, (call("VelvoNiaPlayerApi", "getCurrentTime", player)["result"] as Map<*, *>)["currentTime"])

        assertNull(call("VelvoNiaPlayerApi", "destroy", player)["error"])
        assertNull(call("SkyTimelineApi", "destroy", timeline)["error"])
    }

    // A surface that is given up and a new one given before the GL thread has torn the old one down is drawn on.
    @Test
    fun aSurfaceGivenAgainBeforeTheTeardownRunsIsDrawnOn() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtil.initPreferences(app)
        StatisticManager.init(app)
        StatisticManager.markPrivacyDialogShown()
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        screen = Robolectric.buildActivity(Class.forName(launcher.name) as Class<Activity>, intent.setClassName(launcher.packageName, launcher.name)).setup()
        FlutterFactory.initFlutter(0)

        val timeline = call("SkyTimelineApi", "createTimeline", mapOf("value" to app.cacheDir.path))["result"] as Map<*, *>
        val player = call("VelvoNiaPlayerApi", "createVelvoNiaPlayer", null)["result"] as Map<*, *>
        assertNull(call("VelvoNiaPlayerApi", "attachTimeline", mapOf("player" to player, "timeline" to timeline))["error"])
        assertNull(call("VelvoNiaPlayerApi", "setSurfaceSize", mapOf("player" to player, "width" to 360.0, "height" to 640.0))["error"])
        val entry = PlayerRegistry.players[player["id"]]!!
        // The timeline's GL work runs on the handler in its mHandler field, reached by reflection
        // so the test can order work against that thread.
        val glHandler = ReflectionHelpers.getField<Handler>(TimelineRegistry.timelines[(timeline["nativeAddress"] as Number).toLong()]!!, "mHandler")
        // A latch posted behind everything already queued on the GL thread is awaited, so the
        // setup work there has finished. Idling the main looper then delivers anything that work
        // posted back.
        val drained = CountDownLatch(1)
        glHandler.post { drained.countDown() }
        drained.await()
        shadowOf(Looper.getMainLooper()).idle()

        // Counts the frames the player reports as rendered; the other callbacks are left empty.
        var frames = 0
        entry.mediaPlayer.onPlayerListener = object : VelvoNiaPlayer.OnPlayerListener {
            override fun onPlayStateChanged(player: VelvoNiaPlayer, oldState: VelvoNiaPlayer.PlayState, newState: VelvoNiaPlayer.PlayState) {}
            override fun onPlayProgress(player: VelvoNiaPlayer, current: Double, duration: Double) {}
            override fun onPlayFinish(player: VelvoNiaPlayer) {}
            override fun onRenderFrameFinish(player: VelvoNiaPlayer) { frames++ }
        }
        // The gate blocks the GL thread, so the surface is given up and a new 990 by 1760 one is
        // given while that thread cannot act on either yet.
        val gate = CountDownLatch(1)
        glHandler.post { gate.await() }
        entry.mediaPlayer.surfaceDestroyed()
        entry.mediaPlayer.surfaceChanged(Surface(entry.textureEntry.surfaceTexture()), 990, 1760)
        gate.countDown()
        // Passes only if at least one frame is drawn after the gate opens.
        waitFor("a frame drawn on the new surface") { frames > 0 }
    }
}
