/*
 * Orders AlbumMediaEntity values by time, largest first, by comparing o2 against o1; elements of
 * other types fail the cast.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.dao.AlbumMediaEntity
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class MediaEntityTimeDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues((o2 as AlbumMediaEntity).time, (o1 as AlbumMediaEntity).time)
}
