/*
 * Shows a small centred dialog with a team's logo and name, whose button may open the watermark
 * screen for that team. setTeamInfo stores the team and fills the views, and the click handler
 * later reads that stored team, so it must be set before the click for anything beyond dismissal
 * to happen. A switch builds a WatermarkCommon for the team, opens the watermark main fragment
 * through TeamFlutterService and posts an UpdateWatermarkCommonEvent.
 */
package com.ai.marki.camera2.view.dialog

import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ai.marki.camera2.R
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.UpdateWatermarkCommonEvent
import me.jessyan.autosize.utils.AutoSizeUtils
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

/**
 * 显示 team 信息的弹窗，点击按钮后切换到该 team 的水印
 */
class SyncOnlyTeamWatermarkDialog(owner: FragmentActivity) : BaseDialog(owner, 0.5f) {

    private var teamInfo: TeamInfo? = null

    init {
        dialogInstance.window?.let {
            it.setGravity(Gravity.CENTER)
            val attributes = it.attributes
            attributes?.let {
                // Fixes the window at 300 by 184 dp, converted to pixels for this activity.
                it.width = AutoSizeUtils.dp2px(owner, 300f)
                it.height = AutoSizeUtils.dp2px(owner, 184f)
                dialogInstance.window?.attributes = it
            }
        }
        dialogInstance.setCanceledOnTouchOutside(true)
        dialogInstance.findViewById<Button>(R.id.btn_get_it).setOnClickListener {

            StatisticHolder.getCameraConfig()
            StatisticManager.reportClick("110092")

            // needUpdate ends true only when a team was set, its id is non-zero and it differs
            // from the team of the current watermark cell in scene 1; a stored id of 88 against a
            // current 88 gives no switch, while against 0 it switches.
            var needUpdate = false
            var teamId = 0L
            teamInfo?.let {
                teamId = it.lTeamId
                needUpdate = true
            }
            val watermarkService = Axis.getService(WatermarkService::class.java)
            val scene = watermarkService?.getScene(1)
            val currentTeamId = scene?.getWatermarkCell()?.teamId ?: 0L
            if (teamId == 0L || teamId == currentTeamId) {
                needUpdate = false
            }

            if (needUpdate) {
                val watermarkCommon = WatermarkCommon()
                watermarkCommon.teamId = teamId
                watermarkCommon.selectFirstTeamWatermark = true  // -> 定位到第一个team 水印。
                // The switch needs the activity to implement IFlutterLifeRecycleOwner with a
                // non-null flutterLifecycle; otherwise no fragment opens and no event is posted,
                // though the dialog still dismisses.
                val flutterLifeRecycleOwner = owner as? IFlutterLifeRecycleOwner
                flutterLifeRecycleOwner?.let {
                    val mLifeCircle = it.flutterLifecycle
                    if (mLifeCircle != null) {
                        val teamFlutterService = Axis.getService(TeamFlutterService::class.java)
                        teamFlutterService?.showWatermarkMainFragment(owner.supportFragmentManager, watermarkCommon, mLifeCircle)
                        Sly.postMessage(UpdateWatermarkCommonEvent(watermarkCommon))  // -> 通知更新水印
                    }
                }
            }
            // Dismisses in every case, whether or not a switch happened.
            dismiss()
        }
    }

    fun setTeamInfo(teamInfo: TeamInfo?) {
        // A null team clears the stored value but leaves the views showing the previous team.
        this.teamInfo = teamInfo
        teamInfo?.let {
            updateTeamInfo(it)
        }
    }

    fun updateTeamInfo(teamInfo: TeamInfo) {
        dialogInstance.findViewById<TeamLogoView>(R.id.v_team_name).let {
            it.setTextContent(teamInfo.sName)
            // Any parse failure of the icon colour falls back to blue.
            it.bgColor = (try {
                Color.parseColor(teamInfo.sIconColor)
            } catch (e: Exception) {
                Color.BLUE
            })
        }
        dialogInstance.findViewById<TextView>(R.id.tv_title).let {
            it.text = teamInfo.sName
        }
    }

    override fun getLayoutId(): Int = R.layout.camera2_turn_on_sync_only_team_watermark_dialog
}
