/*
 * Keeps one shared MSPlayerImpl and remembers the path and MusicItem of the latest play request.
 * Each player callback is re-posted through Sly as an event carrying that path and item, so
 * receivers can tell which track it concerns. play() marks the item PLAY and stop() marks it STOP
 * before handing off to the player.
 */
package com.bi.musicstore.music.player

import android.media.MediaPlayer
import android.net.Uri
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.MusicStoreAPI
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * 音效播放器
 */
object MSAudioPlayer {
    var musicItem: MusicItem? = null
        private set
    var musicPath: String? = null
        private set

    private val player = MSPlayerImpl(RuntimeInfo.getAppContext())

    init {
        player.setOnPlayStateChangedListener {
            Sly.postMessage(MSPlayerStateChangedEvent(it, musicPath, musicItem))
        }
        player.setOnPreparedListener(MediaPlayer.OnPreparedListener {
            Sly.postMessage(MSPlayerPreparedEvent(musicPath, musicItem))
        })
        player.setOnSeekCompletedListener(MediaPlayer.OnSeekCompleteListener {
            Sly.postMessage(MSPlayerSeekCompletedEvent(musicPath, musicItem))
        })
        // Any MediaPlayer error becomes an MSPlayerErrorEvent with the 'what' code; extra is not
        // forwarded.
        player.setOnErrorListener(MediaPlayer.OnErrorListener { mp, what, extra ->
            Sly.postMessage(MSPlayerErrorEvent(what, musicPath, musicItem))
            false
        })
    }

    /**
     * player.destroy() posts a state-0 event before the fields below are cleared, so that event
     * still carries the old path and item.
     */
    fun destroy() {
        player.destroy()
        musicItem = null
        musicPath = null
    }

    fun getDuration(): Int {
        return player.getDuration() ?: -1
    }

    /**
     * 音效播放
     * @param musicPath 音效资源路径
     */
    fun play(musicPath: String?, item: MusicItem?) {
        // Path and item are stored first, so a failure while parsing or preparing still reports
        // them in an error event with the fixed code -93.
        try {
            this.musicPath = musicPath
            this.musicItem = item
            item?.playState = MusicStoreAPI.PlayState.PLAY
            player.play(Uri.parse(musicPath))
        } catch (e: Exception) {
            e.printStackTrace()
            Sly.postMessage(MSPlayerErrorEvent(-93, this.musicPath, this.musicItem))
        }
    }

    /**
     * 停止
     */
    fun stop() {
        musicItem?.playState = MusicStoreAPI.PlayState.STOP
        player.stop()
    }

    fun stopMusicByPath(path: String?) {
        // A null path never matches, so stop() only runs for the path recorded by the last play().
        if (this.musicPath != null && this.musicPath!! == path) {
            stop()
        }
    }

    fun getDuration(musicPath: String): Int {
        return player.getDuration(musicPath)
    }

    fun getPlayState(): Int {
        return player.getPlayState()
    }

    fun seekTo(durationMs: Int) {
        return player.seekTo(durationMs)
    }

    fun setVolume(leftVolume: Float, rightVolume: Float) {
        return player.setVolume(leftVolume, rightVolume)
    }
}
