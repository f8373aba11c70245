/*
 * Two-button confirmation dialog whose title and button labels come from public properties, with
 * built-in text used when they are blank. The host sets texts, listeners and cancel flags before
 * showing it, for example through showSafely. onViewCreated then binds the views, fills the texts
 * and applies the cancel settings through applyDialogConfig. Either button runs its listener, logs
 * any throwable from it and dismisses the dialog in every case, and every dismissal reaches the
 * dismiss listener.
 */
package com.ai.marki.common.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.ai.marki.common.R

import tv.athena.klog.api.KLog

class ExitWaitVerifyDialog : BaseDialogFragment() {
    /**
     * Starts false, so the dialog ignores the back key until setBackCancelable(true) is called.
     */
    private var cancelable = false
    var rootView: View? = null
    var titleView: TextView? = null
    var leftButton: TextView? = null
    var rightButton: TextView? = null

    var title: CharSequence = ""
    var leftText: CharSequence = ""
    var rightText: CharSequence = ""

    var canceledOnTouchOutside = false

    private var leftClickListener: (() -> Unit)? = null
    private var rightClickListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    override fun getDialogTag(): String = "ExitWaitVerifyDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.CommonDialogStyle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun onLeftClick(view: View) {
        try {
            leftClickListener?.invoke()
        } catch (e: Throwable) {
            KLog.e("ExitWaitVerifyDialog", "left click error:$e")
        } finally {
            // dismiss runs in finally, so a failing listener still closes the dialog.
            dismiss()
        }
    }

    private fun onRightClick(view: View) {
        try {
            rightClickListener?.invoke()
        } catch (e: Throwable) {
            KLog.e("ExitWaitVerifyDialog", "right click error:$e")
        } finally {
            dismiss()
        }
    }


    fun setRightClickListener(listener: (() -> Unit)?) {
        rightClickListener = listener
    }

    fun setLeftClickListener(listener: (() -> Unit)?) {
        leftClickListener = listener
    }

    fun setBackCancelable(value: Boolean) {
        cancelable = value
        // Before the dialog exists this only records the value; applyDialogConfig applies it once
        // the view has been created.
        dialog?.setCancelable(value)
    }

    fun isBackCancelable(): Boolean = cancelable

    fun setTouchOutsideCancelable(value: Boolean) {
        canceledOnTouchOutside = value
        dialog?.setCanceledOnTouchOutside(value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs, so its window background can be made
        // transparent here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rootView = inflater.inflate(R.layout.common_exit_wait_verify_dialog, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = rootView?.findViewById(R.id.titleTv)
        leftButton = rootView?.findViewById(R.id.leftBtn)
        rightButton = rootView?.findViewById(R.id.rightBtn)

        // Texts are read only once here, so changing title, leftText or rightText after the view
        // is created does not update the dialog on screen.
        if (title.isBlank()) {
            titleView?.text = "退出等待，切换到后台验真"
        } else {
            titleView?.text = title
        }

        if (leftText.isBlank()) {
            leftButton?.text = "继续等待"
        } else {
            leftButton?.text = leftText
        }

        if (rightText.isBlank())
            rightButton?.text = "确认"
        else
            rightButton?.text = rightText


        leftButton?.setOnClickListener(::onLeftClick)
        rightButton?.setOnClickListener(::onRightClick)

        applyDialogConfig()
    }

    private fun applyDialogConfig() {
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The back key is consumed unless the dialog is back-cancelable
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Reads the live flag on each key event, so a later setBackCancelable call takes
                // effect without replacing the listener.
                return if (keyCode == KeyEvent.KEYCODE_BACK) {
                    !isBackCancelable()
                } else {
                    false
                }
            }
        })
        dialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog?.setCancelable(cancelable)
    }

    fun showSafely(activity: FragmentActivity, tag: String) {
        // A finishing activity cannot host a new fragment, so the call is skipped. Exceptions from
        // show, such as state loss after onSaveInstanceState, are logged instead of thrown.
        if (activity.isFinishing) return
        try {
            show(activity.supportFragmentManager, tag)
        } catch (e: Exception) {
            KLog.e("ExitWaitVerifyDialog", "show failed:$e")
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after every dismissal, including those started by the button handlers.
        dismissListener?.invoke()
    }

    fun setDismissListener(listener: (() -> Unit)?) {
        dismissListener = listener
    }

    companion object {
    }
}
