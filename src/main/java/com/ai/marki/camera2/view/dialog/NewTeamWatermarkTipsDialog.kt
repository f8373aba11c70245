/*
 * Builds a dialog that announces a team watermark. The constructor fills the layout from the given
 * cell and team info and wires the buttons; only the use button hands the cell and team back
 * through useCallback, after the dialog is dismissed. For cells whose aiParams contain markiface,
 * an extra attendance tip appears the first time per team. isTeamTipShown reads and extends a
 * comma-separated id list in preferences to track this. The IPriorityDialog methods let an outside
 * queue show, dismiss and observe the dialog, but dismissals reach that queue only after
 * setPriorityDialogDismissListener has been called.
 */
package com.ai.marki.camera2.view.dialog

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ai.marki.camera2.R
import com.ai.marki.common.api.content.IPriorityDialog
import com.ai.marki.common.api.content.OnPriorityDialogDismissListener
import com.ai.marki.common.widget.BaseDialog
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog

class NewTeamWatermarkTipsDialog(
    activity: Activity,
    private val cell: WatermarkCell,
    val teamInfo: TeamInfo,
    private val useCallback: (watermarkCell: WatermarkCell, teamInfo: TeamInfo) -> Unit
) :
    BaseDialog(activity, 0.83f), IPriorityDialog {

    private var dismissListener: OnPriorityDialogDismissListener? = null
    private val showAiTipsKey = "hasShowAiTipsForMember"
    private var lastCell: WatermarkCell? = null

    override fun getLayoutId(): Int {
        return R.layout.camera2_dialog_new_team_watermark
    }

    init {
        with(dialog) {
            lastCell = cell

            val tvTeamIcon = findViewById<TeamLogoView>(R.id.teamIcon)
            // The logo is shown only when the team name has at least one character; an empty name
            // hides it entirely.
            if (teamInfo.sName.toList().any()) {
                tvTeamIcon.visibility = View.VISIBLE
                tvTeamIcon.setTextContent(teamInfo.sName)
                // An icon colour that Color.parseColor rejects with any exception falls back to
                // blue, so a bad colour string never stops the dialog from building.
                tvTeamIcon.bgColor = (try {
                    Color.parseColor(teamInfo.sIconColor)
                } catch (e: Exception) {
                    Color.BLUE
                }
                )
            } else {
                tvTeamIcon.visibility = View.GONE
            }

            findViewById<ImageView>(R.id.closeIv).setOnClickListener {
                dismiss()
            }

            // Names longer than 15 characters are cut to their first 15 plus an ellipsis, so a
            // 20-character name becomes 18 characters; this shortened name feeds only the content
            // text, while the title shows the team name.
            val name = if (cell.name.length > 15)
                cell.name.substring(0, 15) + "..."
            else
                cell.name
            findViewById<TextView>(R.id.titleTv).text = teamInfo.sName

            findViewById<TextView>(R.id.contentTv).text =
                dialogContext.getString(
                    R.string.camera2_team_watermark_add_tips,
                    cell.modifierName,
                    name
                )

            findViewById<TextView>(R.id.leftBtn).apply {
                setText(R.string.camera2_new_team_watermark_pause)
                setOnClickListener {
                    dialog.dismiss()
                }
            }

            findViewById<TextView>(R.id.rightBtn).apply {
                setText(R.string.camera2_new_team_watermark_use)
                // Dismisses before invoking the callback, so the caller acts once the dialog is
                // already closing.
                setOnClickListener {
                    dialog.dismiss()
                    useCallback.invoke(cell, teamInfo)
                }
            }

            // The attendance tip stays hidden unless both checks pass; calling isTeamTipShown here
            // also records the team, so the next dialog for the same team skips the tip.
            if (cell.aiParams.contains("markiface")){
                if (!isTeamTipShown()){
                    findViewById<TextView>(R.id.content_tip).apply {
                        setText(R.string.camera2_team_watermark_ai_attendance_tip)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun setPriorityDialogDismissListener(listener: OnPriorityDialogDismissListener) {
        this.dismissListener = listener
        // Replaces any dismiss listener already on the dialog; the field is read at dismiss time,
        // so a later call swaps the target.
        dialog.setOnDismissListener {
            dismissListener?.onDismiss()
        }
    }

    /**
     * 判断该 team 的提示是否已显示过，未显示过则记录下来
     */
    fun isTeamTipShown() : Boolean{
        val info = teamInfo
        val teamId = info.lTeamId
        val currentStr = PreferenceUtil.getString(showAiTipsKey, "")
        TaggedLog.i("NewTeamWatermarkTipsDialog", "current team id list str: $currentStr")
        // An empty preference gives an empty list; otherwise each comma-separated entry is parsed
        // as a team id.
        val teamIds = if (currentStr.isEmpty()) mutableListOf<Long>() else currentStr.split(",").mapNotNull { it.toLong() }.toMutableList()
        // True only when the stored list already holds this team's id: with stored "12,34", id 34
        // returns true and saves nothing, while id 56 returns false and saves "12,34,56".
        val needShow = if (teamIds.isNullOrEmpty()) false else teamIds.contains(teamId)
        if (!needShow) {
            teamIds.add(teamId)
            val tmpStr = teamIds.joinToString(",")
            TaggedLog.i("NewTeamWatermarkTipsDialog", "need save team id list str: $tmpStr")
            PreferenceUtil.putString(showAiTipsKey, tmpStr)
        }
        return needShow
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

    override fun dialogName(): String = "NewTeamWatermarkTipsDialog"

    override fun shouldDismissOnLogout(): Boolean = true

    companion object
}
