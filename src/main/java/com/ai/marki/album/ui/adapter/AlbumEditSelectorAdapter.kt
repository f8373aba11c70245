/*
 * Shows album media in a grid for choosing items to edit, with type 1 rows as date headers and
 * type 2 rows as thumbnails. setInSelectedStatus switches the selection mode and rebinds every
 * row. While that mode is on, each bound item with no mediaExif yet loads it on the IO dispatcher
 * and then rebinds its own row.
 */
package com.ai.marki.album.ui.adapter

import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.ns.util.AlbumStatReporter
import com.ai.marki.common.util.RecyclerViewUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlbumEditSelectorAdapter(data: List<AlbumPhoto>, private val lifecycleOwner: LifecycleOwner) : BaseMultiItemQuickAdapter<AlbumPhoto, BaseViewHolder>(data) {
    private val photos: List<AlbumPhoto> = data

    init {
        // These view type numbers must match the ones convert switches on and the one passed to
        // the full-span helpers.
        addItemType(1, R.layout.album_layout_photo_header_item)
        addItemType(2, R.layout.album_layout_photo_item)
    }

    /**
     * 是否处于选中状态
     */
    private var inSelectedStatus = false

    fun isInSelectedStatus(): Boolean = inSelectedStatus

    override fun convert(helper: BaseViewHolder, item: AlbumPhoto?) {
        when (helper.itemViewType) {
            1 -> if (item is AlbumPhotoHeader) {
                helper.setGone(R.id.iv_selectAll, false)
                helper.setGone(R.id.tv_selectAll, false)
                helper.setText(R.id.tv_timestamp, mContext.resources.getString(R.string.album_photo_date_count, item.modifyData, item.mediaFileCount))
            }
            2 -> if (item is AlbumPhotoInfo) {
                helper.setGone(R.id.iv_item_select, false)
                val info = item.photoInfo
                if (info != null) {
                    Glide.with(mContext).load(info.uri).listener(AlbumStatReporter.createLoadListener("PhotoHandleAdapter", info.uri?.path)).placeholder(R.drawable.common_image_place_holder).into(helper.getView<ImageView>(R.id.iv_item_img))
                    if(isInSelectedStatus() && item.mediaExif == null) {
                        // media视频exif
                        val curPos = helper.adapterPosition
                        // The job runs in the lifecycle owner's scope, so it is cancelled when
                        // that owner is destroyed. The row position is captured before launching,
                        // so the later notifyItemChanged targets the row that was bound.
                        lifecycleOwner.lifecycleScope.launch( Dispatchers.IO) {
                            item.initExif( this)
                            withContext(Dispatchers.Main) {
                                notifyItemChanged(curPos)
                            }
                        }
                    }
                    // setGone(id, false) hides a view and true shows it. Only an inactive item in
                    // selected status gets the mask and rule icon; every other case hides them.
                    if ((isInSelectedStatus() && item.isActive) || !isInSelectedStatus()) {
                        helper.setGone(R.id.v_item_mask, false)
                        helper.setGone(R.id.iv_item_rule, false)
                    } else {
                        helper.setGone(R.id.v_item_mask, true)
                        helper.setGone(R.id.iv_item_rule, true)
                    }
                    helper.addOnClickListener(R.id.iv_item_rule)
                    // The video icon shows for any item that is not a photo.
                    helper.setVisible(R.id.iv_video_icon, !info.isPhoto)

                    helper.setGone(R.id.bg_item_cover, false)
                }
            }
        }
    }

    /**
     * 切换选中状态
     */
    fun setInSelectedStatus(isActive: Boolean) {
        TaggedLog.e(TAG, "setInSelectedStatus: $isActive")
        inSelectedStatus = isActive
        // Every row's mask and exif loading depend on this flag, so all rows are rebound.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Header rows (view type 1) are handed to the full-span helper here, and again per holder
        // as each view is attached.
        RecyclerViewUtils.setFullSpanForViewType(recyclerView, this, 1)

    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        RecyclerViewUtils.setFullSpan2(holder, this, 1)
    }

    private val TAG = "AlbumEditSelectorAdapter"
}
