/*
 * Builds a new CommonRectProgressDialog on each call, so no dialog instance is shared between
 * uses.
 */
package com.ai.marki.imgaiprocess.ui

import com.ai.marki.common.widget.CommonRectProgressDialog

private object CaptureLoadingDialogProvider : () -> CommonRectProgressDialog {
    override fun invoke(): CommonRectProgressDialog {
        return CommonRectProgressDialog()
    }
}
