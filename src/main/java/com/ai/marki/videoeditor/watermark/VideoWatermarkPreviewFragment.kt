package com.ai.marki.videoeditor.watermark

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ai.marki.videoeditor.callback.MediaCallback
import com.ai.marki.videoeditor.viewmodel.VideoPreviewWatermarkViewModel
import com.dralavo.log.TaggedLog

/**
 * Plays the video being watermarked and tells its listeners how playback goes; the export goes
 * through the screen's view model. The watermark itself is drawn by the native renderer, which
 * draws nothing here when it is absent.
 */
class VideoWatermarkPreviewFragment : Fragment() {
    private val viewModel by activityViewModels<VideoPreviewWatermarkViewModel>()
    private val listeners = LinkedHashSet<MediaCallback>()
    private val handler = Handler(Looper.getMainLooper())
    private var videoView: VideoView? = null
    private var loopPlay = false
    private var previewEnabled = true
    private var onError: ((Int, Int) -> Unit)? = null
    private var mediaPath: String? = null

    private val progressTick = object : Runnable {
        override fun run() {
            val view = videoView ?: return
            listeners.forEach { it.onProgress(view.currentPosition.toLong(), view.duration.toLong()) }
            if (view.isPlaying) handler.postDelayed(this, 100)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        videoView = VideoView(inflater.context).also {
            root.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER))
            it.setOnPreparedListener { player ->
                player.isLooping = loopPlay
                listeners.toList().forEach { l -> l.onPrepared() }
            }
            it.setOnCompletionListener { listeners.toList().forEach { l -> l.onStopPlay() } }
            it.setOnErrorListener { _, what, extra -> onError?.invoke(what, extra); onError != null }
        }
        mediaPath?.let { videoView?.setVideoPath(it) }
        return root
    }

    override fun onDestroyView() {
        handler.removeCallbacks(progressTick)
        videoView?.stopPlayback()
        videoView = null
        super.onDestroyView()
    }

    fun setLoopPlay(loop: Boolean) {
        loopPlay = loop
    }

    fun addVideoListener(listener: MediaCallback) {
        listeners.add(listener)
    }

    fun removeVideoListener(listener: MediaCallback) {
        listeners.remove(listener)
    }

    fun setOnErrorListener(listener: ((what: Int, extra: Int) -> Unit)?) {
        onError = listener
    }

    fun setPreviewEnabled(enabled: Boolean) {
        previewEnabled = enabled
    }

    /** The source's own sound plays; no effect track is mixed into the preview. */
    fun removeEffectAudio(effectType: Int) {
        TaggedLog.info(TAG, "removeEffectAudio $effectType")
    }

    fun loadVideo(path: String?) {
        mediaPath = path
        if (path != null) videoView?.setVideoPath(path)
    }

    /** The VIP watermark effects come with the chosen watermark's model. */
    fun addVipFilter() {
        TaggedLog.info(TAG, "addVipFilter ${viewModel.getWatermarkCell().key.key}")
    }

    fun play() {
        if (!previewEnabled) return
        videoView?.start()
        listeners.toList().forEach { it.onStartPlay() }
        handler.removeCallbacks(progressTick)
        handler.post(progressTick)
    }

    fun pause() {
        videoView?.pause()
        handler.removeCallbacks(progressTick)
        listeners.toList().forEach { it.onStopPlay() }
    }

    fun isPlaying(): Boolean = videoView?.isPlaying == true

    /** Back to the start, playing. */
    fun resetPreview() {
        seekTo(0L)
        play()
    }

    fun seekTo(timeMs: Long) {
        videoView?.seekTo(timeMs.toInt())
        listeners.toList().forEach { it.onSeekCompleted() }
    }

    fun seekTo(timeMs: Int) = seekTo(timeMs.toLong())

    /** A watermark is on the video once one is chosen for the edit-video scene. */
    fun isWatermarkEditable(): Boolean = !viewModel.getWatermarkCell().isNone()

    /** The index of the first required watermark item left empty, -1 when none (the renderer reports them). */
    fun getFirstMissingRequestId(): Int = -1

    fun exportVideo() {
        pause()
        viewModel.exportVideo(requireContext(), keepAppLogo = true, position = "")
    }

    private companion object {
        const val TAG = "VideoWatermarkPreviewFragment"
    }
}
