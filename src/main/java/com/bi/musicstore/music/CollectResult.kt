package com.bi.musicstore.music

import androidx.annotation.Keep

/**
 * 收藏结果
 *
 * @param musicId 歌曲id
 * @param action 1是收藏
 */
@Keep
data class CollectResult(
    val musicId: Long,
    val action: Int
) {
    /**
     * Only action 1 means collected. Every other value returns false.
     */
    fun isCollect(): Boolean {
        return action == 1
    }
}
