/*
 * Base dialog with a title, a content text and left and right buttons, set up through chainable
 * setters that each return the dialog. The init block finds those views in dialogInstance, can
 * give the right button a red selector, and sends left, right and back-key events through one
 * scheme. Index 0, 1 or 2 goes only to customClickListener if it is set, or else to clickListener,
 * followed by dismiss. Its own dismiss listener notifies an activity that implements
 * OnDialogDismissCallback.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.ai.marki.common.R
import com.ai.marki.common.R.id as ViewIds
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.common.util.OnDialogDismissCallback
import tv.athena.core.sly.Sly

/**
 * 通用弹窗基类
 *
 */
open class CommonAlertDialog(
    val activity: Activity,
    isImportantDialog: Boolean = false,
    portraitWidthRatio: Float = 0.67f
) : BaseDialog(activity, portraitWidthRatio) {

    /**
     * These views are assigned in init, which runs before any subclass init, so subclass code can
     * use them.
     */
    private lateinit var titleView: TextView
    lateinit var contentView: TextView
        private set
    private lateinit var leftButton: TextView
    private lateinit var rightButton: TextView

    override fun getLayoutId() = R.layout.common_alert_dialog

    init {
        // This looks rightBtn up directly because rightButton has not been assigned yet at this
        // point.
        if (isImportantDialog) {
            dialogInstance.findViewById<TextView>(ViewIds.rightBtn).setBackgroundResource(R.drawable.common_red_selector)
        }

        titleView = dialogInstance.findViewById<TextView>(ViewIds.titleTv)
        contentView = dialogInstance.findViewById<TextView>(ViewIds.contentTv)
        leftButton = dialogInstance.findViewById<TextView>(ViewIds.leftBtn)
        rightButton = dialogInstance.findViewById<TextView>(ViewIds.rightBtn)

        leftButton.setOnClickListener {
            onLeftClick(it)
        }
        rightButton.setOnClickListener {
            onRightClick(it)
        }
        dialogInstance.setOnKeyListener(::onBackKey)

        dialogInstance.setOnDismissListener(::onDismissed)
    }

    private fun onLeftClick(v: View) {
        customClickListener?.run {
            invoke(this@CommonAlertDialog, 0)
        } ?: run {
            clickListener?.invoke(this, 0)
            dismiss()
        }
    }

    private fun onRightClick(v: View) {
        customClickListener?.run {
            invoke(this@CommonAlertDialog, 1)
        } ?: run {
            clickListener?.invoke(this, 1)
            dismiss()
        }
    }

    private fun onBackKey(d: android.content.DialogInterface, code: Int, e: KeyEvent?): Boolean {
        // Only the back key's ACTION_UP is handled, and returning true consumes it; key-down
        // events and other keys return false and pass on.
        if (code == KeyEvent.KEYCODE_BACK && e?.action == KeyEvent.ACTION_UP) {
            customClickListener?.run {
                invoke(this@CommonAlertDialog, 2)
            } ?: run {
                clickListener?.invoke(this, 2)
                dismiss()
            }
            return true
        }
        return false
    }

    /**
     * The activity receives the raw DialogInterface; an activity that does not implement the
     * callback is simply skipped.
     */
    protected fun onDismissed(d: android.content.DialogInterface) {
        if(activity is OnDialogDismissCallback) {
            activity.onDismiss(d)
        }
        // This listener replaces BaseDialog's, so its hook and bus unsubscribe run here.
        onDismissed()
        Sly.unSubscribe(this)
    }

    /**
     * Blank text, for example "  ", hides the content view, and any non-blank text shows it again.
     */
    open fun setContent(content: CharSequence): CommonAlertDialog {
        contentView.text = content
        contentView.visibility = if (content.isBlank()) View.GONE else View.VISIBLE
        return this
    }

    /**
     * The title is always made visible, even when the text passed in is empty.
     */
    fun setTitle(title: CharSequence): CommonAlertDialog {
        titleView.text = title
        titleView.visibility = View.VISIBLE

        return this
    }

    /**
     * The unit defaults to sp, so setTitleSize(18f) gives an 18sp title.
     */
    fun setTitleSize(size: Float, unit: Int = TypedValue.COMPLEX_UNIT_SP): CommonAlertDialog {
        titleView.setTextSize(unit, size)

        return this
    }

    fun setContentTextSize(size: Float, unit: Int = TypedValue.COMPLEX_UNIT_SP): CommonAlertDialog {
        contentView.setTextSize(unit, size)

        return this
    }

    fun setLeftTextRes(textId: Int): CommonAlertDialog {
        leftButton.setText(textId)

        return this
    }

    fun setLeftText(text: CharSequence): CommonAlertDialog {
        leftButton.text = text

        return this
    }

    fun setRightTextRes(textId: Int): CommonAlertDialog {
        rightButton.setText(textId)

        return this
    }

    fun setRightText(text: CharSequence): CommonAlertDialog {
        rightButton.text = text

        return this
    }

    /**
     * getText keeps any styled spans from the resource, unlike getString.
     */
    fun setTitleRes(textId: Int): CommonAlertDialog {
        setTitle(dialogContext.getText(textId))

        return this
    }

    fun setContentRes(textId: Int): CommonAlertDialog {
        return setContent(dialogContext.getText(textId))
    }

    fun setContentColor(color: Int): CommonAlertDialog {
        contentView.setTextColor(color)

        return this
    }

    fun setRightBackground(bgId: Int): CommonAlertDialog {
        rightButton.setBackgroundResource(bgId)

        return this
    }

    /**
     * Used by every click path only while customClickListener is null; after it is called, the
     * dialog is dismissed.
     */
    var clickListener: ((DialogInterface, Int) -> Unit)? = null
        private set
    fun setClickListener(clickListener: (DialogInterface, Int) -> Unit): CommonAlertDialog {
        this.clickListener = clickListener

        return this
    }

    /**
     * When set, this listener takes priority and the dialog is not dismissed automatically, so the
     * listener must call dismiss itself.
     */
    var customClickListener: ((DialogInterface, Int) -> Unit)? = null
        private set
    fun setCustomClickListener(clickListener: (DialogInterface, Int) -> Unit): CommonAlertDialog {
        this.customClickListener = clickListener

        return this
    }

    fun setContentGravity(gravity: Int): CommonAlertDialog {
        contentView.gravity = gravity

        return this
    }

    companion object
}
