/*
 * Displays a team broadcast event, naming its team, operator and mark, and lets the user jump to
 * that watermark. setBroadcastEvent stores the event and fills the logo, title, content and close
 * button. The "use it now" handler later reads the stored event to build a WatermarkCommon with
 * teamWatermarkId, opens the watermark main fragment and posts an UpdateWatermarkCommonEvent. Both
 * buttons report a result under 140818, with key1 set to 1 for use and 2 for the other button, and
 * each show reports 140819. The IPriorityDialog methods let an outside queue drive the dialog.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.services.api.bean.TeamBroadcastShiftMarkEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.UpdateWatermarkCommonEvent
import com.ai.marki.camera2.config.getCameraConfig
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TeamBroadcastShiftMarkDialog(owner: FragmentActivity) :
    BaseDialog(owner, 0.5f), IPriorityDialog {

    private var broadcastEvent: TeamBroadcastShiftMarkEvent? = null

    private var dismissListener: OnPriorityDialogDismissListener? = null

    init {
        with(dialogInstance) {
            window?.let {
                it.setGravity(Gravity.CENTER)
                val attributes = it.attributes
                attributes?.let {
                    it.width = AutoSizeUtils.dp2px(owner, 300f)
                    // Width is fixed at 300 dp, but height wraps the content.
                    it.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialogInstance.window?.attributes = it
                }
            }
            setCanceledOnTouchOutside(true)
            //现在使用
            findViewById<TextView>(R.id.rightBtn)?.let {
                it.setText(R.string.common_use_it_now)
                it.setOnClickListener {
                    // Dismisses and reports before checking the event, so a click with no event
                    // set still closes the dialog and is counted.
                    this@TeamBroadcastShiftMarkDialog.dismiss()

                    StatisticManager.reportResult(
                        "140818", "key1",
                        "1"
                    )

                    val mCommand = broadcastEvent ?: return@setOnClickListener
                    val watermarkCommon = WatermarkCommon()
                    // Only the mark id is carried; unlike the sync dialog, no team id is set and
                    // no comparison with the current watermark is made.
                    watermarkCommon.teamWatermarkId = mCommand.markId.toLong()

                    (owner as? IFlutterLifeRecycleOwner)?.let {
                        // Requires the activity to be an IFlutterLifeRecycleOwner with a non-null
                        // flutterLifecycle; otherwise nothing opens and no event is posted.
                        it.flutterLifecycle?.let { lifecycle ->
                            Axis.getService(TeamFlutterService::class.java)?.showWatermarkMainFragment(
                                owner.supportFragmentManager,
                                watermarkCommon,
                                lifecycle
                            )

                            //更新水印
                            Sly.postMessage(UpdateWatermarkCommonEvent(watermarkCommon))
                        }
                    }
                }
            }
            //知道了
            findViewById<TextView>(R.id.leftBtn)?.let {
                it.setText(R.string.common_knew_it)
                it.setOnClickListener {
                    // Reports before dismissing, the reverse of the use button's order.
                    StatisticManager.reportResult(
                        "140818", "key1",
                        "2"
                    )
                    this@TeamBroadcastShiftMarkDialog.dismiss()
                }
            }
        }
    }

    fun setBroadcastEvent(broadcastEvent: TeamBroadcastShiftMarkEvent?) {
        this.broadcastEvent = broadcastEvent
        updateBroadcastInfo(broadcastEvent)
    }

    fun updateBroadcastInfo(broadcastEvent: TeamBroadcastShiftMarkEvent?) {
        // A null event leaves every view untouched, including the close icon, whose click handler
        // is attached only here.
        broadcastEvent?.let { event ->
            dialogInstance.findViewById<TeamLogoView>(R.id.teamIcon).let {
                it.setTextContent(event.teamName)
                // Any exception from parsing the icon colour falls back to blue.
                it.bgColor = (try {
                    Color.parseColor(event.iconColor)
                } catch (e: Exception) {
                    Color.BLUE
                })
            }
            dialogInstance.findViewById<TextView>(R.id.titleTv).let {
                it.text = event.teamName
            }
            dialogInstance.findViewById<TextView>(R.id.contentTv).let {
                it.text = it.context.getString(
                    R.string.camera2_team_broadcast_shift_mark_content,
                    event.operateName, event.markName
                )
            }
            dialogInstance.findViewById<ImageView>(R.id.closeIv)?.let {
                it.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
        // Replaces any dismiss listener already on the dialog; the field is read when the dismiss
        // fires.
        dialog.setOnDismissListener {
            dismissListener?.onDismiss()
        }
    }

    override fun show() {
        // Counts the show only after the base show call.
        super.show()
        StatisticHolder.getCameraConfig()
        StatisticManager.reportShow("140819")
    }

    override fun dismissDialog() {
        dismiss()
    }

    override fun isDialogShowing(): Boolean {
        return isShowing()
    }

    /**
     * Both arguments are ignored.
     */
    override fun showDialog(activity: Activity?, manager: FragmentManager?) {
        show()
    }

    override fun getLayoutId(): Int {
        // Shares its layout with NewTeamWatermarkTipsDialog, so the view ids looked up here must
        // exist in that layout.
        return R.layout.camera2_dialog_new_team_watermark
    }

    override fun shouldDismissOnLogout(): Boolean = true

    override fun dialogName(): String = "TeamBroadcastShiftMarkDialog"

    companion object
}
