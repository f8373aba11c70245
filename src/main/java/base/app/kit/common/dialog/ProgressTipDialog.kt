package base.app.kit.common.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A message over a progress bar (0..100) that the user can't close. */
class ProgressTipDialog(activity: Activity) {
    private val messageView = TextView(activity)
    private val progressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    private val dialog = Dialog(activity).apply {
        setCancelable(false)
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(messageView)
            addView(progressBar)
        })
    }

    fun setMessage(resId: Int) = messageView.setText(resId)

    fun setProgress(progress: Int) {
        progressBar.progress = progress
    }

    fun getProgress(): Int = progressBar.progress

    fun show() = dialog.show()

    fun isShowing(): Boolean = dialog.isShowing

    fun dismiss() = dialog.dismiss()
}
