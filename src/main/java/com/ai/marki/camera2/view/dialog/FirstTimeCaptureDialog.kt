/*
 * Shows a one-off capture prompt dialog from a fixed layout, where the close icon and the
 * capture-now text both just dismiss it.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.common.widget.BaseDialog

class FirstTimeCaptureDialog constructor(activity: Activity) : BaseDialog(activity, 0.8F){

    override fun getLayoutId(): Int {
        return R.layout.camera2_puzzle_capture_first_time_dialog
    }

    init {
        dialogInstance.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // The capture-now text takes no capture action of its own; tapping it only closes the
        // dialog.
        dialogInstance.findViewById<TextView>(R.id.tv_capture_now)?.setOnClickListener {
            dismiss()
        }
    }
}
