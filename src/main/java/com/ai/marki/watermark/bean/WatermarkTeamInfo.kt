/*
 * Wraps a TeamInfo for a multi-type team list, adding selection state, a red dot count and whether
 * the row is a team or an add entry. The permission checks read the wrapped TeamInfo.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.protobuf.TeamInfo
import com.chad.library.adapter.base.entity.MultiItemEntity

import base.app.common.team.util.TeamInfoUtils

class WatermarkTeamInfo(
        var teamInfo: TeamInfo,
        var isSelected: Boolean = false,
        var typeItem: Int = TYPE_ITEM_DATA,
        var redDotCount: Int = 0
) : MultiItemEntity {

    companion object {
        const val SELECTED_NONE = -111L

        const val TYPE_ITEM_DATA = 0
        const val TYPE_ITEM_ADD = 1
    }

    /**
     * Passes the wrapped TeamInfo to TeamInfoUtils.canModifyTeamInfo and returns its result.
     */
    fun canModifyTeamInfo() = teamInfo.run {
        return@run TeamInfoUtils.canModifyTeamInfo(this)
    }

    /**
     * True only when teamMarkPermission is positive, so 0 or any negative value gives false.
     */
    fun syncOnlyTeamWatermark() = teamInfo.teamMarkPermission > 0

    override fun getItemType(): Int {
        return typeItem
    }
}
