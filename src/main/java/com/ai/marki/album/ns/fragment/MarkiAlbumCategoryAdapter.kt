/*
 * Binds album category beans to list rows, showing the title, a formatted count and a cover. A
 * cover from a photo path is loaded with Glide into a view clipped to a 2 dp rounded background. A
 * cover resource id is applied afterwards with setImageResource on the same view. The backing list
 * is the one passed in, which the owner may refill in place.
 */
package com.ai.marki.album.ns.fragment

import android.widget.ImageView
import com.ai.marki.album.R
import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBean
import com.ai.marki.camera2.biz.config.RoundCornerDrawable
import com.ai.marki.common.util.DisplayUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MarkiAlbumCategoryAdapter(private val list: List<MarkiAlbumCategoryBean>) :
    BaseQuickAdapter<MarkiAlbumCategoryBean, BaseViewHolder>(R.layout.album_category_item, list) {

    /**
     * Returns the exact list given at construction, so callers see any in-place changes made to
     * it.
     */
    fun getCategories(): List<MarkiAlbumCategoryBean> = list

    override fun convert(helper: BaseViewHolder, item: MarkiAlbumCategoryBean?) {
        item?.let { category ->
            helper.setText(R.id.ctgTitleTv, category.categoryName)
            helper.setText(
                R.id.ctgCountTv,
                mContext.resources.getString(R.string.album_category_count, category.categoryCount)
            )
            // Rows with no cover path keep whatever background and image the recycled view already
            // had.
            category.categoryCover?.photoInfo?.path?.let { imgPath ->
                val coverView = helper.getView<ImageView>(R.id.ctgCoverIv)
                val roundBackground = RoundCornerDrawable(DisplayUtils.dpToPx(2))
                coverView?.background = roundBackground
                coverView?.clipToOutline = true
                Glide.with(mContext).load(imgPath).into(coverView)
            }
            // The stored id is converted with toInt before use, and this runs after any Glide
            // request on the same view has been started.
            category.categoryCoverResId?.let {
                helper.setImageResource(R.id.ctgCoverIv, it.toInt())
            }
        }
    }
}
