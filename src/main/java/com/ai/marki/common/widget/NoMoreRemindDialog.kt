/*
 * Shows an alert dialog with a "no more remind" checkbox and, each time the dialog is dismissed,
 * stores the checkbox state under remindKey. Callers pass the same key to isNoMoreRemind to decide
 * whether to show it again.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.widget.CheckBox
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.R.id as ViewIds
import com.dralavo.commonutil.util.PreferenceUtil

class NoMoreRemindDialog(activity: Activity, private val remindKey: String) : CommonAlertDialog(activity, portraitWidthRatio = 0.85f) {
    companion object {
        /**
         * A key that was never written reads as false, so the dialog keeps showing until the box
         * has been checked on a dismissal.
         */
        fun isNoMoreRemind(key: String) : Boolean {
            return PreferenceUtil.getBoolean(key, false)
        }
    }

    private var checkedChangeListener: ((Boolean) -> Unit)? = null

    init {
        getDialogInstance().setOnDismissListener {
            // The state is written before onDismissed runs, so a dismiss handler already sees the
            // new value. Unchecking on a later showing resets the key to false.
            PreferenceUtil.putBoolean(remindKey, getDialogInstance().findViewById<CheckBox>(ViewIds.no_more_remind_checkbox).isChecked)
            onDismissed(it)
        }
        // Tapping the label flips the checkbox. This also fires the checked-change listener below.
        getDialogInstance().findViewById<TextView>(ViewIds.no_more_remind_text).setOnClickListener {
            val checkbox = getDialogInstance().findViewById<CheckBox>(ViewIds.no_more_remind_checkbox)
            checkbox.isChecked = !checkbox.isChecked
        }
        getDialogInstance().findViewById<CheckBox>(ViewIds.no_more_remind_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            checkedChangeListener?.invoke(isChecked)
        }
    }

    fun onCheckedChange(cb: (Boolean) -> Unit) : NoMoreRemindDialog {
        checkedChangeListener = cb
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.common_no_more_remind_alert_dialog
    }
}
