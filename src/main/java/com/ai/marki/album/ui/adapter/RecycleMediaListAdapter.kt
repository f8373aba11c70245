/*
 * Shows recycle-bin media in a single cell type, with a thumbnail loaded from the file path, a
 * selection badge and a label giving the days remaining. Selection state is kept on each wrapper
 * in the list passed to the constructor. setSelectMode clears those flags when select mode ends
 * and then redraws every cell. isAllSelected compares the number of selected wrappers with the
 * size of the data list.
 */
package com.ai.marki.album.ui.adapter

import android.widget.ImageView
import com.ai.marki.album.R
import com.ai.marki.album.ns.bean.RecycleMediaInfoWrapper
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import tv.athena.util.RuntimeInfo

class RecycleMediaListAdapter : BaseMultiItemQuickAdapter<RecycleMediaInfoWrapper, BaseViewHolder> {

  private var selectMode = false

  val list: List<RecycleMediaInfoWrapper>

  constructor(list: List<RecycleMediaInfoWrapper>) : super(list) {
    this.list = list
    // Only one type is registered, and it reuses the album media cell layout, so convert handles
    // only type 1.
    addItemType(1, R.layout.album_layout_photo_item)
  }

  override fun convert(helper: BaseViewHolder, item: RecycleMediaInfoWrapper?) {
    when (helper.itemViewType) {
      1 -> {
        if (item == null) return
        val photoInfo = item.photoInfo ?: return
        Glide.with(mContext).load(photoInfo.path).into(helper.getView<ImageView>(R.id.iv_item_img))
        helper.setVisible(R.id.iv_item_select, selectMode)
        helper.setVisible(R.id.bg_item_cover, item.isSelected)
        // This list has no over-long video marking, so the mask is always hidden.
        helper.setVisible(R.id.v_item_mask, false)
        helper.setImageResource(
          R.id.iv_item_select,
          if (item.isSelected) R.drawable.svg_share_selected else R.drawable.svg_album_select
        )
        helper.setAlpha(
          R.id.iv_item_select,
          getItemAlpha(item)
        )
        // Type 1 is a photo; any other type shows the video icon
        helper.setVisible(R.id.iv_video_icon, photoInfo.type != 1)

        helper.setVisible(R.id.tv_day, true)
        helper.setText(R.id.tv_day, RuntimeInfo.getAppContext().getString(R.string.album_remains_day, photoInfo.remainDays))

        helper.addOnClickListener(R.id.iv_item_select)
      }
    }
  }

  fun getItemAlpha(albumPhotoInfo: RecycleMediaInfoWrapper): Float {
    // Inactive items show their selection badge dimmed to 0.4 alpha.
    return if (albumPhotoInfo.isActive) 1f else 0.4f
  }

  fun isAllSelected(): Boolean {
    val selectList = ArrayList<RecycleMediaInfoWrapper>()
    data.forEach {
      if (it.isSelected) {
        selectList.add(it)
      }
    }
    // An empty list counts as fully selected, because 0 selected equals a size of 0.
    return selectList.size == data.size
  }

  fun setSelectMode(isActive: Boolean) {
    selectMode = isActive
    // Selections are cleared only when select mode is switched off; switching it on keeps the
    // existing flags.
    if (!isActive) {
      data.forEach {
        it?.isSelected = false
      }
    }
    notifyDataSetChanged()
  }

}
