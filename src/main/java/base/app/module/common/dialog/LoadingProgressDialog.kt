package base.app.module.common.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A modal progress (0..100) with its percent shown. */
class LoadingProgressDialog(activity: Activity) {
    private val progressBar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal).apply { max = 100 }
    private val percentView = TextView(activity)
    private val dialog = Dialog(activity).apply {
        setCancelable(false)
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(progressBar)
            addView(percentView)
        })
    }

    fun open() = dialog.show()

    fun close() = dialog.dismiss()

    fun isOpen(): Boolean = dialog.isShowing

    fun setProgress(progress: Int) {
        progressBar.progress = progress
        percentView.text = "$progress%"
    }
}
