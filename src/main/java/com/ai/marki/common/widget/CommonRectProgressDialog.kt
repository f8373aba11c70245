/*
 * Shows a non-cancelable dialog with a progress bar, a message line and a close icon. The view
 * references are bound only in onViewCreated and stay null before it, so progress and message
 * updates have an effect only once the view exists. Tapping the close icon runs the custom close
 * listener if one is set. Otherwise it runs the default listener and then dismisses.
 */
package com.ai.marki.common.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.ai.marki.common.R

class CommonRectProgressDialog : BaseDialogFragment() {

    private var defaultCloseListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    private var closeView: ImageView? = null
    private var messageView: TextView? = null
    private var progressBar: ProgressBar? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        // Back presses and outside touches never dismiss it, so only the close icon path or the
        // host can close it.
        setCancelable(false)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.common_rect_progress_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }


    override fun getDialogTag(): String = "CommonRectProgressDialog"

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun bindViews(view: View) {
        closeView = view.findViewById(R.id.closeIv)
        progressBar = view.findViewById(R.id.circlePb)
        messageView = view.findViewById(R.id.messageTv)
        message?.takeIf { it.isNotEmpty() }?.let {
            messageView?.text = it
        }

        closeView?.setOnClickListener(::onCloseClick)
    }

    // A custom close listener replaces the default close handling entirely
    private fun onCloseClick(view: View) {
        // invoke() on a non-null listener returns Unit, not null, so the run block executes only
        // when closeListener is null. A custom listener must therefore dismiss the dialog itself
        // if the dialog should close.
        closeListener?.invoke() ?: run {
            defaultCloseListener?.invoke()
            dismiss()
        }
    }

    fun setProgress(progress: Int) {
        progressBar?.progress = progress
    }

    fun setMessage(message: String){
        messageView?.text = message
    }

    fun setDefaultCloseListener(listener: () -> Unit) {
        defaultCloseListener = listener
    }

    fun setCloseListener(listener: () -> Unit) {
        closeListener = listener
    }

    companion object{

    }
}
