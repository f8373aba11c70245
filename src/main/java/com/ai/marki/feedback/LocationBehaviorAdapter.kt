/*
 * Binds each LocationBehaviorBean to a list row, showing its behavior text and switching the row
 * between a selected style (selected background, white text) and an unselected style (unselected
 * background, blue text).
 */
package com.ai.marki.feedback

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * Feedback 页 Adapter
 *
 */
class LocationBehaviorAdapter : BaseQuickAdapter<LocationBehaviorBean, BaseViewHolder>(R.layout.item_location_behavior) {
    override fun convert(helper: BaseViewHolder, item: LocationBehaviorBean?) {
        // A null item leaves the recycled row's previous text and style unchanged.
        if (item == null) {
            return
        }
        helper.getView<TextView>(R.id.tvName).let {
            it.text = item.behavior
            if (item.isSelect) {
                it.setBackgroundResource(R.drawable.feedback_bg_location_item_slecet)
                it.setTextColor(Color.WHITE)
            } else {
                it.setBackgroundResource(R.drawable.feedback_bg_location_item_unslecet)
                it.setTextColor(Color.parseColor("#FF2E5BFF"))
            }
        }

    }
}
