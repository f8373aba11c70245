/*
 * Draws one row per TeamInfo: a coloured logo with the team name, the name, a badge for the
 * viewer's role, a member-count line and an optional red point. The currentUserId given at
 * construction picks the badge. Calling setRedPointTeamIds swaps the red-point set and redraws
 * every row.
 */
package com.ai.marki.team.main.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.team.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 团队列表Adapter
 */
class TeamListAdapter(@JvmField val currentUserId: Long) :
    BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.team_item_team_list) {

    /**
     * A null or empty list hides the red point on every row.
     */
    @JvmField
    var redPointTeamIds: List<Long>? = null

    override fun convert(helper: BaseViewHolder, info: TeamInfo?) {
        if (info == null) return

        helper.getView<TeamLogoView>(R.id.teamLogoView).run {

            updateText(info.sName)

            // A null or unparseable colour string, such as "zz", makes parseColor throw, and the
            // logo falls back to blue.
            val color = try {
                Color.parseColor(info.sIconColor)
            } catch (e: Exception) {
                Color.BLUE
            }

            setBgColor(color)
        }

        helper.getView<TextView>(R.id.teamNameTv).text = info.sName

        helper.getView<ImageView>(R.id.teamFlagIv).run {
            // The admin is checked first, so an admin who is also listed in vManagers gets the
            // creator badge, not the manager badge.
            if (info.lAdmin == currentUserId) {
                visibility = View.VISIBLE
                setImageResource(R.drawable.team_ic_creator)
            } else if (info.vManagers?.contains(currentUserId) == true) {
                visibility = View.VISIBLE
                setImageResource(R.drawable.team_ic_manager)
            } else {
                // INVISIBLE keeps the badge's space, so the row layout does not shift between
                // teams.
                visibility = View.INVISIBLE
            }
        }

        helper.getView<TextView>(R.id.teamInfoTv).run {
            text = context.getString(R.string.team_info_with_format, info.iPhotoUser)
        }

        helper.getView<View>(R.id.teamRedPointView).run {
            val hasRedPoint =
                redPointTeamIds?.contains(info.lTeamId) ?: false
            visibility = if (hasRedPoint) View.VISIBLE else View.GONE
        }
    }

    fun setRedPointTeamIds(ids: List<Long>?) {
        redPointTeamIds = ids
        // Any row's red point may change, so the whole list is redrawn.
        notifyDataSetChanged()
    }
}
