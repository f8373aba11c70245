/*
 * Binds Material items to rows that show a rounded cover image. It tracks one selected position
 * and marks that row's cover as selected. The first and last rows get wider outer padding than the
 * spacing between inner rows.
 */
package com.ai.marki.videoeditor.main

import android.app.Activity
import android.widget.ImageView

import com.ai.marki.protobuf.Material
import com.ai.marki.videoeditor.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import module.app.core.image.ImageLoaderFactory

import me.jessyan.autosize.utils.AutoSizeUtils

class MaterialListAdapter(val activity: Activity) : BaseQuickAdapter<Material, BaseViewHolder>(
    R.layout.video_editor_material_list_item
) {

    val edgePadding: Int = AutoSizeUtils.dp2px(activity, 25f)
    val itemPadding: Int = AutoSizeUtils.dp2px(activity, 3f)

    /** 选中的位置*/
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Material) {
        val coverIv = helper.getView<ImageView>(R.id.coverIv)
        coverIv.isSelected = (selectedPosition == helper.adapterPosition)
        ImageLoaderFactory.with(activity)
            .loadRounded(coverIv, item.img, 2f)

        // Example: with three items, row 0 gets 25dp at its start and row 2 gets 25dp at its end,
        // while other sides get 3dp. A single item gets 25dp on both sides.
        val paddingStart = if (helper.adapterPosition == 0) edgePadding else itemPadding
        val paddingEnd = if (helper.adapterPosition == itemCount - 1) edgePadding else itemPadding
        helper.itemView.setPadding(paddingStart, 0, paddingEnd, 0)
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        // Rebinds every row so the cover that was selected before is cleared too.
        notifyDataSetChanged()
    }

    fun getSelectedItem(): Material? {
        return if (selectedPosition < 0 || selectedPosition >= data.size) {
            null
        } else {
            data[selectedPosition]
        }
    }
}
