/*
 * Wraps a Dialog that cannot be cancelled by back press or outside taps, showing a progress bar
 * with one message in either a top or bottom text view, plus an optional close icon. The
 * constructor inflates the layout, binds the views and installs the dismiss listener, so every
 * public setter can be called right after construction. show() does nothing when the activity is
 * finishing or destroyed, or when the dialog is already showing.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import com.ai.marki.common.R

/**
 * Unified style for progress dialog.
 */
class CircleProgressDialog(val activity: Activity, private val canClose: Boolean = false) {

    private lateinit var progressBar: ProgressBar
    private lateinit var messageTextView: TextView
    private lateinit var messageBottomTextView: TextView
    private lateinit var closeIcon: ImageView
    private var closeCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    private val dialog = Dialog(activity, R.style.CommonDialogStyle)

    init {
        dialog.setContentView(R.layout.common_circle_progress_dialog)
        // Back press and outside taps are ignored, so the dialog closes only through dismiss() or
        // the close icon.
        dialog.setCancelable(false)
        initViews()
        setDismissListener()
    }

    // A cancel callback takes over the close button and leaves the dialog open.
    private fun onCloseClick(view: View) {
        if (cancelCallback != null) {
            cancelCallback?.invoke()
        } else {
            closeCallback?.invoke()
            dismiss()
        }
    }

    private fun initViews() {
        // The icon stays hidden unless canClose is true, so by default the user has no way to
        // close the dialog from the UI.
        closeIcon = dialog.findViewById<ImageView>(R.id.closeIv).apply {
            if (canClose) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        progressBar = dialog.findViewById(R.id.circlePb)
        messageTextView = dialog.findViewById(R.id.messageTv)
        messageBottomTextView = dialog.findViewById(R.id.messageBottomTv)

        closeIcon.setOnClickListener { onCloseClick(it) }
    }

    /**
     * Writes the same text to both views, so showBottomMessage can switch placement without
     * setting the message again.
     */
    fun setMessage(@StringRes message: Int) {
        messageTextView.setText(message)
        messageBottomTextView.setText(message)
    }

    fun isShowing() = dialog.isShowing

    /**
     * Nothing switches back to the top view, so once this is called the message stays at the
     * bottom for this dialog.
     */
    fun showBottomMessage() {
        messageBottomTextView.visibility = View.VISIBLE
        messageTextView.visibility = View.GONE
    }

    fun show() {
        // Skipping a finishing or destroyed activity avoids showing a window without a live host,
        // and the isShowing check turns repeated calls into no-ops.
        if (!activity.isDestroyed && !activity.isFinishing && !isShowing()) {
            dialog.show()
        }
    }

    private fun onDismiss(di: DialogInterface) {
        // do nothing.
    }

    fun dismiss() = dialog.dismiss()

    fun setProgress(progress: Int) {
        // The value is not checked here, and ProgressBar clamps it to the range set in the layout.
        progressBar.progress = progress
    }

    fun setCloseListener(listener: () -> Unit) {
        this.closeCallback = listener
    }

    private fun setDismissListener() = dialog.setOnDismissListener { onDismiss(it) }

}
