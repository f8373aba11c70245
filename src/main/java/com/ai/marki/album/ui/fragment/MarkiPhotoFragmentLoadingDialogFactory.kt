/*
 * Creates a fresh CommonLoadingDialog with no arguments on every call.
 */
package com.ai.marki.album.ui.fragment

import com.ai.marki.common.widget.CommonLoadingDialog

internal fun commonLoadingDialogFactory(): CommonLoadingDialog = CommonLoadingDialog()
