/*
 * Confirm dialog with a "no more remind" checkbox whose state is written to preferences under key
 * each time the dialog is dismissed. isNoMoreRemind reads the same key, defaulting to false, so
 * callers can skip showing it. Tapping the label text flips the checkbox, and each change is
 * passed to an optional checkedListener. It passes 0L and 0.85f to TextConfirmDialog and uses its
 * own layout.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.R.id as ViewIds

/**
 * 多次弹出提示，增加“不再提示”按钮及弹窗
 *
 */
class NoMoreRemindConfirmDialog(activity: Activity,
                                     private val key: String,
                                     title: String = "",
                                     content: String = "",
                                     confirmClick: (() -> Unit)? = null
) : TextConfirmDialog(activity, 0L, title, content, confirmClick, 0.85f) {

    override fun getLayoutId(): Int {
        return R.layout.common_no_more_remind_confirm_dialog
    }

    init {
        // setOnDismissListener replaces any listener set on dialogInstance before, so this save
        // step is the dismiss handling that stays in effect.
        dialogInstance.setOnDismissListener(::onDismissSaveRemind)
        dialogInstance.findViewById<TextView>(ViewIds.no_more_remind_text)
                .setOnClickListener(::onRemindTextClick)
        dialogInstance.findViewById<CheckBox>(ViewIds.no_more_remind_checkbox)
                .setOnCheckedChangeListener(::onRemindCheckedChanged)
    }

    private fun onDismissSaveRemind(di: DialogInterface) {
        // An unchecked box writes false, so unticking it clears an earlier opt-out for the same
        // key.
        com.dralavo.commonutil.util.PreferenceUtil.putBoolean(key,
                dialogInstance.findViewById<CheckBox>(ViewIds.no_more_remind_checkbox).isChecked)
    }

    private fun onRemindTextClick(v: View) {
        val cb: CheckBox = dialogInstance.findViewById(ViewIds.no_more_remind_checkbox)
        // Changing isChecked fires onRemindCheckedChanged, so checkedListener also sees taps on
        // the label.
        cb.isChecked = !cb.isChecked
    }

    private var checkedListener: ((isChecked: Boolean) -> Unit)? = null

    private fun onRemindCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        checkedListener?.invoke(isChecked)
    }

    fun setCheckedListener(listener: (isChecked: Boolean) -> Unit): NoMoreRemindConfirmDialog {
        this.checkedListener = listener
        return this
    }

    companion object {

        fun isNoMoreRemind(key: String) =
                com.dralavo.commonutil.util.PreferenceUtil.getBoolean(key, false)
    }
}
