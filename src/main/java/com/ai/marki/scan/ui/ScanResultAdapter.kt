/*
 * Binds each ScanResultItem to an item_scan_result row, showing its title and bitmap, and marks
 * the selector image selected only on the row whose adapter position equals selectedPosition.
 */
package com.ai.marki.scan.ui

import android.widget.ImageView
import com.ai.marki.scan.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ai.marki.scan.ScanResultItem

class ScanResultAdapter : BaseQuickAdapter<ScanResultItem, BaseViewHolder>(R.layout.item_scan_result) {

    /**
     * Plain field with no setter, so changing it redraws nothing until the adapter is notified.
     */
    var selectedPosition: Int = 0

    override fun convert(helper: BaseViewHolder, item: ScanResultItem?) {
        if (null == item) {
            return
        }
        helper.setText(R.id.item_scan_tv, item.title)
        helper.setImageBitmap(R.id.item_scan_iv, item.bitmap)

        var imageVIew = helper.getView<ImageView>(R.id.item_scan_iv_selector)

        imageVIew.isSelected = helper.adapterPosition == selectedPosition
    }

}
