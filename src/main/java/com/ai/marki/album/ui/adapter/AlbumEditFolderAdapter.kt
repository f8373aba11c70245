/*
 * Binds wrapped category beans into rows of the edit-folder list: a name, a count text, a rounded
 * cover and a selection tag driven by each wrapper's isSelected flag. The cover is loaded from the
 * cover photo path or falls back to an empty-album image. A category's own resource id, when set,
 * is applied last.
 */
package com.ai.marki.album.ui.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.ai.marki.album.R
import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBeanWrapper
import com.ai.marki.camera2.biz.config.RoundCornerDrawable
import com.ai.marki.common.util.DisplayUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 【相册栏目】相册编辑栏目
 */
class AlbumEditFolderAdapter(val categories: List<MarkiAlbumCategoryBeanWrapper>) :
    BaseQuickAdapter<MarkiAlbumCategoryBeanWrapper, BaseViewHolder>(
        R.layout.album_edit_folder_item, categories
    ) {

    override fun convert(helper: BaseViewHolder, item: MarkiAlbumCategoryBeanWrapper?) {
        if (item == null) return
        // Rows whose wrapper holds no bean are left unbound.
        val bean = item.categoryBean ?: return

        helper.setText(R.id.tv_name, bean.categoryName)
        helper.setText(
            R.id.tv_count, mContext.resources.getString(
                R.string.album_edit_category_count,
                bean.categoryCount
            )
        )

        val coverIv = helper.getView<ImageView>(R.id.iv_cover)
        val drawable: Drawable = RoundCornerDrawable(DisplayUtils.dpToPx(2))
        coverIv?.background = drawable
        coverIv?.setClipToOutline(true)
        val path = bean.categoryCover?.photoInfo?.path
        // Both null and empty paths get the empty-album image instead of a Glide request.
        if (path.isNullOrEmpty()) {
            coverIv.setImageResource(R.drawable.album_empty)
        } else {
            Glide.with(mContext)
                .load(path)
                .into(coverIv)
        }

        // Applied after the path branch, so for an empty path it replaces the empty-album image.
        bean.categoryCoverResId?.let {
            helper.setImageResource(R.id.iv_cover, it)
        }

        // Shows the tag when the wrapper is selected and otherwise sets it to GONE, removing it
        // from the layout.
        helper.setGone(R.id.iv_selected_tag, item.isSelected)
    }
}
