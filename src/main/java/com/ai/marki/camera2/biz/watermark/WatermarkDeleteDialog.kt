/*
 * Shows a confirm dialog whose title shows the given content. Its confirm button runs the optional
 * callback and then dismisses the dialog. It joins a priority-dialog scheme through
 * IPriorityDialog: showDialog just calls show without using its arguments, and a dismiss listener
 * set later is forwarded from the dialog's own dismiss event. The window is sized to 300dp wide,
 * with its height wrapping the content.
 */
package com.ai.marki.camera2.biz.watermark

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.widget.BaseDialog
import tv.athena.util.common.SizeUtils

open class WatermarkDeleteDialog(val activity: Activity, val teamId: Long, private var content: String, private var confirmClick: (() -> Unit)?) : BaseDialog(activity), IPriorityDialog {

    private var dismissListener: OnPriorityDialogDismissListener? = null

    override fun getLayoutId(): Int = R.layout.camera2_dialog_watermark_delete


    /**
     * The layout from getLayoutId must contain both ids, because the views found here are used as
     * non-null.
     */
    init {
        val title = dialog.findViewById<TextView>(R.id.water_mark_del_title)
        setContentText(title, content)

        val confirm = dialog.findViewById<Button>(R.id.water_mark_del_confirm)
        confirm.setOnClickListener(::onConfirmClick)
        dialogInstance.window?.let {
            it.attributes.width = SizeUtils.dp2px(300f)
            it.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private fun onConfirmClick(view: View) {
        confirmClick?.invoke()
        dismiss()
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        dismissListener = listener
        // The forwarding dismiss listener is only attached here, so a dismissal before this call
        // reaches no listener; a dismiss caused by the confirm button also fires it.
        this.dialog.setOnDismissListener(::onDismissed)
    }

    private fun onDismissed(dialogInterface: DialogInterface) {
        dismissListener?.onDismiss()
    }


    override fun dialogName(): String {
        return "WatermarkDeletedDialog"
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun isDialogShowing(): Boolean {
        return isShowing()
    }


    fun setContentText(v: TextView, string: String) {
        v.text = string
    }

    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        show()
    }
}
