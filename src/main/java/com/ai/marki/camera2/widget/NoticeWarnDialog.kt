/*
 * Shows a centered notice-warning dialog that displays a team badge, team name, title and content
 * taken from a NoticeWarnEvent. The constructor sizes the window and wires the read-more and close
 * buttons, and setNoticeWarnEvent then fills the views. Through IPriorityDialog, callers show it
 * with showDialog, hear its dismissal through the registered listener and may close it on logout.
 */
package com.ai.marki.camera2.widget

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.services.api.bean.NoticeWarnEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.core.axis.Axis

class NoticeWarnDialog : BaseDialog, IPriorityDialog {

    companion object

    private var dismissListener: OnPriorityDialogDismissListener? = null

    private var noticeWarnEvent: NoticeWarnEvent? = null

    /**
     * Fills views already inflated in dialogInstance. A null event leaves them untouched, so
     * calling it again with a new event refreshes the shown text.
     */
    fun updateNoticeWarnEvent(noticeWarnEvent: NoticeWarnEvent?) {
        noticeWarnEvent ?: return
        val teamLogoView = dialogInstance.findViewById<TeamLogoView>(R.id.v_team_name)
        teamLogoView.setTextContent(noticeWarnEvent.teamName)
        // A color string that parseColor cannot read makes it throw, and the badge then falls back
        // to blue.
        teamLogoView.bgColor = try {
                Color.parseColor(noticeWarnEvent.iconColor)
            } catch (e: Exception) {
                Color.BLUE
            }
        dialogInstance.findViewById<TextView>(R.id.tv_team_name)
            .text = noticeWarnEvent.teamName
        dialogInstance.findViewById<TextView>(R.id.tv_title)
            .text = noticeWarnEvent.title
        dialogInstance.findViewById<TextView>(R.id.tv_content)
            .text = noticeWarnEvent.content
    }

    /**
     * Views are filled before the event is stored. A null event is still stored as null while the
     * views keep their previous text.
     */
    fun setNoticeWarnEvent(noticeWarnEvent: NoticeWarnEvent?) {
        updateNoticeWarnEvent(noticeWarnEvent)
        this.noticeWarnEvent = noticeWarnEvent
    }

    @JvmOverloads
    constructor(
        owner: FragmentActivity
    ) : super(owner, 0.5F) {
        dialogInstance.window?.run {
            setGravity(Gravity.CENTER)
            attributes?.let { params ->
                params.width = AutoSizeUtils.dp2px(owner, 300f)
                params.height = AutoSizeUtils.dp2px(owner, 235f)
                dialogInstance.window?.attributes = params
            }
        }
        dialogInstance.setCanceledOnTouchOutside(true)
        dialogInstance.findViewById<View>(R.id.tv_read_more)?.run {
            setOnClickListener {
                // With no TeamFlutterService registered the null-check skips navigation, but the
                // dialog still dismisses.
                Axis.getService(TeamFlutterService::class.java)?.toNoticePage(owner)
                dismiss()
            }
        }
        dialogInstance.findViewById<View>(R.id.iv_close)?.run {
            setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.camera2_notice_warn_dialog
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
        // Each call replaces the dismiss listener on dialog with one that forwards to the most
        // recently stored listener.
        this.dialog.setOnDismissListener {
            this.dismissListener?.onDismiss()
        }
    }

    /**
     * Reports a show statistic with a fixed id after the base dialog is shown.
     */
    override fun show() {
        super.show()
        StatisticHolder.getCameraConfig()
        StatisticManager.reportShow("140407")
    }

    override fun shouldDismissOnLogout(): Boolean {
        return true
    }

    override fun dialogName(): String {
        return "NoticeWarnDialog"
    }

    override fun isDialogShowing(): Boolean {
        return isShowing()
    }

    override fun dismissDialog() {
        this.dismiss()
    }

    /**
     * Both arguments are ignored because the dialog already holds its owner from the constructor.
     */
    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        show()
    }
}
