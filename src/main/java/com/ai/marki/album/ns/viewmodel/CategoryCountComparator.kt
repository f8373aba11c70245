/*
 * Sorts category beans by categoryCount in descending order: comparing a count of 3 with a count
 * of 7 gives a positive result, so 7 comes first.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBean
import kotlin.comparisons.compareValues

/**
 * 按分类数量降序排序
 */
class CategoryCountComparator : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int {
        return compareValues((second as MarkiAlbumCategoryBean).categoryCount, (first as MarkiAlbumCategoryBean).categoryCount)
    }
}
