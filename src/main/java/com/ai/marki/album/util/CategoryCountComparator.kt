/*
 * Orders album categories by categoryCount, largest first, by comparing b's count against a's.
 */
package com.ai.marki.album.util

import com.ai.marki.album.bean.AlbumCategoryBean

// 按分类数量从多到少排序
class CategoryCountComparator : Comparator<AlbumCategoryBean> {

    override fun compare(a: AlbumCategoryBean, b: AlbumCategoryBean): Int =
        compareValues(b.categoryCount, a.categoryCount)
}
