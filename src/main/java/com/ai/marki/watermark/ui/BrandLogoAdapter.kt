/*
 * Binds brand logo entries into a two-type grid: type 1 is the user's own logo slot and type 2 is
 * an official brand, and init registers a separate layout for each. convert first fills the
 * content for the row's type and then applies the selected or unselected styling that both types
 * share. The adapter keeps no selection state of its own, so the isSelected flag on each bean
 * alone decides how a row looks. Callers flip that flag and then notify the changed position so
 * the row is bound again.
 */
package com.ai.marki.watermark.ui

import android.widget.ImageView
import com.ai.marki.watermark.R
import com.ai.marki.watermark.bean.BrandLogoInfoBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class BrandLogoAdapter(list: MutableList<BrandLogoInfoBean>) :
    BaseMultiItemQuickAdapter<BrandLogoInfoBean, BaseViewHolder>(list) {
    /**
     * The base adapter picks the layout from the item type each BrandLogoInfoBean reports, so
     * these numbers must match the values the beans return.
     */
    init {
        addItemType(1, R.layout.wm_brand_logo_local_item)
        addItemType(2, R.layout.wm_brand_logo_official_item)
    }

    override fun convert(helper: BaseViewHolder, item: BrandLogoInfoBean?) {
        // A null item binds nothing, so a recycled view keeps whatever its previous binding left
        // in place.
        item?.let { _item ->
            if (helper.itemViewType == 1) {
                // Item Type为本地品牌logo
                if (_item.isSelected) {
                    // 已选中
                    val imageView = helper.getView<ImageView>(R.id.iv_brand_logo)
                    // A selected local slot shows the chosen picture cropped to fill the view, and
                    // its label switches to the change-picture prompt.
                    Glide.with(mContext).load(_item.coverUrl).into(imageView)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    helper.setText(
                        R.id.tv_brand_name,
                        mContext.resources.getString(R.string.wm_change_picture)
                    )
                    helper.setVisible(R.id.iv_cancel, true)
                } else {
                    // 未选中
                    val imageView = helper.getView<ImageView>(R.id.iv_brand_logo)
                    // An unselected slot shows a centered camera icon. The scale type is reset
                    // here because a recycled view may still carry CENTER_CROP from a selected
                    // row.
                    imageView.setImageResource(R.drawable.wm_camera_icon)
                    imageView.scaleType = ImageView.ScaleType.CENTER
                    helper.setText(
                        R.id.tv_brand_name,
                        mContext.resources.getString(R.string.wm_select_from_album)
                    )
                    helper.setVisible(R.id.iv_cancel, false)
                }
                // Registers the cancel icon for child clicks on every bind of a local slot, even
                // while the icon is hidden.
                helper.addOnClickListener(R.id.iv_cancel)
            } else {
                // Item Type为官方品牌logo
                Glide.with(mContext).load(_item.coverUrl).into(helper.getView<ImageView>(R.id.iv_brand_logo))
                helper.setText(R.id.tv_brand_name, _item.brandName)
            }

            // 是否是被选中态
            if (_item.isSelected) {
                helper.setBackgroundRes(R.id.view_bg, R.drawable.wm_brand_selected_bg)
                helper.setTextColor(R.id.tv_brand_name, mContext.resources.getColor(R.color.wm_blue_2E5BFF))
            } else {
                // Only the unselected background differs between the two types; the selected
                // background and text color are the same for both.
                if (helper.itemViewType == 1) {
                    helper.setBackgroundRes(R.id.view_bg, R.drawable.wm_brand_unselected_bg2)
                } else {
                    helper.setBackgroundRes(R.id.view_bg, R.drawable.wm_brand_unselected_bg)
                }
                helper.setTextColor(R.id.tv_brand_name, mContext.resources.getColor(R.color.common_blue_black))

            }
            // The check mark follows the same flag, so it shows for a selected row of either type.
            helper.setVisible(R.id.iv_selected, _item.isSelected)
        }
    }
}
