/*
 * Converts a deletion list of raw JSON strings into the public result that carries parsed
 * watermark cells. Each string is parsed twice: once into a cell, falling back to
 * WatermarkCell.NONE, and once into WMCellExt.
 */
package com.ai.marki.watermark

import androidx.annotation.Keep
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WMCellExt
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.common.util.JsonUtil

/**
 * 变化列表, internal
 *
 */
@Keep
internal data class WMCellListChangeResultInternal(
    /** 水印类别 */
    val keyKind: KeyKind,
    /** 删除列表 */
    val deleteList: List<String>? = null
) {
    private fun parseWatermarkCell(str: String): WatermarkCell {
        val cell = WatermarkCell.fromJson(str) ?: WatermarkCell.NONE

        val cellExt = JsonUtil.fromJson(str, WMCellExt::class.java)

        // Team and modifier ids arrive as strings in the extension JSON; a missing extension or
        // field leaves 0.
        cell.teamId = cellExt?.teamIdStr?.toLong() ?: 0L
        cell.modifierId = cellExt?.modifierIdStr?.toLong() ?: 0L

        return cell
    }

    /**
     * 获取转换后的结果
     */
    fun getResult(): WMCellListChangeResult {
        // A null delete list stays null, not empty.
        return WMCellListChangeResult(
            keyKind = keyKind,
            deleteList = deleteList?.map { parseWatermarkCell(it) }
        )
    }
}
