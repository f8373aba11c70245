/*
 * Orders album categories by categoryCount, largest first.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.bean.AlbumCategoryBean
import java.util.Comparator
import kotlin.comparisons.compareValues

class CategoryCountComparator : Comparator<AlbumCategoryBean> {

    override fun compare(o1: AlbumCategoryBean, o2: AlbumCategoryBean): Int {
        // o2 comes first, so counts 5 and 3 put 5 ahead.
        return compareValues(o2.categoryCount, o1.categoryCount)
    }
}
