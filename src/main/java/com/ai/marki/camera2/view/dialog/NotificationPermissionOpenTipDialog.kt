/*
 * Shows a notification-permission guide dialog that the user can leave only through its two
 * buttons. onCreateView makes the dialog title-less and non-cancelable before inflating the
 * layout. onActivityCreated attaches the click listeners once the view exists. onStart then makes
 * the window background transparent, sets its width and reports a show event. The open button
 * sends the user to notification settings through NotificationSettingsHelper and dismisses, the
 * close icon only dismisses, and each click reports its own event code.
 */
package com.ai.marki.camera2.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialogFragment
import com.dralavo.commonutil.util.DisplayUtil2
import common.permission.NotificationSettingsHelper

/**
 * 通知权限开启引导
 */
class NotificationPermissionOpenTipDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): NotificationPermissionOpenTipDialog {
            return NotificationPermissionOpenTipDialog()
        }
    }

    /**
     * Looks the buttons up through the nullable view, so a call made before onCreateView has
     * returned a view attaches nothing; onActivityCreated runs after that point.
     */
    private fun setClickListeners() {
        view?.findViewById<TextView>(R.id.openBtn)?.setOnClickListener {
            NotificationSettingsHelper.openPermissionSettings(requireActivity())
            dismiss()
            StatisticManager.instance.reportShow("150004")
        }

        view?.findViewById<ImageView>(R.id.closeIv)?.setOnClickListener {
            dismiss()
            StatisticManager.instance.reportShow("150005")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // With outside touches and the back key both ignored, the open and close buttons are
            // the only ways to dismiss.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }

        return inflater.inflate(R.layout.camera2_dialog_notification_permission, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            attributes = attributes

            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The window is the screen width minus 60dp; on a 1080px screen at density 3 that is
            // 1080 - 180 = 900px.
            layoutParams.width = resources.displayMetrics.widthPixels -
                    DisplayUtil2.dipToPixels(60f)

            // The height stays WRAP_CONTENT from the params above, so it follows the inflated
            // layout.
            setLayout(layoutParams.width, layoutParams.height)
        }
        // Runs on every onStart, so the show event is reported again each time the dialog becomes
        // visible after the host was stopped.
        StatisticManager.instance.reportShow("150003")
    }

    fun dialogName(): String {
        return "NotificationPermissionOpenTipDialog"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
