/*
 * Implements the Flutter player API by resolving each message's player id through PlayerRegistry
 * and forwarding the call to that native player. createVelvoNiaPlayer registers a player with a
 * fresh SurfaceTexture, but only setSurfaceSize hands the player a Surface, which the surfaces map
 * keeps until destroy releases it. Player callbacks go the other way: PlayerEventForwarder posts
 * them to the main thread, maps the player back to its id and sends them through the Flutter
 * listener API.
 */
package app.velvonia.plugin

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Surface

import com.ai.velvonia.Flt
import com.yy.velvonia.VelvoNiaPlayer
import com.yy.velvonia.SkyTimeRange
import com.yy.velvonia.toSkyTimeRange

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.view.TextureRegistry

import java.security.InvalidParameterException

/**
 * Flutter-facing implementation of Flt.VelvoNiaPlayerApi. Every call throws on a null argument or
 * on an id that PlayerRegistry does not hold.
 */
class VelvoNiaPlayerHost(
    private val appContext: Context,
    private val textureRegistry: TextureRegistry,
    private val binaryMessenger: BinaryMessenger
) : Flt.VelvoNiaPlayerApi {
    /**
     * Pixels per logical unit; setSurfaceSize multiplies Flutter's sizes by it, so at density 3.0
     * a width of 120 becomes 360 pixels.
     */
    private val density: Float = appContext.resources.displayMetrics.density
    /**
     * Main-looper handler that PlayerEventForwarder posts every callback through before calling
     * into Flutter.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    // Surface handed to each player, released when that player is destroyed
    private val surfaces = mutableMapOf<VelvoNiaPlayer, Surface>()

    /**
     * Returns the Flutter texture id the player's frames appear on, taken from the
     * SurfaceTextureEntry created together with the player.
     */
    override fun getTexture(arg: Flt.PlayerMessage?): Flt.TextureMessage {
        arg ?: throw InvalidParameterException("setNumberOfLoops() is called with null param")

        val entry = PlayerRegistry.getPlayer(arg) ?: throw Exception("mediaPlayer is null")

        return Flt.TextureMessage().apply {
            setTextureId(entry.textureEntry.id())
        }
    }

    /**
     * Creates a player paired with a new SurfaceTexture and registers it under the next id; the
     * player has no Surface until the first setSurfaceSize.
     */
    override fun createVelvoNiaPlayer(): Flt.PlayerMessage {
        val surfaceTextureEntry = textureRegistry.createSurfaceTexture()
            ?: throw Exception("failed to create SurfaceTexture")

        val entry = PlayerEntry(VelvoNiaPlayer(), surfaceTextureEntry)
        // Incremented before it is read, so ids start at 1 and grow by one per player; ids of
        // destroyed players are not reused.
        PlayerRegistry.nextPlayerId++
        val playerId = PlayerRegistry.nextPlayerId
        PlayerRegistry.players[playerId] = entry

        return Flt.PlayerMessage().apply {
            setId(playerId)
        }
    }

    /**
     * An unregistered id is ignored here rather than raising, so a second destroy with the same id
     * does nothing.
     */
    override fun destroy(arg: Flt.PlayerMessage?) {
        arg ?: throw InvalidParameterException("destroy() is called with null param")
        // Removing first means any later call with this id fails the registry lookup, and events
        // still queued for this player are dropped because findPlayerId no longer finds it.
        val entry = PlayerRegistry.players.remove(arg.getId())
        // The player is destroyed before the Surface and texture it was given are released.
        entry?.mediaPlayer?.destroy()
        if (entry != null) {
            // Removing from surfaces keeps the map from holding destroyed players; a player that
            // never got setSurfaceSize has no Surface here and only its texture is released.
            surfaces.remove(entry.mediaPlayer)?.release()
            entry.textureEntry.release()
        }
    }

    override fun setSurfaceSize(arg: Flt.SurfaceSizeMessage?) {
        arg ?: throw InvalidParameterException("setSurfaceSize() is called with null param")

        val entry = PlayerRegistry.getPlayer(arg.getPlayer()) ?: throw Exception("mediaPlayer is null")
        val surfaceTexture = entry.textureEntry.surfaceTexture()
            ?: throw Exception("failed to create SurfaceTexture")

        // Flutter sends logical sizes and toInt truncates, so 100 logical at density 2.625 gives
        // 262 rather than 262.5.
        val width = (arg.getWidth() * density).toInt()
        val height = (arg.getHeight() * density).toInt()
        // The buffer size is set before the Surface is created or resized, so buffers produced
        // into this texture match the new pixel size.
        surfaceTexture.setDefaultBufferSize(width, height)

        // The first call after create or destroy wraps the SurfaceTexture in a Surface and hands
        // it to the player. Later calls only report the new size. Each player keeps its own
        // Surface.
        if (surfaces.containsKey(entry.mediaPlayer)) {
            entry.mediaPlayer.surfaceSizeChanged(width, height)
        } else {
            val surface = Surface(surfaceTexture)
            surfaces[entry.mediaPlayer] = surface
            entry.mediaPlayer.surfaceChanged(surface, width, height)
        }

        // Every call, first or later, resets the play range to begin 0.0 and end -1.0, replacing
        // any range set earlier through setPlayRange.
        val timeRange = SkyTimeRange().apply {
            beginTime = 0.0
            endTime = -1.0
        }
        entry.mediaPlayer.setPlayRange(timeRange)
    }

    override fun seek(arg: Flt.SeekMessage?) {
        arg ?: throw InvalidParameterException("seek() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg.getPlayer()) ?: throw Exception("mediaPlayer is null")
        // The timestamp is converted to Double and the draw flag is passed through as given.
        entry.mediaPlayer.seek(arg.getTimestamp().toDouble(), arg.getDraw())
    }

    override fun play(arg: Flt.PlayerMessage?) {
        arg ?: throw InvalidParameterException("play() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg) ?: throw Exception("mediaPlayer is null")
        entry.mediaPlayer.play()
    }

    override fun pause(arg: Flt.PlayerMessage?) {
        arg ?: throw InvalidParameterException("pause() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg) ?: throw Exception("mediaPlayer is null")
        entry.mediaPlayer.pause()
    }

    override fun reset(arg: Flt.PlayerMessage?) {
        arg ?: throw InvalidParameterException("play() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg) ?: throw Exception("mediaPlayer is null")
        entry.mediaPlayer.reset()
    }

    override fun getCurrentTime(arg: Flt.PlayerMessage?): Flt.CurrentTimeMessage {
        arg ?: throw InvalidParameterException("getCurrentTime() is called with null param")

        val entry = PlayerRegistry.getPlayer(arg) ?: throw Exception("mediaPlayer is null")
        return Flt.CurrentTimeMessage().apply {
            setCurrentTime(entry.mediaPlayer.getCurrentTime())
        }
    }

    override fun redrawLastFrame(arg: Flt.PlayerMessage?) {
        arg ?: throw InvalidParameterException("redrawLastFrame() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg) ?: throw Exception("mediaPlayer is null")
        entry.mediaPlayer.redrawLastFrame()
    }

    override fun attachTimeline(arg: Flt.AttachTimelineMessage?) {
        arg ?: throw InvalidParameterException("attachTimeline() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg.getPlayer()) ?: throw Exception("mediaPlayer is null")
        // A missing timeline in the message and an id that TimelineRegistry cannot resolve both
        // throw the same exception.
        val timeline = arg.getTimeline()?.let { TimelineRegistry.findTimeline(it) }
            ?: throw Exception("timeline is null")

        entry.mediaPlayer.attachTimeline(timeline, null)
    }

    override fun detachTimeline(arg: Flt.PlayerMessage?) {
        arg ?: throw InvalidParameterException("detachTimeline() is called with null param")

        val entry = PlayerRegistry.getPlayer(arg) ?: throw Exception("mediaPlayer is null")
        entry.mediaPlayer.detachTimeline()
    }

    override fun setDurationMode(arg: Flt.SetDurationModeMessage?) {
        arg ?: throw InvalidParameterException("setDurationMode() is called with null param")

        val entry = PlayerRegistry.getPlayer(arg.getPlayer()) ?: throw Exception("mediaPlayer is null")
        // toInt keeps only the low 32 bits of the Long, so values outside the Int range wrap, for
        // example 4294967297 becomes 1.
        entry.mediaPlayer.setDurationMode(arg.getDurationMode().toInt())
    }

    override fun setNumberOfLoops(arg: Flt.SetNumberOfLoopsMessage?) {
        arg ?: throw InvalidParameterException("setNumberOfLoops() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg.getPlayer()) ?: throw Exception("mediaPlayer is null")
        // Same Long to Int narrowing as setDurationMode.
        entry.mediaPlayer.setNumberOfLoops(arg.getNumberOfLoops().toInt())
    }

    override fun setAutoRedrawWhenTimelineChanged(arg: Flt.AutoRedrawMessage?) {
        arg ?: throw InvalidParameterException("setAutoRedrawWhenTimelineChanged() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg.getPlayer()) ?: throw Exception("mediaPlayer is null")
        entry.mediaPlayer.setAutoRedrawWhenTimelineChanged(arg.getFlag())
    }

    override fun getAutoRedrawWhenTimelineChanged(arg: Flt.PlayerMessage?): Flt.BooleanValueMessage {
        arg ?: throw InvalidParameterException("getAutoRedrawWhenTimelineChanged() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg) ?: throw Exception("mediaPlayer is null")
        val info = Flt.BooleanValueMessage()
        info.setValue(entry.mediaPlayer.getAutoRedrawWhenTimelineChanged())
        return info
    }

    override fun isPlaying(arg: Flt.PlayerMessage?): Flt.BooleanValueMessage {
        arg ?: throw InvalidParameterException("isPlaying() is called with null param")
        val entry = PlayerRegistry.getPlayer(arg) ?: throw Exception("mediaPlayer is null")

        val info = Flt.BooleanValueMessage()
        info.setValue(entry.mediaPlayer.isPlaying())
        return info
    }

    override fun setPlayRange(arg: Flt.PlayRangeMessage?) {
        arg ?: throw InvalidParameterException("getCurrentTime() is called with null param")

        val entry = PlayerRegistry.getPlayer(arg.getPlayer()) ?: throw Exception("mediaPlayer is null")
        // The range lasts until the next setPlayRange or setSurfaceSize, since the latter resets
        // it.
        entry.mediaPlayer.setPlayRange(arg.getRange().toSkyTimeRange())
    }

    override fun setOnPlayerListener(arg: Flt.SetOnPlayerListenerMessage?) {
        arg ?: throw InvalidParameterException("seek() is called with null param")

        val entry = PlayerRegistry.getPlayer(arg.getPlayer()) ?: throw Exception("mediaPlayer is null")
        // Replaces any earlier listener on this player; the listener id from Flutter is stamped on
        // every event the forwarder sends.
        entry.mediaPlayer.onPlayerListener = PlayerEventForwarder(arg.getOnPlayerListenerId().toLong())
    }

    // Forwards player callbacks to Flutter on the main thread
    inner class PlayerEventForwarder(
        private val playerListenerId: Long
    ) : VelvoNiaPlayer.OnPlayerListener {
        /**
         * One Flutter API object per forwarder, all sending over the host's binaryMessenger.
         */
        private val flutterApi = Flt.OnPlayerListenerApi(binaryMessenger)

        /**
         * Work is posted to the main looper, and the player-to-id lookup runs only when the post
         * executes, so a player destroyed in between yields a null id and no event.
         */
        override fun onPlayProgress(mediaPlayer: VelvoNiaPlayer, currentTimeSec: Double, totalTimeSec: Double) {
            mainHandler.post {
                val event = Flt.PlayProgressEvent()
                event.setOnPlayerListenerId(playerListenerId)
                event.setPlayer(PlayerRegistry.findPlayerId(mediaPlayer))
                event.setCurrentTime(currentTimeSec)
                event.setTotalTime(totalTimeSec)
                if (event.getPlayer() != null) {
                    // Flutter's reply is ignored.
                    flutterApi.onPlayProgress(event) { }
                }
            }
        }

        override fun onPlayStateChanged(
            mediaPlayer: VelvoNiaPlayer,
            fromState: VelvoNiaPlayer.PlayState,
            toState: VelvoNiaPlayer.PlayState
        ) {
            mainHandler.post {
                val event = Flt.PlayStateChangedEvent()
                event.setOnPlayerListenerId(playerListenerId)
                event.setPlayer(PlayerRegistry.findPlayerId(mediaPlayer))
                // States travel as enum ordinals, so reordering PlayState's constants changes the
                // numbers sent.
                event.setFromState(fromState.ordinal.toLong())
                event.setToState(toState.ordinal.toLong())
                if (event.getPlayer() != null) {
                    flutterApi.onPlayStateChanged(event) { }
                }
            }
        }

        override fun onPlayFinish(mediaPlayer: VelvoNiaPlayer?) {
            mainHandler.post {
                val event = Flt.PlayFinishEvent()
                event.setOnPlayerListenerId(playerListenerId)
                // A null player becomes a null id, which suppresses the event below.
                event.setPlayer(if (mediaPlayer != null) PlayerRegistry.findPlayerId(mediaPlayer) else null)
                if (event.getPlayer() != null) {
                    flutterApi.onPlayFinish(event) { }
                }
            }
        }

        override fun onRenderFrameFinish(mediaPlayer: VelvoNiaPlayer?) {
            mainHandler.post {
                val event = Flt.RenderFrameFinishEvent()
                event.setOnPlayerListenerId(playerListenerId)
                // Here a null player goes straight to findPlayerId, which returns null for it,
                // with the same effect.
                event.setPlayer(PlayerRegistry.findPlayerId(mediaPlayer))
                if (event.getPlayer() != null) {
                    flutterApi.onRenderFrameFinish(event) { }
                }
            }
        }
    }
}
