package app.velvonia.plugin

import com.ai.velvonia.Flt
import io.flutter.embedding.engine.plugins.FlutterPlugin
import unnamed.SkyEditPlayerViewFactory

/**
 * Sets up the video engine's pigeon APIs on an engine's messenger and registers the player view
 * ("SkyEditPlayerView"); detached, the APIs are taken down.
 */
class VelvoNiaPlugin : FlutterPlugin {
    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        val messenger = binding.binaryMessenger
        Flt.SkyTimelineApi.setup(messenger, SkyTimelineHandler(messenger))
        Flt.VelvoNiaConfigApi.setup(messenger, VelvoNiaConfigHandler(messenger))
        Flt.VelvoNiaPlayerApi.setup(
            messenger, VelvoNiaPlayerHost(binding.applicationContext, binding.textureRegistry, messenger)
        )
        binding.platformViewRegistry.registerViewFactory("SkyEditPlayerView", SkyEditPlayerViewFactory())
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Flt.SkyTimelineApi.setup(binding.binaryMessenger, null)
        Flt.VelvoNiaConfigApi.setup(binding.binaryMessenger, null)
        Flt.VelvoNiaPlayerApi.setup(binding.binaryMessenger, null)
    }
}
