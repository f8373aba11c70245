/*
 * Binds each WatermarkCategory to an album_category_item row, setting its name, a formatted count
 * and a cover image. A cover path is loaded with Glide into a view clipped to a 2dp rounded
 * background. Without a path, the pending Glide request and the image are cleared, so a recycled
 * row does not keep an old cover.
 */
package com.ai.marki.album.ns.watermark.category.adapter

import android.widget.ImageView
import com.ai.marki.album.R
import com.ai.marki.album.ns.watermark.category.bean.WatermarkCategory
import com.ai.marki.camera2.biz.config.RoundCornerDrawable
import com.ai.marki.common.util.DisplayUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WatermarkCategoryAdapter(val categories: MutableList<WatermarkCategory>)
    : BaseQuickAdapter<WatermarkCategory, BaseViewHolder>(R.layout.album_category_item, categories) {

    override fun convert(helper: BaseViewHolder, item: WatermarkCategory?) {
        item?.let {
            helper.setText(R.id.ctgTitleTv, it.categoryName)
            // The count shown is categoryCount, not categoryPhotoCount.
            helper.setText(R.id.ctgCountTv,
                mContext.resources.getString(
                    R.string.album_category_count, item.categoryCount))
            item.coverPath?.let { path ->
                val coverIv = helper.getView<ImageView>(R.id.ctgCoverIv)
                val radiusDrawable = RoundCornerDrawable(DisplayUtils.dpToPx(2))
                coverIv?.setBackground(radiusDrawable)
                // Clipping to the outline makes the view take its shape from the rounded
                // background drawable.
                coverIv?.setClipToOutline(true)
                Glide.with(mContext).load(path).into(coverIv)
            } ?: helper.getView<ImageView>(R.id.ctgCoverIv)?.let { coverIv ->
                Glide.with(mContext).clear(coverIv)
                coverIv.setImageDrawable(null)
            }
        }
    }
}
