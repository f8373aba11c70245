/*
 * Binds each team member row of a selectable list with avatar, nickname, a checkbox mirroring
 * isChecked, and a role label picked by type. A checkbox tap toggles the box itself and is
 * reported through BaseQuickAdapter's item-child click callback. The item's isChecked is not
 * changed here, so a later rebind restores the stored value unless the listener updates it.
 */
package com.ai.marki.team.setting.teammanage.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ext.ImageLoader2
import com.ai.marki.team.setting.R
import com.ai.marki.team.setting.teammanage.entity.TeamMemberSettingInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AddAdminListAdapter : BaseQuickAdapter<TeamMemberSettingInfo, BaseViewHolder>(R.layout.team_setting_add_member_list_item) {

    /**
     * Rows are recycled, so every view is set on each bind. The GONE branch stops a reused row
     * from keeping an earlier member's label.
     */
    override fun convert(helper: BaseViewHolder, item: TeamMemberSettingInfo?) {
        val userAvatar = helper.getView<ImageView>(R.id.user_avatar)
        ImageLoader2.load(userAvatar)
            .loadRounded(userAvatar, item?.userBase?.sIcon, R.drawable.common_default_avatar_big, 4f)
        helper.setText(R.id.user_nickname, item?.userBase?.sNickname)
        val itemCheckbox = helper.getView<CheckBox>(R.id.item_checkbox)
        // This needs a non-null item, or the non-null assertion throws.
        itemCheckbox.isChecked = item?.isChecked!!
        helper.addOnClickListener(R.id.item_checkbox)

        val userType = helper.getView<TextView>(R.id.user_type)
        // Types 1 and 2 each get their own text and start icon; any other value, null included,
        // hides the label.
        when (item?.type) {
            1 -> {
                userType.visibility = View.VISIBLE
                userType.text = mContext.resources.getString(R.string.team_setting_admin_item_anno)
                userType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_master_management, 0, 0, 0)
            }
            2 -> {
                userType.visibility = View.VISIBLE
                userType.text = mContext.resources.getString(R.string.team_setting_manage_item_anno)
                userType.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.common_management, 0, 0, 0)
            }
            else -> {
                userType.visibility = View.GONE
            }
        }
    }

}
