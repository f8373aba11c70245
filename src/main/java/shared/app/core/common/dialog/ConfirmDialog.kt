package shared.app.core.common.dialog

import android.app.Activity
import android.content.DialogInterface
import base.app.module.common.dialog.MessageDialog

/**
 * A message with a negative (which = 0) and a positive (which = 1) button, set by resource id; the click reaches the
 * listener and closes the dialog ([MessageDialog]'s).
 */
class ConfirmDialog(activity: Activity, cancelable: Boolean = true, widthRatio: Float = 0.8f) :
    MessageDialog(activity, cancelable, widthRatio) {

    fun setMessage(resId: Int) = setMessage(context.getText(resId))

    fun setNegativeButton(resId: Int) = setNegativeTextRes(resId)

    fun setPositiveButton(resId: Int) = setPositiveTextRes(resId)

    fun setOnButtonClick(listener: (DialogInterface, Int) -> Unit) = setOnButtonClickListener(listener)
}
