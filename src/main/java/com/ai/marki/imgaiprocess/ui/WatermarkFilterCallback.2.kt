/*
 * Receives whether the team is VIP, stores that on the fragment, and sets up the counting image
 * view's watermark filter with the cell, the snapshot key, the cell's language and the flag.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.ai.marki.watermark.api.bean.WatermarkCell

internal class WatermarkFilterCallback(
    private val fragment: AiCaptureResultFragment,
    private val cell: WatermarkCell,
) : Function1<Boolean, Unit> {
    override fun invoke(isVip: Boolean) {
        fragment.isTeamVip = isVip
        // view!! throws if the fragment has no view when the callback runs.
        fragment.view!!.findViewById<AiCountGLImageView>(R.id.aiCountingImageView).initWatermarkFilter(
            cell, fragment.snapShotKey, cell.language, isVip
        )
    }
}
