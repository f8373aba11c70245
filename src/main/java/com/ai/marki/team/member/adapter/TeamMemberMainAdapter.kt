/*
 * Binds each team member record to a list row: avatar, nickname, a role label picked by the
 * numeric type, and phone controls that differ on the signed-in user's own row. Each branch sets
 * visibility or background explicitly, since recycled rows would otherwise keep another member's
 * state. Taps on the two phone controls go to the adapter's child-click listener.
 */
package com.ai.marki.team.member.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ai.marki.common.api.wup.MK.TeamMemberInfo
import com.ai.marki.team.member.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import core.app.common.service.user.UserInfoManager
import core.app.common.image.ImageLoader2

class TeamMemberMainAdapter :
	BaseQuickAdapter<TeamMemberInfo, BaseViewHolder>(R.layout.team_member_list_item) {

	override fun convert(helper: BaseViewHolder, info: TeamMemberInfo?) {
		val avatarView = helper.getView<ImageView>(R.id.user_avatar)
		ImageLoader2.with(avatarView)
			.loadRounded(
				avatarView,
				info?.tBase?.sIcon,
				R.drawable.common_default_avatar_big,
				4f
			)
		helper.setText(R.id.user_nickname, info?.tBase?.sNickname)
		val userTypeTv = helper.getView<TextView>(R.id.user_type)
		// Only types 1 and 2 show the label, each with its own text and start icon; any other
		// value, or a null info, hides it.
		when (info?.iType) {
			1 -> {
				userTypeTv.visibility = View.VISIBLE
				userTypeTv.text =
					mContext.resources.getString(R.string.team_member_master_management)
				userTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.common_master_management,
					0,
					0,
					0
				)
			}
			2 -> {
				userTypeTv.visibility = View.VISIBLE
				userTypeTv.text = mContext.resources.getString(R.string.team_member_str_management)
				userTypeTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
					R.drawable.common_management,
					0,
					0,
					0
				)
			}
			else -> userTypeTv.visibility = View.GONE
		}

		// A missing base record or uid is checked as -1.
		val lUid = info?.tBase?.lUid ?: -1L
		if (UserInfoManager.isCurrentUser(lUid)) {
			helper.setGone(R.id.dial_btn, false)
			// The bind-phone label's flag is true only when this row has no phone and the account
			// reports no bound phone.
			helper.setGone(
				R.id.bind_phone_tv,
				info?.tBase?.sPhone.isNullOrEmpty() && !UserInfoManager.getUserInfo()
					.isBindPhone()
			)
		} else {
			helper.setGone(R.id.dial_btn, true)
			helper.setGone(R.id.bind_phone_tv, false)
			if (info?.tBase?.sPhone.isNullOrEmpty()) {
				helper.setBackgroundRes(R.id.dial_btn, R.drawable.team_member_dial_disenable)
			} else {
				helper.setBackgroundRes(R.id.dial_btn, R.drawable.team_member_dial_enable)
			}
		}
		helper.addOnClickListener(R.id.dial_btn, R.id.bind_phone_tv)
	}
}
