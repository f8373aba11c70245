/*
 * Wraps one plain Dialog built from the activity, so a subclass only supplies a layout. The init
 * block sets the content view, sizes the window width from the orientation, and wires the show and
 * dismiss listeners. Each DialogInterface call forwards to that same Dialog. Between show and
 * dismiss, the instance is subscribed to Sly, so onMessageEvent gets login changes. Subclasses
 * whose shouldDismissOnLogout returns true close on logout.
 */
package com.ai.marki.common.widget

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.util.DisplayMetrics
import com.ai.marki.common.R
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * Width ratios are fractions of the display width, chosen by the orientation at construction time.
 */
abstract class BaseDialog(
        activity: Activity,
        portraitWidthRatio: Float = 0.67f,
        landscapeWidthRatio: Float = 0.5f
) : DialogInterface {

    abstract fun getLayoutId(): Int

    private val activity: Activity = activity
    /**
     * The JvmName keeps this getter from clashing with getDialog() on the JVM; dialogInstance
     * below does the same against getDialogInstance().
     */
    @get:JvmName("dialogValue")
    protected val dialog: Dialog = Dialog(activity, R.style.CommonDialogStyle)

    fun getActivity2(): Activity {
        return activity
    }
    fun getDialogInstance(): Dialog {
        return dialog
    }

    /** The dialog, under the names the subclasses use. */
    @get:JvmName("dialogInstanceValue")
    val dialogInstance: Dialog
        get() = dialog

    protected val mDialog: Dialog
        get() = dialog

    val dialogContext: android.content.Context
        get() = dialog.context
    open fun onDismissed() {
    }
    override fun dismiss() {
        getDialog().dismiss()
    }

    final override fun getDialog(): Dialog {
        return dialog
    }

    override fun isShowing(): Boolean {
        return getDialog().isShowing
    }

    override fun setCancelable(flag: Boolean) {
        getDialog().setCancelable(flag)
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        getDialog().setCanceledOnTouchOutside(cancel)
    }

    override fun show() {
        getDialog().show()
    }

    open fun shouldDismissOnLogout(): Boolean {
        return false
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(loginEvent: LoginStatusChangeEvent) {
        if (!loginEvent.isLogin && shouldDismissOnLogout()) {
            dismiss()
        }
    }

    init {
        // getLayoutId runs inside the base constructor, before subclass properties are
        // initialised, so its result must not depend on them.
        getDialog().setContentView(getLayoutId())
        val isLandscape= activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        getDialog().window?.run {
            val display= DisplayMetrics()
            // If the window manager or display is null, the width stays at the theme's default.
            windowManager?.defaultDisplay?.let {
                it.getMetrics(display)
                attributes= attributes.apply {
                    // For example, 1080 px in portrait × 0.67 = 723.6, truncated to 723 px.
                    width= (display.widthPixels* if (isLandscape) landscapeWidthRatio else portraitWidthRatio).toInt()
                }
            }
        }
        getDialog().setCanceledOnTouchOutside(false)
        getDialog().setOnDismissListener {
            onDismissed()
            // Unsubscribing here pairs with the subscribe in the show listener, so a dismissed
            // dialog gets no more login events.
            Sly.unSubscribe(this)
        }
        getDialog().setOnShowListener { Sly.subscribe(this) }
    }
}
