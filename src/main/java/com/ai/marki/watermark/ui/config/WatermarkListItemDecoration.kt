/*
 * Adds 8dp of top spacing only above the row whose view tag is a transparency item in the
 * watermark config list.
 */
package com.ai.marki.watermark.ui.config

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.bean.WatermarkItemEx
import tv.athena.util.common.SizeUtils

class WatermarkListItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Depends on the adapter storing the bound WatermarkItemEx in the view tag; rows with any
        // other tag keep the offsets set by super.
        val data = view.tag
        // Extra top spacing above the transparency item
        if (data is WatermarkItemEx && data.itemType == ItemType.TRANSPARENCY) {
            outRect.top = SizeUtils.dp2px(8f)
        }
    }
}
