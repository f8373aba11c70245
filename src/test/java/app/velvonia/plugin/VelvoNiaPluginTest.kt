package app.velvonia.plugin

import org.robolectric.RuntimeEnvironment
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.BinaryMessenger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Job 60: a Flutter page drives the video engine through the pigeon APIs the engine's plugins set up.
@RunWith(RobolectricTestRunner::class)
class VelvoNiaPluginTest {
    private val engine = FlutterEngine(RuntimeEnvironment.getApplication())

    private fun call(api: String, method: String, arg: Any?): Map<*, *> {
        var answer: Any? = null
        val messenger: BinaryMessenger = engine.dartExecutor
        assertTrue(messenger.sendFromDart("dev.flutter.pigeon.$api.$method", arg) { answer = it })
        return answer as Map<*, *>
    }

    @After
    fun tearDown() {
        engine.destroy()
        PlayerRegistry.players.clear()
        TimelineRegistry.timelines.values.forEach { it.destory() }
        TimelineRegistry.timelines.clear()
    }

    @Test
    fun aPlayerShowsATimelineTheEngineMadeAndRefusesOneItDidNot() {
        val cacheDir = RuntimeEnvironment.getApplication().cacheDir.path
        val timeline = call("SkyTimelineApi", "createTimeline", mapOf("value" to cacheDir))["result"] as Map<*, *>
        val player = call("VelvoNiaPlayerApi", "createVelvoNiaPlayer", null)["result"] as Map<*, *>

        assertNull(call("VelvoNiaPlayerApi", "attachTimeline", mapOf("player" to player, "timeline" to timeline))["error"])
        val texture = call("VelvoNiaPlayerApi", "getTexture", player)["result"] as Map<*, *>
        assertEquals(PlayerRegistry.players[player["id"]]!!.textureEntry.id(), texture["textureId"])

        val unknown = mapOf("nativeAddress" to 1L)
        val error = call("VelvoNiaPlayerApi", "attachTimeline", mapOf("player" to player, "timeline" to unknown))["error"] as Map<*, *>
        assertTrue(error["message"].toString().contains("timeline is null"))
    }
}
