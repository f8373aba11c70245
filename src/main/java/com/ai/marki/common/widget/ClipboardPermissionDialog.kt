/*
 * A layout-only dialog whose show and dismiss keep the companion flag clipboardDialogShowing in
 * step, so other code can ask whether it is on screen without holding an instance; the flag is
 * shared by all instances.
 */
package com.ai.marki.common.widget

import android.app.Activity
import com.ai.marki.common.R

class ClipboardPermissionDialog protected constructor() : BaseDialog(null, 0f, 0f) {

    lateinit var activity: Activity

    override fun getLayoutId(): Int {
        return R.layout.common_clipboard_permission_dialog
    }

    override fun dismiss() {
        super.dismiss()
        clipboardDialogShowing = false
    }

    override fun show() {
        super.show()
        clipboardDialogShowing = true
    }

    companion object {
        // 不可滥用。只用于剪切板弹窗
        @JvmField
        var clipboardDialogShowing = false
    }
}
