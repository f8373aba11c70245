/*
 * Binds each collage photo to its row: convert loads the image with Glide, sets scaling by layout
 * type and registers clicks on the image and both buttons, while convertPayloads handles partial
 * refreshes by only re-applying the selection through bindSelection.
 */
package com.ai.marki.puzzle.adapter

import android.widget.ImageView
import com.ai.marki.puzzle.R
import com.ai.marki.puzzle.bean.PuzzleEditItem
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The collage's photos in the editor, adapterType per row (1: one photo at full width; 2 and 3:
 * square cells). A selected photo shows its delete and replace buttons.
 */
class PuzzleEditAdapter(private val adapterType: Int) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.puzzle_edit_item) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as PuzzleEditItem
        val image = helper.getView<ImageView>(R.id.item_img)
        // On type 1 the view sizes itself to the photo's aspect ratio; other types fill the cell
        // and crop.
        image.adjustViewBounds = adapterType == 1
        image.scaleType = if (adapterType == 1) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
        Glide.with(image).load(item.path).into(image)
        bindSelection(helper, item)
        helper.addOnClickListener(R.id.item_img, R.id.delete_btn, R.id.replace_btn)
    }

    /**
     * Any payload takes this path, so a partial refresh skips the Glide reload.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: Any, payloads: MutableList<Any>) {
        bindSelection(helper, item as PuzzleEditItem)
    }

    private fun bindSelection(helper: BaseViewHolder, item: PuzzleEditItem) {
        helper.setGone(R.id.delete_btn, item.isSelected)
        helper.setGone(R.id.replace_btn, item.isSelected)
    }
}
