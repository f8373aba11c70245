/*
 * Binds team entries to a list with two row kinds. Type 0 rows show a team logo, a selection group
 * and an unread badge. Type 1 rows use the add-team layout, and convert binds no data to them.
 */
package com.ai.marki.watermark.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.ai.marki.common.widget.TeamLogoView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.WatermarkTeamInfo
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TeamListAdapter(list: MutableList<WatermarkTeamInfo>): BaseMultiItemQuickAdapter<WatermarkTeamInfo, BaseViewHolder>(list) {

    init {
        // 添加团队的
        addItemType(1, R.layout.wm_add_team_item)
        // 团队的
        addItemType(0, R.layout.wm_team_item)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: WatermarkTeamInfo?) {
        // Null items and type 1 rows are skipped, so only team rows are filled in.
        if (null != item && item.typeItem == 0) {
            // 名称，颜色
            helper.getView<TeamLogoView>(R.id.imv_team_name)?.apply {
                setTextContent(item.teamInfo.sName)
                setBgColor(try {
                    Color.parseColor(item.teamInfo.sIconColor)
                } catch (ex: Exception) {
                    // A color string that fails to parse falls back to blue instead of failing the
                    // bind.
                    Color.BLUE
                })
            }

            // 是否可见
            helper.getView<Group>(R.id.selected_group)?.apply {
                this.visibility = if (item.isSelected) { View.VISIBLE } else { View.GONE }
            }

            helper.getView<TextView>(R.id.redDotTv)?.apply {
                // Example: a redDotCount of 3 shows "3"; 0 or a negative count hides the badge.
                if (item.redDotCount > 0) {
                    text = item.redDotCount.toString()
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
    }
}
