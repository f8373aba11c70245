/*
 * Declares the playback contract: a media path set through setMediaInfo, lifecycle calls from
 * initPlayer to releasePlayer, playback controls, a display target, and read-only playing state
 * and position.
 */
package mt.proxy.data.player.base

import com.ai.marki.album.player.base.IMediaDisplay

/**
 * 播放器接口
 */
interface IPlayer {
    // <editor-fold desc="操作">
    /** 设置播放源信息*/
    fun setMediaInfo(path: String)

    fun initPlayer()

    fun releasePlayer()

    fun startPlay()

    fun pausePlay()

    fun resetPlay()

    fun seekTo(position: Long)

    fun setLooping(looping: Boolean)

    fun setVolume(volume: Float)

    fun setDisPlay(display: IMediaDisplay)

    // </editor-fold>

    // <editor-fold desc="对外属性">
    /** 是否处于播放*/
    val isPlaying: Boolean

    /** 当前播放器播放位置*/
    val currentPosition: Long

    // </editor-fold>
}
