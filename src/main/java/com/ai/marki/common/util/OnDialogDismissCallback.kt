/*
 * Callback interface invoked with the dialog once it is dismissed.
 */
package com.ai.marki.common.util

import android.content.DialogInterface

/**
 * 对话框消失回调
 */
interface OnDialogDismissCallback {
    fun onDismiss(dialog: DialogInterface)
}
