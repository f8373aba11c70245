/*
 * Each time it is invoked, this function builds a new CommonLoadingDialog.
 */
package com.ai.marki.camera2.start

import com.ai.marki.common.widget.CommonLoadingDialog

internal object StartFragmentLoadingProgressDialog
    : Function0<CommonLoadingDialog> {

    override fun invoke(): CommonLoadingDialog {
        return CommonLoadingDialog()
    }
}
