/*
 * Holds one checked item of an NFC inspection, with an optional remark, images and woIds, and can
 * copy itself.
 */
package com.ai.marki.nfc.api.bean

import androidx.annotation.Keep

/**
 * NFC巡检 检查项
 * @property id Long 检查项id
 * @property itemInfo String 检查项信息
 * @property state Int 检查项状态
 */
@Keep
data class InspectionItem(
    val id: Long,
    val itemInfo: String,
    val state: Int,
    val remark: String? = null,
    val imgUrlList: List<NFCImageBase>? = null,
    val woIds: List<Long>? = null,
) {
    /**
     * The copy gets new NFCImageBase objects, so setting sCoverUrl on the copy leaves this item's
     * images unchanged; null lists stay null.
     */
    fun deepCopy(): InspectionItem {
        val images = imgUrlList?.map { it.copy() }
        // Long values are immutable, so mapping only builds a separate list.
        val wos = woIds?.map { it }
        return InspectionItem(id, itemInfo, state, remark, images, wos)
    }

    override fun toString(): String {
        return "InspectionItem id=${id}, itemInfo=${itemInfo}, state=${state}, remark=${remark}, imgUrlList=${imgUrlList}, woIds=$woIds"
    }
}
