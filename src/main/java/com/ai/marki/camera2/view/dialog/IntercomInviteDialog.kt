/*
 * Shows a bottom-anchored invite with a message and cancel and accept buttons, and passes the
 * user's choice back through two caller-supplied callbacks. The caller must set content and the
 * callbacks before the view is created, because onViewCreated copies content into the text view.
 * The window is made full width, 287 dp tall, bottom-aligned and dimmed, both when the view is
 * created and again on each onStart. The cancel button runs the cancel callback after dismissing,
 * and a system cancel of the dialog runs the same callback through onCancel. The accept button
 * dismisses and then runs the accept callback.
 */
package com.ai.marki.camera2.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.WindowUtils
import com.ai.marki.common.widget.BaseDialogFragment
import tv.athena.util.common.SizeUtils

class IntercomInviteDialog : BaseDialogFragment() {
    companion object {
    }

    /**
     * Read only once, in onViewCreated, so later changes are not shown.
     */
    var content: String = ""

    override fun getPageName(): String = "IntercomInviteDialog"

    override fun isReportEnabled(): Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.intercom_invite_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * dismiss() does not trigger onCancel, so the cancel button and a system cancel each run
     * cancelCallback once, never both for the same close.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelCallback?.invoke()
    }

    override fun attachActivity(activity: FragmentActivity?) {
        super.attachActivity(activity)
    }

    /**
     * WindowUtils.prepareWindow runs before the base onStart, and applyWindow then restoreWindow
     * run after configureWindow. Keep this order when changing the window setup.
     */
    override fun onStart() {
        WindowUtils.prepareWindow(dialog?.window)
        super.onStart()
        configureWindow()
        WindowUtils.applyWindow(dialog?.window)
        WindowUtils.restoreWindow(dialog?.window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWindow()
        bindClickListeners()
        requireView().findViewById<TextView>(R.id.tv_intercom_invite).text = content
        // Reports one show event under a fixed statistic id each time the view is created.
        StatisticManager.reportShow("30035")
    }

    /**
     * The edited lp is written back through attributes so the new width, height and gravity take
     * effect.
     */
    private fun configureWindow() {
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            val lp = attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = SizeUtils.dp2px(287f)
            lp.gravity = Gravity.BOTTOM
            attributes = lp
            setDimAmount(0.6f)
        }
    }

    private fun bindClickListeners() {
        requireView().findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener { onCancelClick(it) }
        requireView().findViewById<TextView>(R.id.tv_accept).setOnClickListener { onAcceptClick(it) }
    }

    private var cancelCallback: (() -> Unit)? = null

    private var acceptCallback: (() -> Unit)? = null


    fun setAcceptCallback(callback: (() -> Unit)?) {
        this.acceptCallback = callback
    }

    fun setCancelCallback(callback: (() -> Unit)?) {
        this.cancelCallback = callback
    }

    /**
     * The dialog is dismissed first and the callback runs afterwards.
     */
    private fun onCancelClick(view: View) {
        dismiss()
        cancelCallback?.invoke()
    }

    private fun onAcceptClick(view: View) {
        dismiss()
        acceptCallback?.invoke()
    }
}
