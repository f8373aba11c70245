/*
 * Carries two nullable rectangle lists, one of ItemRect and one of RectWH entries.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GetAllLayoutRectResultSubEntity {
    var itemRectList: List<ItemRect>? = null

    //综合坐标数组
    var allRectList: List<RectWH>? = null
}
