/*
 * Binds one customer row with its name, place name, a distance badge or distance text, and a
 * selection icon whose visibility comes from the predicate passed in by the caller.
 */
package com.ai.marki.watermark.ui.visitor

import com.ai.marki.protobuf.CustInfo
import com.ai.marki.watermark.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VisitorAroundCustListAdapter(isSelected: (CustInfo?) -> Boolean) :
    BaseQuickAdapter<CustInfo, BaseViewHolder>(R.layout.wm_visitor_around_cust_list_item) {
    private var selectionPredicate = isSelected
    override fun convert(
        helper: BaseViewHolder,
        info: CustInfo?
    ) {
        helper.setText(R.id.custNameTv, info?.name ?: "")
        helper.setText(R.id.custAddressTv, info?.location?.sLocationName ?: "")
        // Elvis binds tighter than <=, so a missing distance counts as 0. With
        // BaseViewHolder.setGone, true means visible, so a distance of 50 or less shows only the
        // near tag and a distance of 120 shows only "120米内·".
        helper.setGone(R.id.nearCustTag, info?.distance ?: 0 <= 50)
        helper.setGone(R.id.custDisTv, info?.distance ?: 0 > 50)
        helper.setText(R.id.custDisTv, "${info?.distance ?: 0}米内·")
        helper.setGone(R.id.selectedIcon, selectionPredicate(info))
    }
}
