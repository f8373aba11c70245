/*
 * Pairs a category bean with a mutable flag for whether it is selected.
 */
package com.ai.marki.album.ns.bean

import androidx.annotation.Keep

@Keep
class MarkiAlbumCategoryBeanWrapper(
    val categoryBean: MarkiAlbumCategoryBean,
    var isSelected: Boolean = false
)
