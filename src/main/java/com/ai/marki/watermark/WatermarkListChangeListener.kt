/*
 * Callback contract for watermark list changes. It covers whole-list results and per-kind cell
 * deletion results, plus separate add, update and delete notifications for team watermarks.
 */
package com.ai.marki.watermark

import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkKey

/**
 * 水印列表改变 Listener
 *
 */
interface WatermarkListChangeListener {

    /**
     * 列表发生改变了
     */
    fun onWatermarkListChange(result: WatermarkListChangeResult)

    /**
     * 水印发生了改变
     */
    fun onWmCellListChange(result: WMCellListChangeResult)

    /**
     * 团队水印的增删改回调
     */
    fun onAddTeamWatermark(cell: WatermarkCell)
    fun onUpdateTeamWatermark(key: WatermarkKey, name: String, config: String, extendedConfigs: String, cover: String)
    fun onDeleteTeamWatermark(key: WatermarkKey)
}
