/*
 * Lists teams to share media to, each row with a checkbox, a name, a tinted cover and an
 * abbreviation. convert uses the team's uploadPermission and the wrapper's flags to decide whether
 * the checkbox is offered or replaced by a tip that says why not. Tapping the row flips a visible
 * checkbox. Its change listener then writes the state into the TeamInfoWrapper and reports the
 * position and the new checked count to OnListener. getCheckedTeamIds and getCheckedTeams read
 * that state back from mData.
 */
package com.ai.marki.album.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ai.marki.album.R
import com.ai.marki.album.bean.TeamInfoWrapper
import com.ai.marki.protobuf.TeamInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * showSettingEntry controls whether showSettingIcon may reveal the setting icon on blocked rows.
 */
class ChooseTeamAdapter constructor(data: List<TeamInfoWrapper>, listener: OnListener, private val showSettingEntry: Boolean) : BaseQuickAdapter<TeamInfoWrapper, BaseViewHolder>(R.layout.album_item_share_team) {

    interface OnListener {
        fun onItemClick(pos: Int, checkedCnt: Int)
        fun onItemSettingClick(pos: Int, item: TeamInfoWrapper?)
        fun onItemPhotoLimitDetailClick(pos: Int, item: TeamInfoWrapper?)
    }

    /**
     * The companion handlers reach this through adapter.listener?. When it is null, checking still
     * updates isChecked, but no one is told.
     */
    private var listener: OnListener? = listener

    init {
        // The teams are appended to mData, the list that convert, getItemCount and the
        // checked-team getters read.
        mData.addAll(data)
    }

    override fun convert(holder: BaseViewHolder, item: TeamInfoWrapper?) {
        if (item == null) {
            return
        }
        val team = item.teamInfo
        val cb = holder.getView<CheckBox>(R.id.check)
        val detailContainer = holder.getView<ConstraintLayout>(R.id.detail_container)
        // True only when a positive limit is reached. For example, a limit of 50 gives true at 50
        // or 60 photos and false at 49. A limit of 0 never counts as reached.
        val isPhotoLimitEnableItem = item.teamInfo.teamPhotoLimit.curPhotoNum >= item.teamInfo.teamPhotoLimit.photoLimit && item.teamInfo.teamPhotoLimit.photoLimit > 0
        holder.getView<TextView>(R.id.name).text = team.sName
        holder.getView<View>(R.id.bg).setOnClickListener { toggleCheckBox(team, cb, it) }
        holder.getView<ImageView>(R.id.iv_setting)?.setOnClickListener { onSettingClick(this, holder, item, it) }
        cb.setOnCheckedChangeListener(null)
        detailContainer.setOnClickListener { onPhotoLimitDetailClick(this, holder, item, it) }
        // The change listener is attached only after the state is set, so binding a recycled box
        // does not fire onCheckedChanged.
        cb.isChecked = item.isChecked
        cb.setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChanged(team, item, this, holder, buttonView, isChecked) }

        // An empty sName leaves the abbreviation blank.
        holder.getView<TextView>(R.id.abbreviation).text = team.sName.take(1)
        val cover = holder.getView<ImageView>(R.id.cover)
        val iconColor = team.sIconColor
        applyIconTint(cover, iconColor)

        // The setting icon is hidden on every bind so a recycled row never keeps it;
        // showSettingIcon restores it only in the blocked cases below.
        holder.setGone(R.id.iv_setting, false)
        // Each branch first resets the tips. Permission 1 then tests isAllMarkiMedia, then
        // canCurrentWatermarkSyncToTeam, then the photo limit, so only the first failing test
        // hides the checkbox and shows its tip. Permission 2 skips the isAllMarkiMedia test. Only
        // the limit case shows the detail container instead of the setting icon.
        when (team.uploadPermission) {
            1 -> {
                holder.setGone(R.id.check, true)
                holder.setGone(R.id.tv_forbid_only_team_watermark, false)
                holder.setGone(R.id.manualForbidTip, false)
                holder.setGone(R.id.tv_forbid_only_for_marki, false)
                holder.setGone(R.id.tv_photo_limit_notice, false)
                holder.setGone(R.id.detail_container, false)

                if (item.isAllMarkiMedia.not()) {
                    holder.setGone(R.id.check, false)
                    holder.setGone(R.id.tv_forbid_only_for_marki, true)
                    showSettingIcon(holder)
                } else if (item.canCurrentWatermarkSyncToTeam.not()) {
                    holder.setGone(R.id.check, false)
                    holder.setGone(R.id.tv_forbid_only_team_watermark, true)
                    showSettingIcon(holder)
                } else if (isPhotoLimitEnableItem) {
                    holder.setGone(R.id.check, false)
                    holder.setGone(R.id.tv_photo_limit_notice, true)
                    holder.setGone(R.id.detail_container, true)
                }
            }
            2 -> {
                holder.setGone(R.id.check, true)
                holder.setGone(R.id.manualForbidTip, false)
                holder.setGone(R.id.tv_forbid_only_team_watermark, false)
                holder.setGone(R.id.tv_forbid_only_for_marki, false)
                holder.setGone(R.id.tv_photo_limit_notice, false)
                holder.setGone(R.id.detail_container, false)
                if (!item.canCurrentWatermarkSyncToTeam) {
                    holder.setGone(R.id.check, false)
                    holder.setGone(R.id.tv_forbid_only_team_watermark, true)
                    showSettingIcon(holder)
                } else if (isPhotoLimitEnableItem) {
                    holder.setGone(R.id.check, false)
                    holder.setGone(R.id.tv_photo_limit_notice, true)
                    holder.setGone(R.id.detail_container, true)
                }
            }
            // 无权限：手动禁用
            3 -> {
                // This row can never be checked, and both click handlers also ignore permission 3.
                holder.setGone(R.id.check, false)
                holder.setGone(R.id.manualForbidTip, true)
                holder.setGone(R.id.tv_forbid_only_team_watermark, false)
                holder.setGone(R.id.tv_forbid_only_for_marki, false)
                holder.setGone(R.id.tv_photo_limit_notice, false)
                holder.setGone(R.id.detail_container, false)
                showSettingIcon(holder)
            }
        }
    }

    /**
     * Ids come out in list order, and the list is empty when nothing is checked.
     */
    fun getCheckedTeamIds(): ArrayList<Long> {
        val ids: ArrayList<Long> = ArrayList()
        mData.filter { it.isChecked }.forEach { ids.add(it.teamInfo.lTeamId) }
        return ids
    }

    fun getCheckedTeams(): ArrayList<TeamInfo> {
        val teams: ArrayList<TeamInfo> = ArrayList()
        mData.filter { it.isChecked }.forEach { teams.add(it.teamInfo) }
        return teams
    }

    /**
     * When showSettingEntry is false this does nothing, so the icon stays hidden.
     */
    fun showSettingIcon(holder: BaseViewHolder) {
        if (!showSettingEntry) return
        holder.setGone(R.id.iv_setting, true)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * These handlers live in the companion, so they take the adapter, holder and item as
     * arguments.
     */
    companion object {
        private fun toggleCheckBox(teamInfo: TeamInfo, cb: CheckBox, it: View) {
            // 无权限不允许点击
            if (teamInfo.uploadPermission == 3) {
                return
            }
            // Rows whose checkbox was replaced by a tip ignore background taps. Setting isChecked
            // fires the listener attached in convert.
            if (cb.visibility == View.VISIBLE) {
                cb.isChecked = !cb.isChecked
            }
        }

        private fun onCheckedChanged(teamInfo: TeamInfo, team: TeamInfoWrapper, adapter: ChooseTeamAdapter, holder: BaseViewHolder, buttonView: CompoundButton?, isChecked: Boolean) {
            // 无权限不允许点击
            if (teamInfo.uploadPermission == 3) {
                return
            }

            // The wrapper is updated before the count is taken, so checking a third team when two
            // are already checked reports 3.
            team.isChecked = isChecked
            adapter.listener?.onItemClick(holder.adapterPosition, adapter.getCheckedTeams().size)
        }

        private fun onSettingClick(adapter: ChooseTeamAdapter, holder: BaseViewHolder, team: TeamInfoWrapper, it: View) {
            // Passes the holder's position at click time along with the wrapper bound to that row.
            adapter.listener?.onItemSettingClick(holder.adapterPosition, team)
        }

        private fun onPhotoLimitDetailClick(adapter: ChooseTeamAdapter, holder: BaseViewHolder, team: TeamInfoWrapper, it: View) {
            adapter.listener?.onItemPhotoLimitDetailClick(holder.adapterPosition, team)
        }
    }

    fun applyIconTint(img: ImageView, sColor: String) {
        // A team without a colour, or with one Color.parseColor cannot read, is shown in blue, as the team list shows it.
        img.imageTintList = ColorStateList.valueOf(try { Color.parseColor(sColor) } catch (e: Exception) { Color.BLUE })
    }

}
