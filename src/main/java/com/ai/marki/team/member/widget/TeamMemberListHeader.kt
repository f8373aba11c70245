/*
 * Header view for the member list with a search area, an invite button and a bind-phone prompt. It
 * forwards each tap to one registered callback. The prompt is shown only while the account has no
 * bound phone, and each time it is made visible a show event is reported.
 */
package com.ai.marki.team.member.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ai.marki.team.member.R

import core.app.common.service.statistic.StatisticReporter
import core.app.common.service.user.UserInfoManager

class TeamMemberListHeader @JvmOverloads constructor(
	context: Context?,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
	private var clickListener: TeamMemberListHeaderClickListener? = null

	/**
	 * Inflation must come first, because refresh and the binding step look up children of the
	 * inflated layout. The prompt's visibility is decided only here, at construction.
	 */
	init {
		inflate(context, R.layout.team_member_list_header_layout, this)
		refresh()
		bindClickListeners()
	}

	private fun bindClickListeners() {
		findViewById<ConstraintLayout>(R.id.search_layout).setOnClickListener(this)
		findViewById<TextView>(R.id.invite_btn).setOnClickListener(this)
		findViewById<ConstraintLayout>(R.id.bindPhoneLayout).setOnClickListener(this)
	}

	private fun refresh() {
		updateBindPhoneVisibility()
	}

	private fun updateBindPhoneVisibility() {
		findViewById<ConstraintLayout>(R.id.bindPhoneLayout).visibility =
			if (UserInfoManager.getUserInfo().isBindPhone()) View.GONE else {
				StatisticReporter.reportShow("10301")
				View.VISIBLE
			}
	}

	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.invite_btn -> clickListener?.onInviteClick()
			R.id.search_layout -> clickListener?.onSearchClick()
			// The click event is reported even when no callback has been set.
			R.id.bindPhoneLayout ->{
				clickListener?.onBindPhoneClick()
				StatisticReporter.reportClick("10302")
			}
			else -> {
			}
		}
	}

	fun setTeamMemberListHeaderClickListener(listener: TeamMemberListHeaderClickListener) {
		clickListener = listener
	}


	interface TeamMemberListHeaderClickListener {
		fun onInviteClick()
		fun onSearchClick()
		fun onBindPhoneClick()
	}
}
