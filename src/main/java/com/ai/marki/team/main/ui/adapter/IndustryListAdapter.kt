/*
 * Binds an expandable list of industries, where each parent row shows an IndustryType's name,
 * network icon and an expand/collapse arrow, and each child row shows a plain string. The base
 * adapter gets the two row layouts from parentLayoutRes and childLayoutRes and passes each item to
 * bindParent or bindChild.
 */
package com.ai.marki.team.main.ui.adapter

import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import com.ai.marki.common.api.wup.MK.IndustryType
import com.ai.marki.team.main.R
import com.chad.library.adapter.base.BaseViewHolder

import shared.base.core.image.ImageLoader2
import com.ai.marki.team.main.ui.item.ExpandableItem

/**
 * 行业分类列表
 */

class IndustryListAdapter : ExpandableRecyclerViewAdapter<IndustryType, String>() {

    override fun parentLayoutRes(): Int = R.layout.team_item_industry_parent

    override fun childLayoutRes(): Int = R.layout.team_item_industry_child

    override fun bindParent(helper: BaseViewHolder, item: ExpandableItem<IndustryType, String>?) {

        // A null item or a null parent leaves the row unbound.
        val type = item?.parent() ?: return

        helper.getView<TextView>(R.id.industryNameTv)?.text = type.sName

        helper.getView<ImageView>(R.id.industryIconIv)?.let {
            // The icon is loaded only for an http or https sIcon, so a null or local path loads
            // nothing.
            if (URLUtil.isNetworkUrl(type.sIcon)) {
                ImageLoader2.with(it).load(it, type.sIcon)
            }
        }

        helper.getView<ImageView>(R.id.teamExpandIv)?.let {

            // The arrow shows the item's current expanded state, so the row has to be rebound
            // after a toggle before the icon changes.
            if (item.isExpanded()) {
                it.setImageResource(R.drawable.team_ic_collapse)
            } else {
                it.setImageResource(R.drawable.team_ic_expand)
            }
        }
    }

    override fun bindChild(helper: BaseViewHolder, item: ExpandableItem<IndustryType, String>?) {
        // A null item sets null text, which empties the label.
        helper.getView<TextView>(R.id.industryChildNameTv)?.text = item?.child()
    }
}
