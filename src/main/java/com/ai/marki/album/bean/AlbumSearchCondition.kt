/*
 * Carries album search filters (keywords, time range, optional category, paging flag) as a
 * Serializable value with empty, zero, null or false defaults.
 */
package com.ai.marki.album.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Album 搜索条件实体
 */
@Keep
data class AlbumSearchCondition(
    val keyWords: List<String> = listOf(),// 关键词
    val startTime: Long = 0L,
    val endTime: Long = 0L,
    val categoryId: String? = null,
    val byPage: Boolean = false
) : Serializable {
    /**
     * Prints each field by name.
     */
    override fun toString(): String {
        return "AlbumSearchCondition(keyWords=$keyWords, startTime=$startTime, endTime=$endTime, categoryId=$categoryId, byPage=$byPage)"
    }
}
