/*
 * Binds each row of the member management list with avatar, nickname, a role label chosen by type,
 * and a delete control whose visibility also follows type. A tap on delete reaches the owner only
 * through BaseQuickAdapter's item-child click callback, keyed by R.id.userDelete.
 */
package com.ai.marki.team.setting.teammanage.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ext.ImageLoader2
import com.ai.marki.team.setting.R
import com.ai.marki.team.setting.teammanage.entity.TeamMemberSettingInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MemberManageListAdapter : BaseQuickAdapter<TeamMemberSettingInfo, BaseViewHolder>(R.layout.team_setting_remove_member_list_item) {

    override fun convert(helper: BaseViewHolder, item: TeamMemberSettingInfo?) {
        val userAvatar = helper.getView<ImageView>(R.id.user_avatar)
        ImageLoader2.load(userAvatar)
            .loadRounded(userAvatar, item?.userBase?.sIcon, R.drawable.common_default_avatar_big, 4f)
        helper.setText(R.id.user_nickname, item?.userBase?.sNickname)
        helper.addOnClickListener(R.id.userDelete)

        val userType = helper.getView<TextView>(R.id.user_type)
        // Because rows are recycled, each branch sets both the label and the delete control, so a
        // reused row never keeps the previous member's state. For example, type 2 shows label and
        // delete, while type 5 or null shows only delete.
        when (item?.type) {
            1 -> {
                userType.visibility = View.VISIBLE
                userType.text = mContext.resources.getString(R.string.team_setting_admin_item_anno)
                userType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_master_management, 0, 0, 0)
                // The second argument to setGone is visibility, so false hides delete on type 1
                // rows.
                helper.setGone(R.id.userDelete, false)
            }
            2 -> {
                userType.visibility = View.VISIBLE
                userType.text = mContext.resources.getString(R.string.team_setting_manage_item_anno)
                userType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_management, 0, 0, 0)
                helper.setGone(R.id.userDelete, true)
            }
            else -> {
                userType.visibility = View.GONE
                helper.setGone(R.id.userDelete, true)
            }
        }
    }

}
