/*
 * Sorts category wrappers by categoryCount from largest to smallest because o2 is compared before
 * o1, so a count of 7 comes before a count of 3.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBeanWrapper

class AlbumCategoryCountComparator : Comparator<MarkiAlbumCategoryBeanWrapper> {
    override fun compare(o1: MarkiAlbumCategoryBeanWrapper,
                         o2: MarkiAlbumCategoryBeanWrapper): Int {
        return compareValues(o2.categoryBean.categoryCount, o1.categoryBean.categoryCount)
    }
}
