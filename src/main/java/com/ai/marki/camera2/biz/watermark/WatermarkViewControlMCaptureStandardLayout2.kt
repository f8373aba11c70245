package com.ai.marki.camera2.biz.watermark

import android.view.View
import android.view.ViewStub
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.common.util.AboutAppFlavor
import com.ai.marki.common.util.ObjectConvertUtils
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import app.camera3.CaptureStandardTip

/**
 * Creates the capture standard layout from its stub on first use. It returns null if the fragment
 * has no view or inflation throws.
 */
internal class WatermarkViewControlMCaptureStandardLayout2(
    private val owner: CameraFragment,
    private val control: WatermarkViewControl
) : () -> View? {

    override fun invoke(): View? {
        var ret: View? = null
        try {
            // A ViewStub inflates only once and then leaves the hierarchy, so a second call finds
            // no stub and returns null.
            val layout =
                owner.view?.findViewById<ViewStub>(R.id.captureStandardLayoutStub)
                    ?.inflate()
            layout?.findViewById<View>(R.id.captureStandardInfoLayout)?.setOnClickListener {
                // Opening the standard details is ignored while a capture is in progress.
                if (control.getCaptureStatus() != CaptureStatus.IDLE) {
                    TaggedLog.warn(
                        "WatermarkViewControl",
                        "mCaptureStandardLayout: onClick, captureState=${control.getCaptureStatus()}"
                    )
                    return@setOnClickListener
                }
                control.invokeShowCaptureStandard()
            }
            layout
                ?.findViewById<View>(R.id.captureStandardCloseBtn)?.setOnClickListener {
                    control.getCaptureStandardViewStatic()?.visibility = View.GONE
                    val processId = AboutAppFlavor.processId
                    // The preference holds a JSON list of closed tips keyed by watermark. A blank
                    // value starts an empty list.
                    val tips: MutableList<CaptureStandardTip> =
                        PreferenceUtil.getString("WATERMARK_CAPTURE_STANDARD_TIPS", "")
                            .run {
                                return@run if (isNullOrBlank()) {
                                    mutableListOf()
                                } else {
                                    ObjectConvertUtils.gson.fromJson(
                                        this,
                                        CaptureStandardListToken().type
                                    )
                                }
                            }
                    val wmCell =
                        control.getViewModelStatic().getCurrentWatermarkCell()
                    // remember that the tip was closed for this watermark in this process
                    val tip = tips.firstOrNull {
                        wmCell.key.key == it.watermarkKey
                    }
                    // An existing entry for the same watermark key is updated in place rather than
                    // duplicated.
                    if (tip != null) {
                        tip.processId = processId
                    } else {
                        tips.add(CaptureStandardTip(wmCell.key.key, processId))
                    }
                    TaggedLog.info(
                        "WatermarkViewControl", "mCaptureStandardLayout: captureStandardCloseBtn click, " +
                                "wmKey=${wmCell.key.key}, processId=$processId"
                    )
                    // The whole list is written back and replaces the stored value.
                    PreferenceUtil.putString(
                        "WATERMARK_CAPTURE_STANDARD_TIPS",
                        ObjectConvertUtils.toJson(tips)
                    )
                }
            ret = layout
        } catch (e: Exception) {
            TaggedLog.error("WatermarkViewControl", e, "mCaptureStandardLayout: create mWmItemRequiredLayout fail")
        }
        return ret
    }
}
