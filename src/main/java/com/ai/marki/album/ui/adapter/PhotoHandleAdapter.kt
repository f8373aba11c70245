/*
 * Renders a sectioned album grid in which date header rows (view type 1) span the full width and
 * media cells (view type 2) show a thumbnail, a selection badge and a video icon. Selection flags
 * live on the data objects themselves, so clearSelection and setSelectMode change the list given
 * to the constructor and then redraw every row. activateByType and resetActiveState work as a pair
 * guarded by pendingPhotoType. The first dims every item that is not of the chosen media kind and
 * records that kind. The second undoes this only while a kind is recorded. isHeaderSelected reads
 * the recorded kind to decide when a partly selected section still counts as fully selected.
 */
package com.ai.marki.album.ui.adapter

import android.widget.ImageView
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

class PhotoHandleAdapter : BaseMultiItemQuickAdapter<AlbumPhoto, BaseViewHolder> {

  private var selectMode = false
  /**
   * Null means no type restriction is in effect; true limits active items to photos and false to
   * videos, as recorded by activateByType.
   */
  var pendingPhotoType: Boolean? = null
    private set

  val list: List<AlbumPhoto>

  constructor(list: List<AlbumPhoto>) : super(list) {
    this.list = list
    // Type 1 is the header layout and type 2 the media cell; code 1 is also the view type that the
    // full-span helpers below widen.
    addItemType(1, R.layout.album_layout_photo_header_item)
    addItemType(2, R.layout.album_layout_photo_item)
  }

  override fun convert(helper: BaseViewHolder, item: AlbumPhoto?) {
    when (helper.itemViewType) {
      1 -> {
        if (item is AlbumPhotoHeader) {
          helper.setVisible(R.id.iv_selectAll, selectMode)
          helper.setVisible(R.id.tv_selectAll, selectMode)

          helper.setText(
            R.id.tv_timestamp,
            mContext.resources.getString(R.string.album_photo_date_count, item.modifyData, item.mediaFileCount)
          )
          helper.setImageResource(
            R.id.iv_selectAll,
            if (isHeaderSelected(item)) R.drawable.svg_share_selected else R.drawable.svg_album_select_all
          )
          helper.addOnClickListener(R.id.iv_selectAll)
          helper.addOnClickListener(R.id.tv_selectAll)
        }
      }
      2 -> {
        if (item is AlbumPhotoInfo) {
          val photoInfo = item.photoInfo ?: return
          Glide.with(mContext)
            .load(photoInfo.uri)
            .listener(AlbumStatReporter.createLoadListener("PhotoHandleAdapter", photoInfo.uri?.path))
            .placeholder(R.drawable.common_image_place_holder)
            .into(helper.getView<ImageView>(R.id.iv_item_img))
          helper.setVisible(R.id.iv_item_select, selectMode)
          helper.setVisible(R.id.bg_item_cover, item.isSelected)

          // The mask for over-long videos is shown only in select mode; outside it, the recycled
          // view has to be hidden explicitly.
          if (selectMode) {
            helper.setVisible(R.id.v_item_mask, photoInfo.isVideoDurationTooLong)
          } else {
            helper.setVisible(R.id.v_item_mask, false)
          }

          helper.setImageResource(
            R.id.iv_item_select,
            if (item.isSelected) R.drawable.svg_share_selected else R.drawable.svg_album_select
          )
          helper.setAlpha(
            R.id.iv_item_select,
            getItemAlpha(item)
          )
          helper.setVisible(R.id.iv_video_icon, !photoInfo.isPhoto)
          helper.addOnClickListener(R.id.iv_item_select)
        }
      }
    }
  }

  fun getItemAlpha(albumPhotoInfo: AlbumPhotoInfo): Float {
    return if (albumPhotoInfo.isActive) 1f else 0.4f
  }

  /**
   * A header counts as selected when every item that can be selected under the current photo type is selected.
   */
  fun isHeaderSelected(item: AlbumPhotoHeader): Boolean {
    // Example: a section of 10 items, 3 of them videos. With no kind or photos chosen, 7 selected
    // counts as complete; with videos chosen, 3 selected counts; 10 selected counts in every case.
    // The != checks stop an all-video section, or one with no videos, from counting as complete
    // with 0 selected.
    val photoType = pendingPhotoType
    return item.run {
      selectedCount == mediaFileCount ||
          (photoType != false && selectedCount == mediaFileCount - videoFileCount && mediaFileCount != videoFileCount) ||
          (photoType == false && selectedCount == videoFileCount && videoFileCount != 0)
    }
  }

  fun resetActiveState() {
    // With no restriction recorded, the method returns early and skips the full redraw.
    if (pendingPhotoType == null) {
      return
    }

    data.forEach {
      if (it is AlbumPhotoInfo) {
        it.isActive = true
      }
    }

    notifyDataSetChanged()
    pendingPhotoType = null
  }

  fun clearSelection() {
    data.forEach {
      if (it is AlbumPhotoInfo) {
        it.isSelected = false
      } else if (it is AlbumPhotoHeader) {
        it.selectedCount = 0
      }
    }

    notifyDataSetChanged()
  }

  fun setSelectMode(isActive: Boolean) {
    selectMode = isActive

    // Leaving select mode drops every selection, so select mode starts empty the next time;
    // clearSelection redraws, and the call below redraws again for the mode change.
    if (!isActive) {
      clearSelection()
    }
    notifyDataSetChanged()
  }

  fun activateByType(isPhoto: Boolean) {
    // Only one restriction applies at a time; further calls are ignored until resetActiveState
    // clears pendingPhotoType.
    if (pendingPhotoType != null) {
      return
    }

    data.forEach {
      if (it is AlbumPhotoInfo) {
        // An item without photoInfo is made inactive whichever kind is chosen.
        it.isActive = it.photoInfo?.let { photoInfo ->
          isPhoto == photoInfo.isPhoto
        } ?: false
      }
    }

    notifyDataSetChanged()
    pendingPhotoType = isPhoto
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    // Both attach hooks pass view type 1, so header rows fill the whole row width in the grid.
    RecyclerViewUtils.setFullSpanForViewType(recyclerView, this, 1)
  }

  override fun onViewAttachedToWindow(holder: BaseViewHolder) {
    super.onViewAttachedToWindow(holder)
    RecyclerViewUtils.setFullSpan2(holder, this, 1)
  }
}
