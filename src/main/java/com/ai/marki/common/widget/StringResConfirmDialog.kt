/*
 * Confirm dialog whose title and content come from string resources, where -1 leaves that view
 * hidden. The init block fills both text views and wires the confirm button to run confirmClick
 * and then dismiss. It fixes the window at 300 dp wide with wrap-content height.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import com.ai.marki.common.R
import tv.athena.util.common.SizeUtils

/**
 * 标题、内容 使用 字符串 资源
 */
open class StringResConfirmDialog(
    activity: Activity,
    private val teamId: Long = 0L,
    @StringRes var titleRes: Int = -1,
    @StringRes var contentRes: Int = -1,
    var confirmClick: (() -> Unit)? = null
) : BaseDialog(
    activity
) {
    override fun getLayoutId() = R.layout.common_confirm_dialog

    init {

        // The resource ids are read only here, so changing titleRes or contentRes later does not
        // update the views.
        dialog.findViewById<TextView>(R.id.title).setTextOrHide(titleRes)
        dialog.findViewById<TextView>(R.id.content).setTextOrHide(contentRes)

        dialog.findViewById<TextView>(R.id.confirm).setOnClickListener {
            confirmClick?.invoke()
            dismiss()
        }

        dialogInstance.window?.apply {
            attributes.width = SizeUtils.dp2px(300f)
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * @param stringId -1 代表 空； 且View隐藏
     */
    fun TextView.setTextOrHide(@StringRes stringId: Int) {
        // Example: leaving contentRes at its default of -1 hides the content view.
        visibility = if (stringId == -1) {
            View.GONE
        } else {
            setText(stringId)
            View.VISIBLE
        }
    }

}
