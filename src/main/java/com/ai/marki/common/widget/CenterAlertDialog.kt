/*
 * A single-button variant of CommonAlertDialog, set to 85% of portrait width, that hides the view
 * with id setOfBtn and wires only one of two centre buttons, chosen by isNewStyle. The init block
 * picks the button that gets the click handler, and every setter later targets that same button,
 * so isNewStyle fixes the target for the dialog's lifetime. A click reports index 3, distinct from
 * the base class's 0, 1 and 2.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.R.id as ViewIds

class CenterAlertDialog(
        activity: Activity,
        val isNewStyle: Boolean = false
) : CommonAlertDialog(activity, portraitWidthRatio = 0.85f) {

    private lateinit var centerButton: TextView
    private lateinit var newStyleButton: TextView

    override fun getLayoutId() = R.layout.common_center_alert_dialog

    init {
        // findViewById can return null if the layout lacks setOfBtn, and the safe call then skips
        // the hide step instead of throwing.
        dialogInstance.findViewById<View>(ViewIds.setOfBtn)?.run {
            visibility = View.GONE
        }

        centerButton = dialogInstance.findViewById<TextView>(ViewIds.centerBtn)
        newStyleButton = dialogInstance.findViewById<TextView>(ViewIds.tv_center_btn)
        // The button that does not match isNewStyle gets no listener, so tapping it does nothing.
        if (isNewStyle) {
            newStyleButton.setOnClickListener {
                onNewStyleClick(it)
            }
        } else {
            centerButton.setOnClickListener {
                onCenterClick(it)
            }
        }
    }

    /**
     * A set customClickListener gets index 3 and the dialog stays open; otherwise clickListener is
     * notified first and the dialog is then dismissed.
     */
    private fun onNewStyleClick(v: View) {
        customClickListener?.run {
            invoke(this@CenterAlertDialog, 3)
        } ?: run {
            clickListener?.invoke(this@CenterAlertDialog, 3)
            dismiss()
        }
    }

    private fun onCenterClick(v: View) {
        customClickListener?.run {
            invoke(this@CenterAlertDialog, 3)
        } ?: run {
            clickListener?.invoke(this, 3)
            dismiss()
        }
    }

    fun setBackgroundRes(bgId: Int): CenterAlertDialog {
        if (isNewStyle) {
            newStyleButton.setBackgroundResource(bgId)
        } else {
            centerButton.setBackgroundResource(bgId)
        }
        return this
    }

    /**
     * The return type is CommonAlertDialog, so a chain continued after this call can no longer
     * reach the setters declared in this class.
     */
    fun setTextColor(color: Int): CommonAlertDialog {
        if (isNewStyle) {
            newStyleButton.setTextColor(color)
        } else {
            centerButton.setTextColor(color)
        }
        return this
    }

    /**
     * Giving text also makes the chosen button visible, so a button hidden in the layout appears
     * once its text is set.
     */
    fun setText(text: CharSequence): CenterAlertDialog {
        if (isNewStyle) {
            newStyleButton.text = text
            newStyleButton.visibility = View.VISIBLE
        } else {
            centerButton.text = text
            centerButton.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * getString returns a plain String, so any styling in the string resource is dropped here.
     */
    fun setTextRes(textId: Int): CenterAlertDialog {
        return setText(dialogContext.getString(textId))
    }
}
