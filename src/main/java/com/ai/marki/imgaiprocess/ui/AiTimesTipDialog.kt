/*
 * Shows a bottom-aligned tip dialog with two buttons. Cancel only dismisses. Buy opens a product
 * detail page through the team Flutter service, reports a click, then dismisses.
 */
package com.ai.marki.imgaiprocess.ui

import android.app.Activity
import android.view.Gravity
import android.widget.TextView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.imgaiprocess.R
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis

class AiTimesTipDialog(activity: Activity) : BaseDialog(activity, 1f) {

    init {
        dialogInstance.window?.setGravity(Gravity.BOTTOM)

        dialogInstance.findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        // If the service is not registered, no page opens, but the click is still reported and the
        // dialog still closes.
        dialogInstance.findViewById<TextView>(R.id.tvBuy).setOnClickListener {
            Axis.getService(TeamFlutterService::class.java)?.toProductDetail(
                getActivity2(),
                11,
                99
            )
            StatisticManager.reportClick("1700998")
            dismiss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_ai_analysis_times_tip
}
