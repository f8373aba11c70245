/*
 * Binds each row of the admin list with avatar, nickname and a role label picked by type, and
 * decides per row whether the delete control shows. Delete taps are only reported through
 * BaseQuickAdapter's item-child click callback, so removing the member is left to whoever listens.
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

class AdminSettingListAdapter : BaseQuickAdapter<TeamMemberSettingInfo, BaseViewHolder>(R.layout.team_setting_remove_member_list_item) {

    override fun convert(helper: BaseViewHolder, item: TeamMemberSettingInfo?) {
        val userAvatar = helper.getView<ImageView>(R.id.user_avatar)
        ImageLoader2.load(userAvatar)
            .loadRounded(userAvatar, item?.userBase?.sIcon, R.drawable.common_default_avatar_big, 4f)
        helper.setText(R.id.user_nickname, item?.userBase?.sNickname)
        helper.addOnClickListener(R.id.userDelete)

        val userType = helper.getView<TextView>(R.id.user_type)
        // Type 1 gets its label and icon with delete hidden; type 2 shows both its label and
        // delete; any other value, null included, shows delete with no label.
        when (item?.type) {
            1 -> {
                userType.visibility = View.VISIBLE
                userType.text = mContext.resources.getString(R.string.team_setting_admin_item_anno)
                userType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_master_management, 0, 0, 0)
                // In BaseViewHolder, setGone's flag means visible: false makes the view GONE and
                // true makes it VISIBLE.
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
