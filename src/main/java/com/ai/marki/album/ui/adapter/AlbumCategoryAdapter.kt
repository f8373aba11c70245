/*
 * Binds album category beans into list rows that show the name, a formatted photo count and a
 * rounded cover image that Glide loads from the cover photo's path.
 */
package com.ai.marki.album.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.camera2.biz.config.RoundCornerDrawable
import com.ai.marki.common.util.DisplayUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AlbumCategoryAdapter(val categories: List<AlbumCategoryBean>) :
    BaseQuickAdapter<AlbumCategoryBean, BaseViewHolder>(
        R.layout.album_category_item, categories
    ) {

    override fun convert(helper: BaseViewHolder, item: AlbumCategoryBean?) {
        if (item == null) {
            return
        }

        helper.setText(R.id.ctgTitleTv, item.categoryName)
        helper.setText(
            R.id.ctgCountTv, mContext.getResources()
                .getString(R.string.album_category_count, item.categoryCount)
        )

        // If the cover, its photo info or its path is null, binding stops here after both texts
        // are set, with no background and no image request.
        val path = item.categoryCover?.photoInfo?.path
        if (path == null) {
            return
        }

        val imageView = helper.getView<ImageView>(R.id.ctgCoverIv)
        // The rounded drawable together with clip-to-outline gives the cover 2dp rounded corners.
        val drawable: Drawable = RoundCornerDrawable(DisplayUtils.dpToPx(2))
        imageView?.setBackground(drawable)
        imageView?.setClipToOutline(true)

        Glide.with(mContext)
            .load(path).placeholder(R.drawable.common_image_place_holder)
            .into(imageView)
    }
}
