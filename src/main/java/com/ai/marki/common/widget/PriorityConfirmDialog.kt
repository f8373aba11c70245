/*
 * A dialog with a title, a content text and a confirm button that implements IPriorityDialog by
 * delegating show, dismiss and the showing check straight to BaseDialog. Empty texts hide their
 * views, and confirm runs confirmClick and then dismisses. The window is sized to 300dp wide with
 * wrap-content height. A dismiss listener is attached only when setPriorityDialogDismissListener
 * is called, and it forwards each dismissal to that listener.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ai.marki.common.R
import com.ai.marki.common.R.id as ViewIds
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import tv.athena.util.common.SizeUtils

/**
 * 带优先级的提示框
 */
class PriorityConfirmDialog(activity: Activity,
                            private val teamId: Long,
                            private val title: String = "",
                            private val content: String = "",
                            private val confirmClick: (() -> Unit)? = null
) : BaseDialog(activity), IPriorityDialog {

    /**
     * The name is a fixed string, the same for every instance.
     */
    override fun dialogName(): String {
        return "UpdateWatermarkDialog"
    }

    override fun isDialogShowing(): Boolean {
        return isShowing()
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun shouldDismissOnLogout(): Boolean {
        return true
    }

    /**
     * Both arguments are ignored; the dialog shows on the activity passed to the constructor.
     */
    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        show()
    }

    init {
        dialog.findViewById<TextView>(ViewIds.title)
                .setTextOrHide(title)
        dialog.findViewById<TextView>(ViewIds.content)
                .setTextOrHide(content)
        dialog.findViewById<TextView>(ViewIds.confirm)
                .setOnClickListener(::onConfirmClick)
        // When window is null, this step is skipped and the size is left as it was; dp2px converts
        // 300dp to pixels for the device density.
        dialogInstance.window?.run {
            attributes.width = SizeUtils.dp2px(300f)
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private fun onConfirmClick(v: View) {
        confirmClick?.invoke()
        dismiss()
    }

    private fun TextView.setTextOrHide(txt: String) {
        // Only an empty string hides the view; a blank one such as " " is still shown.
        if (txt.isEmpty()) {
            visibility = View.GONE
        } else {
            text = txt
            visibility = View.VISIBLE
        }
    }

    private var priorityDismissListener: OnPriorityDialogDismissListener? = null
    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        priorityDismissListener = listener

        // This replaces any earlier dismiss listener on dialog, so dismissals before this call
        // send no priority notification.
        dialog.setOnDismissListener(::onPriorityDismiss)
    }

    private fun onPriorityDismiss(di: DialogInterface) {
        priorityDismissListener?.onDismiss()
    }


    override fun getLayoutId(): Int {
        return R.layout.common_confirm_dialog
    }

    companion object {
    }
}
