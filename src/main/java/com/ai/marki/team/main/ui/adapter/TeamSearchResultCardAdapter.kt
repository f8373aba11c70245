/*
 * Shows each searched member as an avatar card. It binds only when the row's root view is a
 * SimpleRoundImageView, loading the member's network icon or a default avatar.
 */
package com.ai.marki.team.main.ui.adapter

import android.webkit.URLUtil

import com.ai.marki.common.api.wup.MK.TeamMemberInfo
import com.ai.marki.common.widget.SimpleRoundImageView
import com.ai.marki.team.main.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import shared.base.core.image.ImageLoader2

/**
 * 搜索成员的名片模式
 */

class TeamSearchResultCardAdapter : BaseQuickAdapter<TeamMemberInfo, BaseViewHolder>(R.layout.team_item_search_result_card) {


    override fun convert(helper: BaseViewHolder, info: TeamMemberInfo?) {

        if (info == null) {
            return
        }
        val holderView = helper.itemView
        // Any other root view type is left unbound.
        when (holderView) {
            is SimpleRoundImageView -> {
                val tBase = info.tBase
                // A missing tBase or a non-network icon falls back to the default big avatar.
                if (URLUtil.isNetworkUrl(tBase?.sIcon)) {
                    val loader = ImageLoader2.with(holderView);
                    loader.load(holderView, info.tBase?.sIcon)
                } else {
                    holderView.setImageResource(R.drawable.common_default_avatar_big)
                }
            }
        }
    }

}
