package shared.app.core.common.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A message with a negative (which = 0) and a positive (which = 1) button; the click closes the
 * dialog and reaches the listener.
 */
class ConfirmDialog(activity: Activity, private val cancelable: Boolean = true, private val widthRatio: Float = 0.8f) :
    Dialog(activity) {
    private val messageView = TextView(activity)
    private val negativeButton = Button(activity)
    private val positiveButton = Button(activity)
    private var onButtonClick: ((DialogInterface, Int) -> Unit)? = null

    init {
        setCancelable(cancelable)
        val buttons = LinearLayout(activity).apply {
            gravity = Gravity.END
            addView(negativeButton)
            addView(positiveButton)
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(messageView)
            addView(buttons)
        })
        negativeButton.setOnClickListener { click(0) }
        positiveButton.setOnClickListener { click(1) }
    }

    private fun click(which: Int) {
        dismiss()
        onButtonClick?.invoke(this, which)
    }

    fun setMessage(resId: Int) = messageView.setText(resId)

    fun setNegativeButton(resId: Int) = negativeButton.setText(resId)

    fun setPositiveButton(resId: Int) = positiveButton.setText(resId)

    fun setOnButtonClick(listener: (DialogInterface, Int) -> Unit) {
        onButtonClick = listener
    }

    override fun show() {
        super.show()
        window?.setLayout((context.resources.displayMetrics.widthPixels * widthRatio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
