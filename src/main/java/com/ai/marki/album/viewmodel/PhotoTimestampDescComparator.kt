/*
 * Orders AlbumPhoto values by timestamp, largest first; buildSortedMediaList uses it to sort
 * headers and items together.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.bean.AlbumPhoto
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class PhotoTimestampDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as AlbumPhoto).timestamp, (o1 as AlbumPhoto).timestamp)
}
