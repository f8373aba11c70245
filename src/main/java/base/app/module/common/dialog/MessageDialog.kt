package base.app.module.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A message with a negative (which = 0) and a positive (which = 1) button; a click reaches the
 * listener and closes the dialog.
 */
open class MessageDialog(activity: Activity, cancelable: Boolean = true, private val widthRatio: Float = 0.8f) : Dialog(activity) {
    private val messageView = TextView(activity)
    private val negativeButton = Button(activity)
    private val positiveButton = Button(activity)
    private var listener: ((DialogInterface, Int) -> Unit)? = null

    init {
        setCancelable(cancelable)
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(messageView)
            addView(LinearLayout(activity).apply {
                gravity = Gravity.END
                addView(negativeButton)
                addView(positiveButton)
            })
        })
        negativeButton.setOnClickListener { click(0) }
        positiveButton.setOnClickListener { click(1) }
    }

    private fun click(which: Int) {
        listener?.invoke(this, which)
        dismiss()
    }

    fun setMessage(message: CharSequence) {
        messageView.text = message
    }

    fun setMessageGravity(gravity: Int) {
        messageView.gravity = gravity
    }

    fun setNegativeText(text: CharSequence) {
        negativeButton.text = text
    }

    fun setPositiveText(text: CharSequence) {
        positiveButton.text = text
    }

    fun setNegativeTextRes(resId: Int) = negativeButton.setText(resId)

    fun setPositiveTextRes(resId: Int) = positiveButton.setText(resId)

    fun setOnButtonClickListener(listener: (DialogInterface, Int) -> Unit) {
        this.listener = listener
    }

    override fun show() {
        super.show()
        window?.setLayout((context.resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
