/*
 * Describes one watermark scene: start and stop it, read its current and initial cells, and set or
 * refresh them.
 */
package com.ai.marki.watermark.api

import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.event.SelectedFrom

interface WatermarkScene {
    fun start()
    fun stop()

    /**
     * 该场景下的水印行数据
     */
    fun getWatermarkCell(): WatermarkCell

    /**
     * 该场景下的初始水印行数据
     */
    fun getInitCurrWatermarkCell(): WatermarkCell

    /**
     * 检查当前水印是否更新
     */
    fun checkCurrWatermarkUpdate()

    /**
     * When the caller does not say where the choice came from, selectedFrom defaults to
     * SelectedFrom.OTHER.
     */
    fun setWatermarkCell(cell: WatermarkCell, selectedFrom: SelectedFrom = SelectedFrom.OTHER)

    fun refreshTeamWatermarkValid()

    fun refreshVipWatermarkUse()
}
