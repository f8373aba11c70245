/*
 * Shows one material preview: a rounded cover image loaded with Glide, then a looping ExoPlayer
 * video that plays a locally cached mp4 when one exists and streams the URL through a disk cache
 * otherwise. The player lives only between onResume and onPause, because preparePlayer always
 * releases any old player before building a new one and onPause releases it again. Player
 * callbacks drive the overlay's play state, the mask view's aspect ratio and hiding the cover once
 * the first frame is drawn. Outside callers use togglePlayback and pause, which do nothing while
 * no player exists.
 */
package com.ai.marki.videoeditor.main

import com.ai.marki.common.util.ToastUtil
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.common.widget.TranslucentRoundView
import com.ai.marki.videoeditor.R
import com.ai.marki.videoeditor.widget.VideoPlayOverlayView
import com.ai.marki.videoeditor.widget.VideoPlayState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoListener
import com.dralavo.commonutil.util.AppCacheFileUtil
import java.io.File
import shared.app.base.common.http.HttpClientProvider
import shared.app.base.media.cache.VideoCacheProvider
import com.dralavo.log.TaggedLog
import shared.core.util.common.DimenUtil
import shared.core.util.common.HashUtil

class MaterialPreviewFragment : BaseFragment() {

    companion object {

        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_VIDEO_URL = "video_url"

        /**
         * Both URLs go into the fragment arguments, so they are still there when the framework
         * recreates the fragment.
         */
        fun newInstance(previewImage: String, previewVideo: String) =
            MaterialPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_URL, previewImage)
                    putString(ARG_VIDEO_URL, previewVideo)
                }
            }
    }

    private var playerView: PlayerView? = null
    private var player: SimpleExoPlayer? = null

    /**
     * A missing argument becomes an empty string; getCachedVideoPath rejects it, and its parsed
     * Uri has no scheme, so it goes to the file factory.
     */
    private val imageUrl by lazy { arguments?.getString(ARG_IMAGE_URL) ?: "" }
    private val videoUrl by lazy { arguments?.getString(ARG_VIDEO_URL) ?: "" }

    // Produces DataSource instances through which media data is loaded.
    private val httpDataSourceFactory by lazy {
        // Reads are served from the VideoCacheProvider cache first and fall back to OkHttp.
        // Because this is lazy, requireContext only runs on the first network playback, while the
        // fragment is attached.
        val userAgent = Util.getUserAgent(requireContext(), "marki")
        val cacheSourceFactory = CacheDataSourceFactory(
            VideoCacheProvider.getCache(),
            OkHttpDataSourceFactory(HttpClientProvider.getHttpClient(), userAgent),
        )
        cacheSourceFactory
    }

    /**
     * Used for any Uri without an http scheme, which includes paths returned by
     * getCachedVideoPath.
     */
    private val fileDataSourceFactory by lazy {
        FileDataSource.Factory()
    }

    override fun getLayoutResId(): Int {
        return R.layout.video_editor_material_preview_fragment
    }

    override fun initView(toolbar: Toolbar?, view: View?, savedInstanceState: Bundle?) {
        // Kept nullable: preparePlayer attaches the player only if this view was found.
        playerView = requireView().findViewById(R.id.videoView) as PlayerView?
        loadCoverImage(requireView().findViewById(R.id.coverIv), imageUrl, 8.0f)
    }

    /**
     * The radius is given in dp and converted to pixels. The placeholder shows until the image
     * loads.
     */
    private fun loadCoverImage(imageView: ImageView, url: String, radius: Float) {
        val options = RequestOptions().apply {
            transform(
                RoundedCorners(
                    DimenUtil.dpToPx(radius)
                )
            )
        }
        Glide.with(this)
            .load(url)
            .placeholder(R.drawable.common_default_cover_bg)
            .apply(options)
            .into(imageView)
    }

    override fun initListener(toolbar: Toolbar?, view: View?) {
        // Passing true lets a tap pause a playing video; the default of false can only start
        // playback.
        requireView().findViewById<VideoPlayOverlayView>(R.id.playOverlayView).setOnClickListener {
            togglePlayback(true)
        }
    }

    /**
     * With player null or buffering, nothing happens. When ready and playing, allowPause=true
     * gives playWhenReady = !(true && true) = false, which pauses; allowPause=false keeps it true.
     * When ready but paused, either call resumes.
     */
    fun togglePlayback(allowPause: Boolean = false) {
        player?.apply {
            when (playbackState) {
                // Idle covers a player that was never prepared or that stopped after an error, so
                // it is rebuilt from scratch.
                Player.STATE_IDLE -> {
                    //非正常做下处理
                    preparePlayer()
                }

                Player.STATE_ENDED -> {
                    preparePlayer()
                }

                Player.STATE_READY -> {
                    playWhenReady = !(allowPause && playWhenReady)
                }
            }
        }
    }

    private fun preparePlayer() {
        // Releasing first keeps only one player instance alive per fragment.
        releasePlayer()
        // Repeat-all loops the clip, and playWhenReady starts it as soon as enough is buffered.
        val videoPlayer = SimpleExoPlayer.Builder(requireContext()).build().also {
            it.repeatMode = Player.REPEAT_MODE_ALL
            it.playWhenReady = true
            it.addListener(playerListener)
            it.addVideoListener(videoListener)
        }
        player = videoPlayer
        // Attaching to the view before prepare lets the first frame render into it.
        playerView?.player = videoPlayer
        val mediaSource = buildMediaSource(videoUrl)
        player?.prepare(mediaSource, false, false)

    }

    /**
     * Clearing the field turns togglePlayback and pause into no-ops until the next preparePlayer.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * This pairs with onResume. The pager adapter resumes only the current page, so pages that are
     * off screen hold no player.
     */
    override fun onPause() {
        releasePlayer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        preparePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unlike releasePlayer, this keeps the player and its position, so togglePlayback can resume
     * in place.
     */
    fun pause() {
        player?.playWhenReady = false
    }

    /**
     * Returns a path only for an http(s) URL whose file, named by HashUtil.hash(url) plus ".mp4",
     * already exists in the "localvideopreview" cache directory. Otherwise it returns null and the
     * caller uses the URL itself.
     */
    private fun getCachedVideoPath(url: String): String? {
        if (url.startsWith("http") && url.isNotEmpty()) {
            val parentDir = AppCacheFileUtil.getCacheDir("localvideopreview")
            if (parentDir != null && parentDir.exists()) {
                val cacheFile = File(parentDir, HashUtil.hash(url) + ".mp4").takeIf { it.exists() }
                if (cacheFile != null) {
                    return cacheFile.absolutePath
                }
            }
        }
        return null
    }

    private fun buildMediaSource(url: String): MediaSource {
        val cachedVideoPath = getCachedVideoPath(url)
        val playVideoUrl = cachedVideoPath ?: url
        val uri = Uri.parse(playVideoUrl)
        val dataSourceFactory =
            if (uri.scheme?.startsWith("http") == true) httpDataSourceFactory else fileDataSourceFactory
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
        return mediaSource
    }

    /**
     * Used only for the debug log below.
     */
    private fun getPlaybackStateName(playbackState: Int): String {
        return when (playbackState) {
            Player.STATE_IDLE -> "STATE_IDLE"
            Player.STATE_BUFFERING -> "STATE_BUFFERING"
            Player.STATE_READY -> "STATE_READY"
            Player.STATE_ENDED -> "STATE_ENDED"
            else -> "UNKNOWN"
        }
    }

    private val playerListener = object : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            TaggedLog.debug(
                "MaterialPreview",
                "onPlayerStateChanged playWhenReady=$playWhenReady playbackState=${
                    getPlaybackStateName(playbackState)
                } isPlaying=${player?.isPlaying} isLoading=${player?.isLoading}"
            )
            // Buffering maps to LOADING. Ready with playWhenReady maps to PLAYING. Everything else
            // maps to OTHER, including ready-but-paused, idle and ended.
            val state = when (playbackState) {
                Player.STATE_BUFFERING -> VideoPlayState.LOADING

                Player.STATE_READY -> {
                    if (playWhenReady) {
                        VideoPlayState.PLAYING
                    } else {
                        VideoPlayState.OTHER
                    }
                }
                else -> {
                    VideoPlayState.OTHER
                }
            }
            requireView().findViewById<VideoPlayOverlayView>(R.id.playOverlayView)
                .setPlayState(state)

        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            TaggedLog.info("MaterialPreview", "onIsPlayingChanged isPlaying=$isPlaying")
        }

        // Errors are only logged and toasted. The player is left idle, so the next togglePlayback
        // rebuilds it.
        override fun onPlayerError(error: ExoPlaybackException) {
            TaggedLog.info("MaterialPreview", error, "onPlayerError")
            ToastUtil.showToast(
                R.string.common_network_error_try_again
            )
        }
    }

    private val videoListener = object : VideoListener {

        override fun onVideoSizeChanged(
            width: Int,
            height: Int,
            unappliedRotationDegrees: Int,
            pixelWidthHeightRatio: Float
        ) {
            val maskView = requireView().findViewById<TranslucentRoundView>(R.id.maskView)
            // A 1920×1080 video gives 1920f / 1080 ≈ 1.78. The float conversion keeps the
            // fraction.
            maskView.srcRatio = width.toFloat() / height
        }

        override fun onRenderedFirstFrame() {
            TaggedLog.info("MaterialPreview", "onRenderedFirstFrame")
            // Nothing makes the cover visible again, so it stays hidden across later preparePlayer
            // calls.
            requireView().findViewById<ImageView>(R.id.coverIv).apply {
                visibility = View.GONE
            }
        }
    }
}
