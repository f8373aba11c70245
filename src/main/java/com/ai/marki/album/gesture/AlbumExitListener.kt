/*
 * Callback base with empty defaults, so subclasses override only the hooks they need; the
 * controller calls onDragStart and onRestoreStart.
 */
package com.ai.marki.album.gesture

import com.ai.marki.album.api.bean.MediaInfo

/**
 * 用于处理恢复和退出时的回调
 **/
abstract class AlbumExitListener {

    /**
     * 当前显示的媒体
     */
    open fun getCurrentMedia(): MediaInfo? {
        return null
    }

    /**
     * 开始拖动
     */
    open fun onDragStart() {}

    /**
     * 恢复到初始状态
     */
    open fun onRestoreStart() {}
}
