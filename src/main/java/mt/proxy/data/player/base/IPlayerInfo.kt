/*
 * Holds a media item's optional uri and path, plus metadata setup.
 */
package mt.proxy.data.player.base

import android.net.Uri

/**
 * 视频播放器基类，用于记录视频路径等播放器相关的基本媒体信息数据
 */
interface IPlayerInfo {
    var uri: Uri?

    fun initMetadata()

    fun getPath(): String?
}
