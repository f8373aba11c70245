/*
 * Function object that, when called with a watermark cell and team info, asks the main view's view
 * model to apply that team watermark on the host activity.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.biz.main.MainViewControl
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.watermark.api.bean.WatermarkCell

/**
 * AddWatermarkAction 添加水印
 */
class AddWatermarkAction(private val control: MainViewControl) : (WatermarkCell, TeamInfo) -> Unit {

    override fun invoke(cell: WatermarkCell, teamInfo: TeamInfo) {
        with(control) {
            viewModel.applyNewTeamWatermark(owner.requireActivity(), cell, teamInfo)
        }
    }
}
