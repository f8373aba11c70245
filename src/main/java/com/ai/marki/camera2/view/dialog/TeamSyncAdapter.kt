/*
 * Binds each TeamInfoWrapper to one row of the team-sync list and sends the user's actions back to
 * the dialog through the TeamSynListener. Each row shows the team name with its member count, an
 * avatar holding the name's first character and tinted with the team colour, and a switch that
 * mirrors isCheck. If the current watermark cannot sync to a team, the row hides the switch and
 * shows the failure text instead. The photo-limit hint appears only on rows that can sync. After
 * clearListener, every callback becomes a no-op.
 */
package com.ai.marki.camera2.view.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.TeamInfoWrapper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.log.TaggedLog

class TeamSyncAdapter(
    dataList: MutableList<TeamInfoWrapper>,
    private val showUseWatermark: Boolean,
    private var teamSyncListener: TeamSyncDialog.TeamSynListener?
) :
    BaseQuickAdapter<TeamInfoWrapper, TeamSyncAdapter.ViewHolder>(R.layout.camera2_item_team_sync, dataList) {

    override fun convert(holderAdapter: ViewHolder, data: TeamInfoWrapper?) {
        // Null rows return early, so a recycled holder keeps whatever it showed before.
        data ?: return

        var isPhotoLimit = false
        data.teamInfo?.apply {
            // A limit of zero or less never counts as reached; with 10 of 10 photos the flag is
            // true, with 9 of 10 it is false.
            isPhotoLimit = teamPhotoLimit.curPhotoNum >= teamPhotoLimit.photoLimit && teamPhotoLimit.photoLimit > 0
            TaggedLog.e("isPhotoLimit",
                "checkSwitch curPhotoNum ${this.teamPhotoLimit.curPhotoNum}, photoLimit:${this.teamPhotoLimit.photoLimit}")
        }

        // If teamInfo is null, Kotlin string templates render this as "null(null)".
        holderAdapter.teamName?.text = "${data.teamInfo?.sName}(${data.teamInfo?.iMemberNum})"

        // The old listener is removed first so that setting isChecked on a recycled holder does
        // not fire the previous row's callback.
        holderAdapter.checkSwitch?.setOnCheckedChangeListener(null)
        holderAdapter.checkSwitch?.isChecked = data.isCheck
        // isSelected marks a forced-sync team, and the listener below reads it back.
        holderAdapter.checkSwitch?.isSelected = data.forceSyncToTeam
        holderAdapter.checkSwitch?.setOnCheckedChangeListener { _, b ->
            // 前一次是打开的，后一次是关闭的，则需要告知用户
            if (!b && holderAdapter.checkSwitch?.isSelected!!) {
                // Setting isChecked back to true fires this listener again with b = true, which
                // takes the else branch and reports isCheck = true. The close-disabled dialog is
                // skipped if teamInfo is null.
                holderAdapter.checkSwitch?.isChecked = true
                teamSyncListener?.closeDiableDialog(data.teamInfo ?: return@setOnCheckedChangeListener)
            } else {
                data.isCheck = b
                // Only the teamId and its new state are reported; the listener decides what the
                // change means.
                teamSyncListener?.updateTeamSyncInfo(data.teamId, data.isCheck)
            }
        }

        val isSetName = data.teamInfo?.sName.isNullOrEmpty()
        if (!isSetName) {
            // This takes the first UTF-16 unit of the name, so "Alpha" gives "A".
            holderAdapter.avatarName?.text = data.teamInfo?.sName?.subSequence(0, 1)
        } else {
            holderAdapter.avatarName?.text = ""
        }

        // An empty colour string falls back to white. A non-empty string that Color.parseColor
        // cannot read makes it throw.
        setAvatarTint(holderAdapter.avatar, data.teamInfo?.sIconColor ?: "")

        holderAdapter.syncFail?.visibility = if (data.canCurrentWatermarkSyncToTeam) View.GONE else View.VISIBLE
        // When showUseWatermark is false, these views keep their layout or recycled visibility.
        if (showUseWatermark) {
            holderAdapter.useWatermark?.visibility = if (data.canCurrentWatermarkSyncToTeam) View.GONE else View.VISIBLE
            holderAdapter.useWatermarkIcon?.visibility = if (data.canCurrentWatermarkSyncToTeam) View.GONE else View.VISIBLE
            holderAdapter.useWatermark?.setOnClickListener {
                teamSyncListener?.gotoWatermark(data.teamId)
            }
        }

        holderAdapter.checkSwitch?.visibility = if (data.canCurrentWatermarkSyncToTeam) View.VISIBLE else View.GONE
        if (data.canCurrentWatermarkSyncToTeam && isPhotoLimit) {
            holderAdapter.photoLimit?.visibility = View.VISIBLE
            holderAdapter.photoLImitDetail?.visibility = View.VISIBLE
            holderAdapter.photoLImitDetailIcon?.visibility = View.VISIBLE
            holderAdapter.photoLImitDetail?.setOnClickListener {
                teamSyncListener?.gotoPhotoLimitDetail(data.teamId)
            }
        } else {
            holderAdapter.photoLimit?.visibility = View.GONE
            holderAdapter.photoLImitDetail?.visibility = View.GONE
            holderAdapter.photoLImitDetailIcon?.visibility = View.GONE
        }
    }

    fun setAvatarTint(imageView: ImageView?, sColor: String) {
        imageView ?: return
        if (sColor.isNotEmpty()) {
            imageView.imageTintList = ColorStateList.valueOf(Color.parseColor(sColor))
        } else {
            imageView.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Drops the listener so that later switch or click events on bound rows do nothing.
     */
    fun clearListener() {
        teamSyncListener = null
    }

    /**
     * Views are looked up once per holder. Any id missing from the layout leaves its field null,
     * and the safe calls in convert then skip it.
     */
    class ViewHolder(view: View): BaseViewHolder(view) {
        var avatar: ImageView? = view.findViewById(R.id.avatar)
        var avatarName: TextView? = view.findViewById(R.id.avatar_name)
        var teamName: TextView? = view.findViewById(R.id.team_name)
        var checkSwitch: Switch? = view.findViewById(R.id.check_switch)
        var syncFail: TextView? = view.findViewById(R.id.tv_sync_fail)
        var useWatermark: TextView? = view.findViewById(R.id.tv_use_watermark)
        var useWatermarkIcon: ImageView? = view.findViewById(R.id.iv_use_watermark_icon)
        var photoLimit: TextView? = view.findViewById(R.id.tv_photo_limit)
        var photoLImitDetail: TextView? = view.findViewById(R.id.tv_photo_limit_detail)
        var photoLImitDetailIcon: ImageView? = view.findViewById(R.id.iv_photo_limit_detail)
    }

}
