/*
 * Holds one capture-standard check: which item was checked, its value, a result code and the
 * detection boxes that passed or failed. convertCapStdStr turns the item into display text using
 * the name and value enums, and deepCopy makes an independent copy. detRes starts as UNKNOWN until
 * a result code is set.
 */
package com.ai.marki.common.realtime_ai.capture_standard

import androidx.annotation.Keep
import com.ai.prirolia.bean.LiveAiDetectionBox
import com.ai.marki.camera2.api.bean.CapStdDetItem
import com.ai.marki.camera2.api.bean.CapStdDetItemName
import com.ai.marki.camera2.api.bean.CapStdDetValue

/**
 * 采集标准-检测结果项
 *
 * @param detItem 采集标准检测项
 * @param detValue 采集标准检测项-值
 * @param detRes 采集标准检测结果
 * @param successList 采集标准检测结果-成功列表
 * @param failList 采集标准检测结果-失败列表
 */
@Keep
data class CapStdDetResultItem(
    val detItem: CapStdDetItem?,
    val detValue: Int? = 0,
    var detRes: Int? = UNKNOWN,
    var successList: List<LiveAiDetectionBox>? = null,
    var failList: List<LiveAiDetectionBox>? = null
) {

    fun convertCapStdStr(): String {
        // A null detItem, an unmatched name, or an orientation value that is neither landscape nor
        // portrait all return this empty string.
        var capStdStr = ""
        if (detItem?.detName == CapStdDetItemName.FULL_BODY.value) {
            capStdStr = CapStdDetItemName.FULL_BODY.convertStr()
        } else if (detItem?.detName == CapStdDetItemName.UPPER_BODY.value) {
            capStdStr = CapStdDetItemName.UPPER_BODY.convertStr()
        } else if (detItem?.detName == CapStdDetItemName.FULL_FACE.value) {
            capStdStr = CapStdDetItemName.FULL_FACE.convertStr()
        } else if (detItem?.detName == CapStdDetItemName.HELMET.value) {
            capStdStr = CapStdDetItemName.HELMET.convertStr()
        } else if (detItem?.detName == CapStdDetItemName.ORIENTATION.value) {
            // For orientation the text comes from detValue, not the name: a detValue equal to
            // SCREEN_PORTRAIT.value gives SCREEN_PORTRAIT's text.
            if (CapStdDetValue.SCREEN_LANDSCAPE.value == detValue) {
                capStdStr = CapStdDetValue.SCREEN_LANDSCAPE.convertStr()
            } else if (CapStdDetValue.SCREEN_PORTRAIT.value == detValue) {
                capStdStr = CapStdDetValue.SCREEN_PORTRAIT.convertStr()
            }
        }
        return capStdStr
    }

    /**
     * toList builds new lists, so replacing or changing the copy's lists leaves this item's lists
     * alone. The box objects inside them are still shared.
     */
    fun deepCopy(): CapStdDetResultItem {
        return CapStdDetResultItem(
            this.detItem?.deepCopy(),
            this.detValue,
            this.detRes,
            this.successList?.toList(),
            this.failList?.toList()
        )
    }

    /**
     * detRes codes: UNKNOWN means no result yet, 0 means the item meets the standard and 1 means
     * it does not.
     */
    companion object {
        /**
         * 数据初始化-未知
         */
        const val UNKNOWN = -1

        /**
         * 结果数据-符合标准
         */
        const val UP_TO_STANDARDS = 0

        /**
         * 结果数据-不符合标准
         */
        const val NO_UP_TO_STANDARDS = 1
    }
}
