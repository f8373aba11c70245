/*
 * Keeps its own list of EditorImageItem, loads each item's uri with Glide, and marks the selected
 * item with a highlighted background. selectItem moves the selection and sends the "payload"
 * marker, which makes the partial bind refresh backgrounds and click listeners. replaceUri swaps
 * one image and triggers a full rebind. Clicks go to the listener given to setOnItemClickListener,
 * and none are reported before it is set. Attaching the adapter replaces any decorations on the
 * RecyclerView with one ImageEditorItemDecoration.
 */
package com.ai.marki.imageeditor.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.imageeditor.R
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import model.EditorImageItem

class ImageEditorListAdapter(list: List<EditorImageItem>) : RecyclerView.Adapter<ImageEditorListAdapter.MyViewHolder>() {

    /**
     * The list holds the same item objects that were passed in, so changes to isSelected and uri
     * made here are visible to whoever built them.
     */
    val dataList = mutableListOf<EditorImageItem>()
    // Item点击事件
    private var onItemClickListener: OnItemClickListener? = null

    /**
     * Item点击事件监听器
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, data: EditorImageItem, position: Int)
    }

    init {
        dataList.addAll(list)
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.image_editor_item_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; parent only supplies
        // the layout params.
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return MyViewHolder(
            inflater.inflate(R.layout.image_editor_item_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // 加载图片
        Glide.with(holder.imageView)
            .load(dataList[position].uri)
            .centerCrop()
            .placeholder(R.drawable.common_image_place_holder)
            .into(holder.imageView)
        // 设置Item的背景
        if (dataList[position].isSelected) {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.image_editor_item_bg)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, android.R.color.white)
        }
        // The listener reports the position captured at this bind.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(holder.itemView, dataList[position], position)
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        // super, from RecyclerView.Adapter, delegates to the two-argument onBindViewHolder, so the
        // image and background are fully bound before the payload check.
        super.onBindViewHolder(holder, position, payloads)
        if(payloads.isEmpty()) {
            return
        }
        // Only the "payload" marker sent by selectItem leads to the refresh below; any other
        // payload stops here.
        if (payloads.first() != "payload") {
            return
        }
        // 设置Item的背景
        if (dataList[position].isSelected) {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.image_editor_item_bg)
        } else {
            holder.itemView.background = ContextCompat.getDrawable(holder.itemView.context, android.R.color.white)
        }
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(holder.itemView, dataList[position], position)
        }
    }

    /**
     * 选择Item
     */
    fun selectItem(position: Int) {
        // 选中当前
        val selectPos = dataList.indexOfFirst { it.isSelected }
        // An item must already be selected: if none is, nothing gets selected. Choosing the item
        // that is already selected also does nothing.
        if (selectPos == -1 || selectPos == position) {
            return
        }
        // For example, with item 2 selected, selectItem(5) flags item 5, clears item 2 and
        // refreshes both rows.
        dataList[position].isSelected = true
        dataList[selectPos].isSelected = false
        // 刷新Item
        notifyItemChanged(position, "payload")
        notifyItemChanged(selectPos, "payload")
    }

    fun replaceUri(oldUri: Uri, newUri: Uri) {
        // Only the first item with this uri is changed.
        val pos = dataList.indexOfFirst {
            it.uri == oldUri
        }
        // indexOfFirst returns -1 when no item matches, which falls outside indices and is logged.
        if (pos in dataList.indices) {
            dataList[pos].uri = newUri
            // No payload is sent, so the row is fully rebound and the new image is loaded.
            notifyItemChanged(pos)
        } else {
            TaggedLog.e("ImageEditorListAdapter", "oldUri not in dataList")
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // 移除所有已有的装饰，每次都移除第一个
        repeat(recyclerView.itemDecorationCount) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(ImageEditorItemDecoration())
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 设置Item的点击事件监听
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
