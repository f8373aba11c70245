package com.ai.marki.camera2.biz.watermark

import android.view.View
import android.view.ViewStub
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

/**
 * Creates the required-item prompt on first use. It returns null if the fragment has no view, the
 * stub is already inflated, or inflation throws.
 */
internal class WatermarkViewControlMWmItemRequiredLayout2(
    private val owner: CameraFragment,
    private val control: WatermarkViewControl
) : () -> View? {

    override fun invoke(): View? {
        var ret: View? = null
        try {
            val layout =
                owner.view?.findViewById<ViewStub>(R.id.wmItemRequiredLayoutStub)
                    ?.inflate()
            layout?.findViewById<View>(R.id.requiredIgnore)?.setOnClickListener {
                // Both buttons mark the standard as shown before hiding the prompt.
                control.setCaptureStandardShown(true)
                control.invokeCaptureStandardVisibility(View.GONE)
                // key1: 1 = ignore, 2 = fill in
                StatisticManager.reportShow("110028", "key1", "1")
            }
            layout?.findViewById<View>(R.id.fillInRequired)?.setOnClickListener {
                control.setCaptureStandardShown(true)
                // If the service is unavailable nothing opens, but the prompt is still marked
                // shown and hidden.
                Axis.getService(WatermarkService::class.java)?.openTeamLocalConfigFragment(
                    owner.requireActivity(),
                    owner.requireActivity().supportFragmentManager,
                    control.getWatermarkCell(),
                    true
                )
                control.invokeCaptureStandardVisibility(View.GONE)
                StatisticManager.reportShow("110028", "key1", "2")
            }
            ret = layout
        } catch (e: Exception) {
            TaggedLog.error("WatermarkViewControl", e, "create mWmItemRequiredLayout fail")
        }
        return ret
    }
}
