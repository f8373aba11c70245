/*
 * Confirm dialog built from plain strings, where an empty title or content hides its text view.
 * Tapping confirm runs confirmClick and then dismisses the dialog. portraitWidthRatio, 0.83 by
 * default, is passed on to BaseDialog, and init itself sets only the window height to wrap
 * content.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ai.marki.common.R

/**
 * 標題、內容使用 String 類型
 */
open class TextConfirmDialog(
    activity: Activity,
    val teamId: Long,
    val title: String = "",
    val content: String = "",
    val confirmClick: (()->Unit)? = null,
    portraitWidthRatio: Float = 0.83f
) : BaseDialog(
    activity = activity,
    portraitWidthRatio = portraitWidthRatio
) {
    override fun getLayoutId() = R.layout.common_confirm_dialog

    init {

        dialog.findViewById<TextView>(R.id.title).setTextOrHide(title)
        dialog.findViewById<TextView>(R.id.content).setTextOrHide(content)

        // The callback runs before dismiss, so it runs while the dialog is still open.
        dialog.findViewById<TextView>(R.id.confirm).setOnClickListener {
            confirmClick?.invoke()
            dismiss()
        }

        dialogInstance.window?.apply {
            attributes.height =
                WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    private fun TextView.setTextOrHide(resArg: String) {
        // Example: title "" with content "Delete?" hides the title and shows only the content.
        visibility = if (resArg.isNotEmpty()) {
            text = resArg
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
