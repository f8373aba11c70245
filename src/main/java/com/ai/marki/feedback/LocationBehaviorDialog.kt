/*
 * Input dialog, built through BaseDialog with a 0.8f argument, whose confirm button runs onConfirm
 * only when the typed text equals one fixed string. Both buttons close the dialog either way.
 */
package com.ai.marki.feedback

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ai.marki.common.widget.BaseDialog

class LocationBehaviorDialog(activity: Activity, private val onConfirm: () -> Unit) :
    BaseDialog(activity, 0.8f) {
    override fun getLayoutId(): Int = R.layout.feedback_check_input


    init {
        // Listeners are attached in init, so both buttons work as soon as the dialog is
        // constructed.
        dialogInstance.findViewById<TextView>(R.id.leftBtn).apply {
            setOnClickListener(this@LocationBehaviorDialog::onCancelClicked)
        }
        dialogInstance.findViewById<TextView>(R.id.rightBtn).apply {
            setOnClickListener(this@LocationBehaviorDialog::onConfirmClicked)
        }
    }

    private fun onConfirmClicked(view: View) {
        val text = dialogInstance.findViewById<EditText>(R.id.editTv).text?.toString()
        // Any other input, whether empty, null or different, just dismisses without calling
        // onConfirm.
        if (!text.isNullOrEmpty() && text == "admin@mail.example") {
            onConfirm()
            dismiss()
            return
        }
        dismiss()
    }


    private fun onCancelClicked(view: View) {
        dismiss()
    }

    companion object {
    }
}
