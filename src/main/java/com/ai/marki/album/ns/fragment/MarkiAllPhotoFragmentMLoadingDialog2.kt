/*
 * Function object that builds a new CommonLoadingDialog on every call.
 */
package com.ai.marki.album.ns.fragment

import com.ai.marki.common.widget.CommonLoadingDialog

internal object MarkiAllPhotoFragmentMLoadingDialog2 : Function0<CommonLoadingDialog> {
  override fun invoke(): CommonLoadingDialog {
    return CommonLoadingDialog()
  }
}
