/*
 * Shows a team prompt built from a TrackAlert that asks the user to agree to syncing their work
 * track, and plugs into a priority-dialog queue through IPriorityDialog. The init block fills the
 * content text, the team logo and the title from the alert, then wires the close, deny and agree
 * buttons. Close and deny both open the bottom-sheet guide, call onDeny and dismiss. Agree reports
 * a statistic, then asks CommonService for the work-track permission, and only a true result leads
 * to onAgree, dismissal and location tracing. Dismissals reach the queue only after
 * setPriorityDialogDismissListener has been called.
 */
package com.ai.marki.camera2.biz.watermark

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.TrackAlert
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.util.common.SizeUtils

class TeamUpdateWorkTrackDialog(
    val activity: Activity,
    val info: TrackAlert,
    private val onDeny: ((info: TrackAlert) -> Unit),
    val onAgree: ((info: TrackAlert) -> Unit)

) : BaseDialog(activity), IPriorityDialog {

    /**
     * Stays null until the queue sets it, so handleDismiss does nothing for dialogs shown outside
     * the queue.
     */
    private var dismissListener: OnPriorityDialogDismissListener? = null

    companion object {}

    init {
        dialog.apply {
            window?.apply {
                // 根据内容计算实际的高度
                attributes.width = SizeUtils.dp2px(300f)
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // Tapping outside does not close the prompt, so the user has to answer through one of
            // the buttons.
            setCanceledOnTouchOutside(false)

            findViewById<TextView>(R.id.contentTv).text = info.content

            findViewById<TeamLogoView>(R.id.teamIcon).run {
                val nm = info.teamInfo.sName
                val firstChar = nm.firstOrNull()
                // An empty team name hides the logo entirely; for example, sName "" gives
                // firstOrNull() == null and the view becomes GONE.
                if (firstChar == null) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    setTextContent(info.teamInfo.sName)
                    // Blue is the fallback when sIconColor cannot be parsed; the exception is
                    // swallowed so a bad colour string never stops the dialog from being built.
                    var iconColor = Color.BLUE
                    try {
                        iconColor = Color.parseColor(info.teamInfo.sIconColor)
                    } catch (e: Exception) {
                    }
                    bgColor = iconColor
                }
            }

            findViewById<TextView>(R.id.titleTv).text = info.teamInfo.sName
            // Safe calls mean a layout without one of these buttons just lacks that action instead
            // of crashing.
            findViewById<View>(R.id.closeIv)?.setOnClickListener(::onCloseClicked)
            findViewById<View>(R.id.denyBtn)?.setOnClickListener(::onDenyClicked)
            findViewById<View>(R.id.agreeBtn)?.setOnClickListener(::onAgreeClicked)

            bindAgreementTip(this)
        }
    }

    override fun getLayoutId(): Int = R.layout.camera2_dialog_team_update_work_trail

    /**
     * Same outcome as deny but without the statistic report.
     */
    private fun onCloseClicked(view: View) {
        TeamUpdateWorkTrackGuideDialog(activity).showGuide()
        onDeny.invoke(info)
        dismiss()
    }

    private fun onDenyClicked(view: View) {
        // key1 is "1" only when modType is 1, otherwise "2"; key2 is "2" for deny here and "1" for
        // agree in onAgreeClicked.
        StatisticManager.reportResult(
            "140987",
            hashMapOf("key1" to (if (info.modType == 1) "1" else "2"), "key2" to "2")
        )
        TeamUpdateWorkTrackGuideDialog(activity).showGuide()
        onDeny.invoke(info)
        dismiss()
    }

    private fun onAgreeClicked(view: View) {
        StatisticManager.reportResult(
            "140987",
            hashMapOf("key1" to (if (info.modType == 1) "1" else "2"), "key2" to "1")
        )

        // With no top activity or no CommonService, the method returns after reporting: the dialog
        // stays open and neither callback runs.
        val topActivity = TopActivityManager.topActivity ?: return

        val service = Axis.getService(CommonService::class.java) ?: return
        // A false result leaves the dialog open and does not call onDeny, so the user can still
        // deny or close.
        service.checkWorkTrackPermission(topActivity) { result ->
            TaggedLog.e("TeamUpdateWorkTrackDialog", "checkWorkTrackPermission result=$result")
            if (result) {
                onAgree.invoke(info)
                dismiss()

                // If LocationService is missing, only tracing is skipped; onAgree and dismissal
                // have already happened.
                val locationService = Axis.getService(LocationService::class.java) ?: return@checkWorkTrackPermission
                locationService.scheduleTrace()
            }
        }

    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
        // Installs handleDismiss as the dialog's dismiss listener, replacing any earlier one.
        dialog.setOnDismissListener(::handleDismiss)
    }

    /**
     * Both arguments are ignored; the dialog only calls show().
     */
    override fun showDialog(activity: Activity?, fragmentManager: FragmentManager?) {
        show()
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun isDialogShowing(): Boolean {
        return dialog.isShowing
    }

    /**
     * Makes only the needClick phrase at the end of the tip clickable, opening
     * WorkTrailExplainDialog.
     */
    private fun bindAgreementTip(dialog: Dialog) {
        val needClick = "了解详情"
        val tv = dialog.findViewById<TextView>(R.id.content_tip)
        val tip = "同意后，在要求时间内启动马克，将会同步你的真实工作轨迹 $needClick"
        val span = SpannableString(tip)
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WorkTrailExplainDialog(activity).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false  // 去掉下划线
                ds.color = 0xFF2E5BFF.toInt()	//设置颜色
                ds.bgColor = Color.TRANSPARENT
            }
        }
        // The tip is built by appending needClick, so indexOf always finds it and start + length
        // equals tip.length. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        val start = tip.indexOf(needClick)
        span.setSpan(clickSpan, start, start + needClick.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = span
        tv.visibility = View.VISIBLE
        // Without LinkMovementMethod the TextView would never send taps to the ClickableSpan.
        tv.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Every dismissal path, including close, deny, agree and dismissDialog, reaches the queue
     * listener here.
     */
    private fun handleDismiss(di: DialogInterface?) {
        dismissListener?.onDismiss()
    }

    override fun dialogName() = "TeamUpdateWorkTrackDialog"
}
