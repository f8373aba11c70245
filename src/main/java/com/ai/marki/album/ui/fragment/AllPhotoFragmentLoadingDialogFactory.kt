/*
 * Function object that builds a new loading dialog on every call and never reuses one.
 */
package com.ai.marki.album.ui.fragment

import com.ai.marki.common.widget.CommonLoadingDialog

internal object AllPhotoFragmentLoadingDialogFactory : () -> CommonLoadingDialog {
    override fun invoke(): CommonLoadingDialog {
        return CommonLoadingDialog()
    }
}
