/*
 * Orders AlbumPhoto items by timestamp in descending order by passing second before first; any
 * other type throws ClassCastException.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.bean.AlbumPhoto
import kotlin.comparisons.compareValues

/**
 * 按时间戳降序排序
 */
class PhotoTimestampComparator : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        return compareValues((second as AlbumPhoto).timestamp, (first as AlbumPhoto).timestamp)
    }
}
