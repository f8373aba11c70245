/*
 * Binds rows of three layouts: watermark templates, an add entry and a contact-official row. For
 * templates it draws the name and cover, the download state, the lock and VIP badges, and either
 * the selection marks or an unavailable tip. The contact row's text depends on the list type
 * passed in. On attach, the adapter hooks ExposureReporter to the RecyclerView and to each holder.
 */
package com.ai.marki.watermark.ui

import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.statistic.Statistics
import com.ai.marki.watermark.R
import com.ai.marki.watermark.WatermarkManager
import com.ai.marki.watermark.bean.WatermarkListItem
import com.ai.marki.watermark.core.bean.WatermarkType
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import base.app.core.common.util.ExposureReporter
import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * type is compared with WatermarkType.TEAM.value to pick the contact row's text.
 */
class WatermarkListAdapter(list: MutableList<WatermarkListItem>, private val type: String) :
    BaseMultiItemQuickAdapter<WatermarkListItem, BaseViewHolder>(list) {

    // Item types: 0 template, 1 add entry, 2 contact official
    init {
        // Type 1 has no branch in convert, so the add entry shows its layout unchanged.
        addItemType(1, R.layout.wm_team_template_item_add)
        addItemType(0, R.layout.wm_team_template_item)
        addItemType(
            2,
            R.layout.wm_team_contact_official
        )
    }

    override fun convert(helper: BaseViewHolder, item: WatermarkListItem?) {
        if (item == null) return
        when (item.itemType) {
            2 -> {
                val tipsTv = helper.getView<TextView>(R.id.watermark_make_tBtn)
                // Lists that are not the team list replace the text and remove its drawables; the
                // team list keeps the layout's own text and icon.
                if (type != WatermarkType.TEAM.value) {
                    tipsTv.setText(R.string.wm_add_more_watermarki)
                    tipsTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                // Reported each time the row is bound, so a rebind such as notifyDataSetChanged
                // reports it again.
                Statistics.reportShow("90716")
            }
            0 -> {
                helper.setText(R.id.txv_template_name, item.name)
                // A positive resource id means a bundled cover, which is used instead of loading
                // item.cover.
                if (item.coverResId > 0) {
                    helper.setImageResource(R.id.imv_template_cover, item.coverResId)
                } else {
                    // The placeholder shows until Glide delivers the image into the recycled
                    // ImageView.
                    Glide.with(mContext)
                        .load(item.cover)
                        .placeholder(R.drawable.wm_list_item_holder)
                        .into(helper.getView<ImageView>(R.id.imv_template_cover))
                }
                // Download status: 1 downloading, 2 downloaded, anything else not downloaded
                when (WatermarkManager.downloader.getDownloadInfo(item.resourceUrl).status) {
                    // Both views are set in every branch because rows are recycled and could
                    // otherwise keep an earlier item's state.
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
                // The lock shows only for a locked item with a positive lockType. For example,
                // lockType 0 hides it even when isUnlock is false.
                helper.setVisible(R.id.iv_lock, !item.isUnlock && item.lockType > 0)
                helper.setVisible(R.id.imv_template_vip, item.isVIP > 0)

                // The same TextView serves as the edit button for a selected item and as the
                // unavailable tip.
                val editOrAvailable = helper.getView<TextView>(R.id.txv_edit)
                // Unavailable items always hide the selection marks and show the unavailable tip.
                // Available items show them only when isShowSelectStatus is true and the item is selected.
                if (item.isAvailable) {
                    if (item.isShowSelectStatus) {
                        if (item.isSelected) {
                            helper.setVisible(R.id.imv_template_choose, true)
                            helper.setVisible(R.id.imv_template_select_bg, true)

                            editOrAvailable.visibility = View.VISIBLE
                            editOrAvailable.text = mContext.resources.getString(R.string.wm_edit)
                            editOrAvailable.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.wm_edit_template,
                                0,
                                0,
                                0
                            )
                        } else {
                            helper.setVisible(R.id.imv_template_choose, false)
                            helper.setVisible(R.id.imv_template_select_bg, false)
                            editOrAvailable.visibility = View.GONE
                        }
                    } else {
                        helper.setVisible(R.id.imv_template_choose, false)
                        helper.setVisible(R.id.imv_template_select_bg, false)
                        editOrAvailable.visibility = View.GONE
                    }
                } else {
                    helper.setVisible(R.id.imv_template_choose, false)
                    helper.setVisible(R.id.imv_template_select_bg, false)

                    editOrAvailable.visibility = View.VISIBLE
                    editOrAvailable.text = mContext.resources.getString(R.string.wm_unavailable_tip)
                    editOrAvailable.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.wm_water_unavailable,
                        0,
                        0,
                        0
                    )
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with attachToViewHolder below, so exposure is tracked both for the list and for
        // each row as it appears.
        ExposureReporter.attachToRecyclerView(recyclerView, this, 2)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        ExposureReporter.attachToViewHolder(holder, this, 2)
    }
}
