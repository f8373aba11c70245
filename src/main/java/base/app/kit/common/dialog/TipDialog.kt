package base.app.kit.common.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.ai.marki.common.api.content.DialogInterface

/** A tip with two buttons: the first answers which = 0, the second which = 1; a click closes it and reaches onDialogResult. */
class TipDialog(activity: Activity, private val widthRatio: Float = 0.8f) : DialogInterface {
    private val contentView = TextView(activity)
    private val first = Button(activity)
    private val second = Button(activity)
    private val dialog = Dialog(activity)
    private var result: ((DialogInterface, Int) -> Unit)? = null

    init {
        dialog.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(contentView)
            addView(LinearLayout(activity).apply {
                addView(first)
                addView(second)
            })
        })
        first.setOnClickListener { click(0) }
        second.setOnClickListener { click(1) }
    }

    private fun click(which: Int) {
        dismiss()
        result?.invoke(this, which)
    }

    fun setContent(resId: Int) = contentView.setText(resId)

    fun contentGravity(gravity: Int) {
        contentView.gravity = gravity
    }

    fun firstButton(resId: Int) = first.setText(resId)

    fun secondButton(resId: Int) = second.setText(resId)

    fun onDialogResult(listener: (DialogInterface, Int) -> Unit) {
        result = listener
    }

    override fun show() {
        dialog.show()
        dialog.window?.setLayout((dialog.context.resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun dismiss() = dialog.dismiss()

    override fun isShowing(): Boolean = dialog.isShowing

    override fun getDialog(): Dialog = dialog

    override fun setCancelable(flag: Boolean) = dialog.setCancelable(flag)

    override fun setCanceledOnTouchOutside(cancel: Boolean) = dialog.setCanceledOnTouchOutside(cancel)
}
