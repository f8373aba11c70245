/*
 * Shows an explanation dialog, 300dp wide with wrapped height, that closes when its acknowledge
 * view is tapped. It implements IPriorityDialog so a priority-dialog manager can show it, dismiss
 * it, check whether it is showing and observe its dismissal. showDialog calls show without using
 * its arguments.
 */
package com.ai.marki.camera2.biz.watermark

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.widget.BaseDialog
import tv.athena.util.common.SizeUtils

/**
 * 工作轨迹说明弹窗
 */
class WorkTrailExplainDialog(val activity: Activity) : BaseDialog(activity), IPriorityDialog {
    private var dismissListener: OnPriorityDialogDismissListener? = null

    override fun getLayoutId(): Int = R.layout.camera2_dialog_team_work_trail_explain


    init {
        dialog.window?.let {
            // Width is SizeUtils.dp2px(300f) and the height wraps the content.
            it.attributes.width = SizeUtils.dp2px(300f)
            it.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        // Because of the ?. call, a layout without this id leaves the dialog without this close
        // action rather than throwing.
        dialog.findViewById<View>(R.id.tv_i_got_it)?.setOnClickListener {
            dismiss()
        }
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        dismissListener = listener
        // The field is read when the dismiss happens, so a later call to this method replaces
        // which listener fires.
        this.dialog.setOnDismissListener {
            dismissListener?.onDismiss()
        }
    }

    override fun dialogName(): String {
        return "TeamUpdateWorkTrackExplainDialog"
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun isDialogShowing(): Boolean {
        return this.dialog.isShowing
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        show()
    }
}
