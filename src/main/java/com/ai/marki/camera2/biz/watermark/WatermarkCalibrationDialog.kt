/*
 * A non-dimmed dialog shown while the watermark is calibrated, which closes itself when
 * calibration finishes. onCreate sets the layout, lets outside taps cancel it, clears the dim,
 * wires the close button and subscribes to Sly events. onDetachedFromWindow undoes the
 * subscription, so events only arrive while the window is attached.
 */
package com.ai.marki.camera2.biz.watermark

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.CameraWatermarkCalibrationEvent
import com.ai.marki.common.util.ToastUtil
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class WatermarkCalibrationDialog(context: Context) : Dialog(context, R.style.Camera2CalibrationDialogStyle) {

    @MessageBinding(scheduler = 0)
    fun onCameraWatermarkCalibrationEvent(event: CameraWatermarkCalibrationEvent) {
        // Events with show true are ignored; only show false triggers the toast and the dismissal.
        if (!event.info.show) {
            ToastUtil.showText("校准完成")
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.camera2_dialog_calibration)
        setCanceledOnTouchOutside(true)
        window?.run {
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        findViewById<View>(R.id.closeBtn)?.setOnClickListener {
            dismiss()
        }

        // Subscribing last means events only arrive once the close button is wired; the matching
        // unSubscribe is in onDetachedFromWindow.
        Sly.subscribe(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Sly.unSubscribe(this)
    }


}
