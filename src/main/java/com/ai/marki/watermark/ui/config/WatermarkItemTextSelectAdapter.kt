/*
 * Single-choice list of strings where only the selected row shows its icon; each row's selectItem
 * view is registered for child clicks.
 */
package com.ai.marki.watermark.ui.config

import com.ai.marki.watermark.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WatermarkItemTextSelectAdapter(val list: List<String>, selectedItem: String) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.wm_item_text_select_adapter_item, list) {

    /**
     * indexOf gives -1 when selectedItem is absent, so no row is marked.
     */
    private var selectedPosition = list.indexOf(selectedItem)

    fun setSelectedPosition(selectedPosition: Int) {
        if (this.selectedPosition < list.size) {
            this.selectedPosition = selectedPosition
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: String?) {
        item?.let {
            helper.setText(R.id.selectText, item)
            // The icon's visibility flag is true only when this holder's adapter position equals
            // selectedPosition.
            if (helper.adapterPosition == selectedPosition) {
                helper.setGone(R.id.selectIcon, true)
            } else {
                helper.setGone(R.id.selectIcon, false)
            }
            helper.addOnClickListener(R.id.selectItem)
        }
    }
}
