/*
 * Receives a VIP flag and stores it on the fragment. It then starts the counting view's watermark
 * filter with the cell, the snapshot key, the current cell's language and that flag.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.ai.marki.watermark.api.bean.WatermarkCell

private class WatermarkFilterCallback(private val fragment: AiCaptureResultFragment, private val cell: WatermarkCell) : (Boolean) -> Unit {
    override fun invoke(isVip: Boolean) {
        fragment.teamVipFlag = isVip
        fragment.view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)?.run {
            initWatermarkFilter(cell, fragment.getSnapShotKey(), fragment.viewModel.getCurrentWatermarkCell()?.language, isVip)
        }
    }
}
