/*
 * Wraps one lazily created MediaPlayer that loops the given audio and starts it from its prepared
 * callback. play() resets the player, prepares asynchronously for http or https URIs and
 * synchronously otherwise, then records state 1. stop() and destroy() move the state to 2 and 0.
 * Each state change and MediaPlayer callback goes to the single listener set for it, and volume is
 * kept so a recreated player gets it too.
 */
package com.bi.musicstore.music.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import java.io.IOException
import java.util.Locale
import tv.athena.klog.api.KLog

/**
 * MediaPlayer播放器
 */
class MSPlayerImpl(val context: Context) {

    companion object {
        private const val TAG = "MSPlayerImpl"
    }

    private var isNetMusic: Boolean = false

    // 0: 初始/销毁, 1: 播放, 2: 停止
    private var playState = 0

    private var mediaPlayer: MediaPlayer? = null

    private var leftVolume = 1.0F
    private var rightVolume = 1.0F

    private var onPlayStateChangedListener: ((state: Int) -> Unit)? = null
    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var onSeekCompleteListener: MediaPlayer.OnSeekCompleteListener? = null
    private var onErrorListener: MediaPlayer.OnErrorListener? = null


    /**
     * Builds a looping player, so a track repeats until stop() or another play(); playback only
     * begins in the prepared callback.
     */
    private fun initPlayer() {
        playState = 0

        //初始化MediaPlayer
        val mediaPlayer = MediaPlayer()
        this.mediaPlayer = mediaPlayer

        mediaPlayer.setVolume(leftVolume, rightVolume)
        mediaPlayer.isLooping = true
        mediaPlayer.setOnPreparedListener {
            mediaPlayer.start()
            onPreparedListener?.onPrepared(it)
        }
        mediaPlayer.setOnSeekCompleteListener {
            onSeekCompleteListener?.onSeekComplete(it)
        }
        mediaPlayer.setOnErrorListener { mp, what, extra ->
            KLog.e(TAG, "init() called with: mp = $mp, what = $what, extra = $extra")
            onErrorListener?.onError(mp, what, extra)
            false
        }
    }

    private fun isNetwork(uri: Uri): Boolean {
        // The scheme is compared case-insensitively; a URI with no scheme, such as a bare file
        // path, counts as local.
        return when (uri.scheme?.lowercase(Locale.US)) {
            "http", "https" -> true
            else -> false
        }
    }

    private fun setState(state: Int) {
        playState = state
        onPlayStateChangedListener?.invoke(state)
    }

    fun destroy() {
        // stop() can throw when the player never reached a started or prepared state; the
        // exception is swallowed so release() still runs.
        mediaPlayer?.also {
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            it.release()
            mediaPlayer = null
        }
        setState(0)
    }

    fun getDuration(): Int? {
        return mediaPlayer?.duration
    }

    /**
     * 音效播放
     * @param uri 音效资源地址
     */
    @Throws(IOException::class)
    fun play(uri: Uri) {
        isNetMusic = isNetwork(uri)

        if (mediaPlayer == null) {
            initPlayer()
        }
        // stop() runs only while state is 1, and reset() returns the player to idle so
        // setDataSource() is allowed; errors here are printed and ignored.
        mediaPlayer?.also { player ->
            try {
                //停止播放
                if (playState == 1) {
                    player.stop()
                }

                player.reset()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Exceptions from setDataSource() or prepare() are not caught here, so they reach the
            // caller and setState(1) is skipped.
            player.setDataSource(context, uri)
            if (isNetMusic) {
                player.prepareAsync()
            } else {
                player.prepare()
            }
        }
        // For network URIs this runs before preparation finishes, so state 1 means playback was
        // requested, not that audio is audible yet.
        setState(1)
    }

    fun setVolume(left: Float, right: Float) {
        leftVolume = left
        rightVolume = right
        mediaPlayer?.setVolume(left, right)
    }

    /**
     * 停止
     */
    fun stop() {
        // Only a playing state moves to 2; calling stop() again, or before any play(), does
        // nothing and posts no state change.
        if (playState == 1) {
            try {
                mediaPlayer?.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            setState(2)
        }
    }

    fun getDuration(musicPath: String): Int {
        // Uses a throwaway MediaPlayer prepared synchronously, even for network paths, and always
        // releases it; any failure returns -1.
        var duration = -1
        try {
            with(MediaPlayer()) {
                try {
                    setDataSource(musicPath)
                    prepare()
                    duration = this.duration
                } finally {
                    release()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            duration = -1
        }
        return duration
    }

    fun getPlayState(): Int {
        return playState
    }

    fun seekTo(durationMs: Int) {
        mediaPlayer?.seekTo(durationMs)
    }

    fun setOnErrorListener(listener: MediaPlayer.OnErrorListener) {
        onErrorListener = listener
    }

    fun setOnPlayStateChangedListener(listener: (state: Int) -> Unit) {
        onPlayStateChangedListener = listener
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener) {
        onPreparedListener = listener
    }

    fun setOnSeekCompletedListener(listener: MediaPlayer.OnSeekCompleteListener) {
        onSeekCompleteListener = listener
    }
}
