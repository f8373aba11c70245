/*
 * Shows a SkyEditPlayerView as a Flutter platform view. The constructor copies the creation params
 * into a string-keyed map. getView finds the timeline from that map through TimelineRegistry,
 * builds the player once and caches it, and registers this object for play-state, completion and
 * surface callbacks. Each surface creation or change rewinds to 0 and plays. dispose destroys the
 * player and releases the shared activePlayerView slot.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.SurfaceHolder
import android.view.View

import com.yy.velvonia.SkyEditPlayerView
import com.yy.velvonia.SkyTimeline

import app.velvonia.plugin.TimelineRegistry

import io.flutter.plugin.platform.PlatformView

import java.security.InvalidParameterException

/**
 * Flutter platform view that hosts a SkyEditPlayerView and plays the
 * timeline passed in the creation params.
 */
class SkyEditPlayerPlatformView(
    val context: Context,
    private val viewId: Int,
    creationParams: Any?,
) : PlatformView, SkyEditPlayerView.OnPlayStateListener, SkyEditPlayerView.OnCompletionListener, SkyEditPlayerView.OnSurfaceHolderCallback {

    private var playerView: SkyEditPlayerView? = null
    private val creationParams = hashMapOf<String, Any?>()

    /**
     * Keys are turned into strings with toString, so a later key with the same text overwrites an
     * earlier one. Params that are not a map leave this empty, and getView then throws.
     */
    init {
        (creationParams as? Map<*, *>)?.entries?.forEach { entry ->
            this.creationParams[entry.key.toString()] = entry.value
        }
    }

    /**
     * Returns null when "timeline" is absent, null or not a map. Otherwise the entries are copied
     * into a HashMap, TimelineRegistry turns them into lookup args, and the result of findTimeline
     * is returned.
     */
    private fun parseTimeline2(): SkyTimeline? {
        val raw = creationParams["timeline"] ?: return null
        val map = (raw as? Map<*, *>)?.entries?.associateTo(hashMapOf()) { it.key to it.value } ?: run {
            Log.d("SkyEditPlayerViewTest", "parseTimeline() called, but timeline param is not a map.")
            return null
        }
        return TimelineRegistry.findTimeline(
            TimelineRegistry.parseTimelineArgs(map)
        )
    }

    override fun getView(): View {
        // Flutter may call getView repeatedly; the cached player is returned instead of building a
        // second one.
        if (playerView != null) return playerView!!
        Log.d("SkyEditPlayerViewTest", "getView() called ${this.creationParams}")
        // A missing timeline is not recovered from: the exception leaves getView.
        val timeline = parseTimeline2()
            ?: throw InvalidParameterException("failed to get SkyTimeline instance.")
        val player = SkyEditPlayerView(context).apply {
            id = viewId
            playerView = this
            // Keep a global reference to the currently active player view.
            activePlayerView = this
            attachTimeline(timeline)
            setNumberOfLoops(-1)
            // Inside apply, plain this is the SkyEditPlayerView, so the labelled this is needed to
            // register the platform view as listener.
            onPlayStateListener = this@SkyEditPlayerPlatformView
            onCompletionListener = this@SkyEditPlayerPlatformView
            onSurfaceHolderCallback = this@SkyEditPlayerPlatformView
        }

        return player
    }

    /**
     * activePlayerView is cleared only while it still refers to this instance's view.
     */
    override fun dispose() {
        // If getView never ran, playerView is null and nothing is destroyed.
        playerView?.destroy()
        // Clear the global reference if it still points at this view.
        if (activePlayerView === playerView) activePlayerView = null
    }

    override fun onPlayStateChanged(
        p0: SkyEditPlayerView?,
        p1: SkyEditPlayerView.PlayState?
    ) {
        Log.d("SkyEditPlayerViewTest", "onPlayStateChanged() called with: p0 = $p0, p1 = $p1")
    }

    override fun onCompletion(p0: SkyEditPlayerView?) {
    }

    override fun surfaceChanged(
        p0: SurfaceHolder?,
        p1: Int,
        p2: Int,
        p3: Int
    ) {
        Log.d("SkyEditPlayerViewTest", "surfaceChanged() called with: p0 = $p0, p1 = $p1, p2 = $p2, p3 = $p3")
        // A surface size change also restarts playback from time 0.
        playerView?.seek(0.0)
        playerView?.play()
    }

    override fun surfaceCreated(p0: SurfaceHolder?) {
        Log.d("SkyEditPlayerViewTest", "surfaceCreated() called with: p0 = $p0")
        // Playback begins from 0 as soon as a surface exists.
        playerView?.seek(0.0)
        playerView?.play()
    }

    override fun surfaceDestroyed(p0: SurfaceHolder?) {
        Log.d("SkyEditPlayerViewTest", "surfaceDestroyed() called with: p0 = $p0")
    }

    companion object {
        /**
         * The [SkyEditPlayerView] most recently created by a
         * [SkyEditPlayerPlatformView]; `null` after it is disposed.
         */
        var activePlayerView: SkyEditPlayerView? = null
    }
}
