/*
 * Reuses the common alert layout to tell the user that photo sync cannot be turned off for a team
 * that forces it. The text, buttons and spacing depend on teamInfo.isAdminOrManager(). Admins and
 * managers get a cancel button and an action that opens the team's photo sync settings through
 * TeamFlutterService. Other members get only an acknowledge button and a message naming the
 * managers. show2 builds and shows the dialog in one call. Back and outside touch do not close it.
 */
package com.ai.marki.camera2.view.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.R
import com.ai.marki.common.util.isAdminOrManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.util.common.SizeUtils

/**
 * 设置强制同步的团队进行提醒
 */
internal class ForceSyncNoticeDialog(
    owner: FragmentActivity,
    private val teamInfo: TeamInfo,
    private val managerNames: String,
    private val toSettingCallback: (() -> Unit)?
) : BaseDialog(owner) {

    override fun getLayoutId(): Int = R.layout.camera2_dialog_common_alert

    companion object {
        /**
         * Builds the dialog and returns whatever show returns.
         */
        fun show2(
            activity: FragmentActivity,
            teamInfo: TeamInfo,
            managerNames: String,
            toSettingCallback: (() -> Unit)?
        ) = ForceSyncNoticeDialog(
            activity,
            teamInfo,
            managerNames,
            toSettingCallback
        ).show()
    }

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

        dialogInstance.setCanceledOnTouchOutside(false)
        dialogInstance.setCancelable(false)

        bindViews()
        bindClickListeners()
    }

    override fun shouldDismissOnLogout(): Boolean = true

    private fun bindClickListeners() {
        // 提示框消失
        dialogInstance.findViewById<View>(R.id.tv_cancel)?.setOnClickListener {
            dismiss()
        }

        // (提示框消失后，)跳转到团队照片同步设置页面
        dialogInstance.findViewById<View>(R.id.tv_ok)?.setOnClickListener {
            // For non-managers the ok button only dismisses.
            dismiss()

            if (teamInfo.isAdminOrManager()) {
                try {
                    // If the service lookup returns null, no page opens but toSettingCallback
                    // still runs. Exceptions from either call are logged instead of thrown.
                    Axis.getService(TeamFlutterService::class.java)
                        ?.toPhotoSyncSettingPage(getActivity2(), teamInfo.lTeamId)
                    toSettingCallback?.invoke()
                } catch (e: Exception) {
                    TaggedLog.error("ForceSyncNoticeDialog", e, "跳转失败}")
                }
            }
        }

        // 提示框消失
        dialogInstance.findViewById<View>(R.id.iv_close)?.setOnClickListener {
            dismiss()
        }
    }

    private fun bindViews() {
        dialogInstance.findViewById<TextView>(R.id.tv_title)?.text =
            getActivity2().getString(R.string.camera2_cannot_turn_off_sync_title)

        dialogInstance.findViewById<TextView>(R.id.tv_content)?.apply {
            text = if (teamInfo.isAdminOrManager()) {
                getActivity2().getString(R.string.camera2_cannot_turn_off_sync_content_manager)
            } else {
                // managerNames is substituted into the member message.
                getActivity2().getString(R.string.camera2_cannot_turn_off_sync_content_member, managerNames)
            }

            // Capped at two lines with an end ellipsis, so a long list of manager names cannot
            // grow the dialog.
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
        }
        // The team block and the no-more-remind row of the shared layout are hidden, so this
        // dialog never touches that preference.
        dialogInstance.findViewById<View>(R.id.block_team)?.visibility = View.GONE

        dialogInstance.findViewById<View>(R.id.block_no_more_reminder)?.visibility = View.GONE

        dialogInstance.findViewById<View>(R.id.tv_cancel)?.visibility =
            if (teamInfo.isAdminOrManager()) View.VISIBLE else View.GONE

        dialogInstance.findViewById<TextView>(R.id.tv_ok)?.text =
            if (teamInfo.isAdminOrManager()) {
                getActivity2().getString(R.string.camera2_cannot_turn_off_sync_action)
            } else {
                "我知道了"
            }

        dialogInstance.findViewById<TextView>(R.id.tv_ok)?.apply {
            // Requires tv_ok to sit in a LinearLayout, otherwise this cast throws. The 12dp start
            // margin spaces it from the cancel button, and it is 0 when cancel is hidden.
            val lp = layoutParams as LinearLayout.LayoutParams
            lp.marginStart = if (teamInfo.isAdminOrManager()) SizeUtils.dp2px(12f) else 0
            layoutParams = lp
        }
    }
}
