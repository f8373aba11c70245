/*
 * Opens the team watermark main screen with scene set to 1. It does so only when the host activity
 * implements the flutter lifecycle owner interface and currently has a non-null flutter lifecycle.
 */
package com.ai.marki.camera2.api.event

import com.ai.marki.camera2.biz.main.MainViewControl
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.WatermarkCommon
import tv.athena.core.axis.Axis

/**
 * DeleteWatermarkAction 删除水印
 */
class DeleteWatermarkAction(private val control: MainViewControl) : () -> Unit {

    override fun invoke() {
        // This is a safe cast: an activity of any other type makes the whole action a no-op.
        val owner = control.owner.requireActivity() as? IFlutterLifeRecycleOwner
        owner?.run {
            val flutterLifecycle = owner.flutterLifecycle
            // A null lifecycle also skips the call silently.
            if (flutterLifecycle != null) {
                Axis.getService(TeamFlutterService::class.java)
                    ?.showWatermarkMainFragment(control.owner.parentFragmentManager, WatermarkCommon().apply { scene = 1 }, flutterLifecycle)
            }
        }
    }
}
