/*
 * Orders AlbumCategoryBean items by categoryCount, largest first, by passing o2 before o1 to
 * compareValues; any other type fails the cast.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.bean.AlbumCategoryBean
import java.util.Comparator
import kotlin.comparisons.compareValues

internal class CategoryCountDescComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as AlbumCategoryBean).categoryCount, (o1 as AlbumCategoryBean).categoryCount
        )
    }
}
