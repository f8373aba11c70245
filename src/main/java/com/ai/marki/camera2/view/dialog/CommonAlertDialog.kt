/*
 * Shows a centred alert that cannot be cancelled by back or outside touch, with its title, body,
 * optional team badge, optional "don't remind again" row and main-button text all taken from an
 * AlertMsg. The init block sizes the window, fills the views and then wires the clicks. The main
 * button dismisses first and then routes to the message's jumpUrl. On dismiss, a ticked checkbox
 * writes a per-alert-type preference. onDismissed then tells the priority-dialog listener and
 * CommonAlertDialogCenter. Show, jump and toggle events are reported to StatisticManager only for
 * the LoginChangeDevice type.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.util.CommonAlertDialogCenter
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.Router
import com.ai.marki.common.util.toJsonString
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.protobuf.AlertMsg
import com.ai.marki.protobuf.AlertType
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import tv.athena.util.common.SizeUtils

/**
 * 通用提示窗（文案可配置，主按钮可配置跳转）
 */
internal class CommonAlertDialog(
    owner: FragmentActivity,
    private val alertMsg: AlertMsg
) : BaseDialog(owner), IPriorityDialog {

    /**
     * Set through setPriorityDialogDismissListener; if the dialog is shown without it, onDismissed
     * only notifies CommonAlertDialogCenter.
     */
    private var dismissListener: OnPriorityDialogDismissListener? = null

    override val layoutId: Int
        get() = R.layout.camera2_dialog_common_alert

    init {
        // 设置dialog大小和位置
        dialogInstance.window?.let { window ->
            window.setGravity(Gravity.CENTER)

            window.attributes?.let { params ->
                params.width = SizeUtils.dp2px(300f)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                dialogInstance.window?.attributes = params
            }
        }

        // With both outside touch and back disabled, the only ways out are the three click
        // handlers that call dismiss.
        dialogInstance.setCanceledOnTouchOutside(false)
        dialogInstance.setCancelable(false)

        bindViews()
        bindClickListeners()
    }

    override fun shouldDismissOnLogout(): Boolean = true

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
    }

    /**
     * Both arguments are ignored; the dialog shows on the activity it was built with.
     */
    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        show()
    }

    override fun show() {
        super.show()

        // Runs after super.show, so each call to show logs once and may report exposure again.
        reportShow()
    }

    override fun dismiss() {
        super.dismiss()

        // The key embeds the numeric alert type, so a type whose number is 3 writes
        // "camera_common_alert_dialog_can_show_3" = false. An unticked box writes nothing, so an
        // earlier false is never set back to true here.
        dialogInstance.findViewById<CheckBox>(R.id.cb_no_more_remind)?.let { checkbox ->
            if (checkbox.isChecked) {
                PreferenceUtil.putBoolean(
                    "camera_common_alert_dialog_can_show_${alertMsg.alertType.number}",
                    false
                )
            }
        }
    }

    /**
     * Dialog dismiss后，通知[CommonAlertDialogCenter.onDialogDismissed]
     */
    override fun onDismissed() {
        super.onDismissed()

        // The queue listener is told before the center.
        dismissListener?.onDismiss()

        CommonAlertDialogCenter.onDialogDismissed()
    }

    private fun bindClickListeners() {
        // 提示框消失
        dialogInstance.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }

        // (提示框消失后，)跳转到jumpUrl
        dialogInstance.findViewById<View>(R.id.tv_ok)?.setOnClickListener {
            // Dismiss runs before routing, so the checkbox choice is saved even if routing fails.
            dismiss()

            // Exceptions from reporting or routing are caught and logged with the whole message as
            // JSON, so the click does not crash. A null jumpUrl is passed as an empty string.
            try {
                reportJumpClick()
                Router.toFlutter(activity, alertMsg.jumpUrl ?: "")
            } catch (e: Exception) {
                TaggedLog.error(
                    "CommonAlertDialog",
                    e,
                    "跳转失败，jumpUrl: ${alertMsg.jumpUrl}，弹窗内容为: ${alertMsg.toJsonString()}"
                )
            }
        }

        // 提示框消失
        dialogInstance.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }

        // The row and its label both toggle the box, so the whole row is one tap target. Every
        // toggle, checking or unchecking, reports a click.
        dialogInstance.findViewById<View>(R.id.block_no_more_reminder)?.setOnClickListener {
            toggleNoMoreRemind()
        }

        dialogInstance.findViewById<View>(R.id.tv_no_more_remind)?.setOnClickListener {
            toggleNoMoreRemind()
        }
    }

    private fun toggleNoMoreRemind() {
        reportNoMoreRemindClick()

        dialogInstance.findViewById<CheckBox>(R.id.cb_no_more_remind)?.let { checkbox ->
            checkbox.isChecked = checkbox.isChecked.not()
        }
    }

    private fun bindViews() {
        dialogInstance.findViewById<TextView>(R.id.tv_title)?.text = alertMsg.subTitle
        dialogInstance.findViewById<TextView>(R.id.tv_content)?.text = alertMsg.content

        // The team block shows only for a team id above zero; zero or negative hides it.
        if (alertMsg.teamInfo.teamId > 0) {
            dialogInstance.findViewById<View>(R.id.block_team)?.visibility = View.VISIBLE
            // Color.parseColor throws on a colour string it cannot parse. Catching it here lets
            // the team name below still be set.
            try {
                dialogInstance.findViewById<TeamLogoView>(R.id.icon_team)?.let { teamLogoView ->
                    teamLogoView.setTextContent(alertMsg.teamInfo.name)
                    teamLogoView.setBgColor(Color.parseColor(alertMsg.teamInfo.iconColor))
                }
            } catch (e: Exception) {
                TaggedLog.error("CommonAlertDialog", e, "团队颜色设置失败")
            }

            // The team-name view gets alertMsg.title, while the top title view got subTitle.
            dialogInstance.findViewById<TextView>(R.id.tv_team_name)?.text = alertMsg.title
        } else {
            dialogInstance.findViewById<View>(R.id.block_team)?.visibility = View.GONE
        }

        // When hidden, the user has no way to toggle the checkbox.
        dialogInstance.findViewById<View>(R.id.block_no_more_reminder)?.visibility =
            if (alertMsg.hasNotShowNext) View.VISIBLE else View.GONE

        // Falls back to a fixed label when jumpBtnContent is null.
        dialogInstance.findViewById<TextView>(R.id.tv_ok)?.text =
            alertMsg.jumpBtnContent ?: "我知道了"
    }

    /**
     * 点击跳转按钮打点
     */
    private fun reportJumpClick() {
        if (alertMsg.alertType == AlertType.LoginChangeDevice) {
            StatisticManager.report("170014")
        }
    }

    /**
     * 点击不再提醒打点
     */
    private fun reportNoMoreRemindClick() {
        if (alertMsg.alertType == AlertType.LoginChangeDevice) {
            StatisticManager.report("170015")
        }
    }

    /**
     * 弹窗曝光打点
     */
    private fun reportShow() {
        TaggedLog.info(
            "CommonAlertDialog",
            "reportShow alertType: ${alertMsg.alertType}, value: ${alertMsg.alertTypeValue}"
        )

        // Matches when the raw type value equals the ordinal of LoginChangeDevice.
        if (alertMsg.alertTypeValue == AlertType.LoginChangeDevice.ordinal) {
            StatisticManager.report("170013")
        }
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun dialogName() = "CommonAlertDialog"

    override fun isDialogShowing() = dialogInstance.isShowing
}
