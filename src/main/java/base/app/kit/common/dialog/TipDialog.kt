package base.app.kit.common.dialog

import android.app.Activity
import android.app.Dialog
import base.app.module.common.dialog.MessageDialog
import com.ai.marki.common.api.content.DialogInterface

/** A tip with two buttons ([MessageDialog]'s): the first answers which = 0, the second which = 1; a click closes it and reaches onDialogResult. */
class TipDialog(activity: Activity, widthRatio: Float = 0.8f) : DialogInterface {
    private val dialog = MessageDialog(activity, widthRatio = widthRatio)

    fun setContent(resId: Int) = dialog.setMessage(dialog.context.getText(resId))

    fun contentGravity(gravity: Int) = dialog.setMessageGravity(gravity)

    fun firstButton(resId: Int) = dialog.setNegativeTextRes(resId)

    fun secondButton(resId: Int) = dialog.setPositiveTextRes(resId)

    fun onDialogResult(listener: (DialogInterface, Int) -> Unit) = dialog.setOnButtonClickListener { _, which -> listener(this, which) }

    override fun show() = dialog.show()

    override fun dismiss() = dialog.dismiss()

    override fun isShowing(): Boolean = dialog.isShowing

    override fun getDialog(): Dialog = dialog

    override fun setCancelable(flag: Boolean) = dialog.setCancelable(flag)

    override fun setCanceledOnTouchOutside(cancel: Boolean) = dialog.setCanceledOnTouchOutside(cancel)
}
