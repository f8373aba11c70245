/*
 * Binds each WatermarkListItem to a template row, filling in the name and note text. The cover
 * comes from a local drawable or a remote image. A download indicator is chosen from
 * WatermarkManager's record for the item's resourceUrl.
 */
package com.ai.marki.watermark.ui

import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.bean.WatermarkListItem
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import lib.base.core.image.ImageLoader2

class TeamMarkRecommendAdapter :
    BaseQuickAdapter<WatermarkListItem, BaseViewHolder>(R.layout.wm_team_mark_recommend_item) {
    /**
     * One CenterInside instance is reused for every remote cover load.
     */
    protected val imageTransformation: BitmapTransformation = CenterInside()

    override fun convert(helper: BaseViewHolder, item: WatermarkListItem?) {
        // A null item leaves the recycled row's previous content untouched.
        item?.run {
            helper.setText(R.id.tv_template_name, this.name)
                .setText(R.id.tv_template_info, this.note)
            // Only a positive resource id counts as local. An id of 0 or below falls back to
            // loading cover with the placeholder drawable.
            if (this.coverResId > 0) {
                helper.setImageResource(R.id.imv_template_cover, this.coverResId)
            } else {
                ImageLoader2.with(mContext).load(helper.getView(R.id.imv_template_cover),
                    this.cover,
                    R.drawable.wm_list_item_holder,
                    imageTransformation)
            }
            // Status is read at bind time, so the indicators change only when the row is bound
            // again.
            val resource = WatermarkManager.instance.findResource(this.resourceUrl)
            // Download state of the template resource decides which indicator is shown
            when (resource.status) {
                1 -> {
                    helper.setVisible(R.id.downloadBtn, false)
                    helper.setVisible(R.id.loadingPb, true)
                }
                2 -> {
                    helper.setVisible(R.id.downloadBtn, false)
                    helper.setVisible(R.id.loadingPb, false)
                }
                else -> {
                    helper.setVisible(R.id.downloadBtn, true)
                    helper.setVisible(R.id.loadingPb, false)
                }
            }
        }
    }
}
