/*
 * Lists cached images in a RecyclerView. Each row shows a preview, a text with name, size and
 * time, and export, share and delete buttons. The owner fills the rows with updateData and drops
 * one with removeByPath. Taps reach the listener passed to setActionListener, which is given the
 * row's path. Every change triggers a full notifyDataSetChanged rather than per-row updates.
 */
package com.ai.marki.camera2.biz.videocache

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.camera2.R
import com.bumptech.glide.Glide
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LocalImageCacheAdapter(private val context: Context)
    : RecyclerView.Adapter<LocalImageCacheAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "LocalImageCacheAdapter"
    }

    /**
     * Shared with updateData and removeByPath. Binding reads it by position, so edits made outside
     * those methods need a matching notify call.
     */
    var items: MutableList<ImageCacheInfo> = mutableListOf()
    private val timeFormat = SimpleDateFormat("HH:mm:ss.SSS").apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * Stays null until setActionListener is called, and until then tapping any of the four
     * controls does nothing.
     */
    private var actionListener: LocalImageCacheActionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context)
                .inflate(R.layout.camera2_local_image_cache_item, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items[position].let { currentItem ->
            if (currentItem.size > 0) {
                Glide.with(context)
                        .load(currentItem.path)
                        .into(holder.previewIv)
            } else {
                Glide.with(context).clear(holder.previewIv)
            }

            // trimMargin strips everything up to each margin bar, so all three lines start flush:
            // name, then size, then modification time formatted as yyyy-MM-dd HH:mm:ss.
            holder.imageInfoTv.text = """名称: ${currentItem.name}
        |大小: ${currentItem.size}
        |修改时间: ${dateTimeFormat.format(Date(currentItem.createDate))}""".trimMargin()

            // Each bind replaces all four click listeners, which capture this row's item, so a
            // recycled holder reports the path it currently shows.
            holder.previewIv.setOnClickListener {
                TaggedLog.info(TAG, "onBindViewHolder: preview image, path=$currentItem")
                actionListener?.onOpenImage(currentItem.path)
            }
            holder.deleteTv.setOnClickListener {
                actionListener?.onItemDelete(currentItem.path)
            }
            holder.exportTv.setOnClickListener {
                actionListener?.onItemExport(currentItem.path)
            }
            holder.shareTv.setOnClickListener {
                actionListener?.onItemShare(currentItem.path)
            }
        }
    }

    override fun getItemCount() = items.size

    fun removeByPath(path: String) {
        TaggedLog.info(TAG, "removePath: path=$path")
        // Only the first item with a matching path is removed. An unknown path leaves both the
        // list and the view untouched.
        val index = items.indexOfFirst {
            path == it.path
        }

        if (index > -1) {
            items.removeAt(index)
            notifyDataSetChanged()
        }
    }

    fun updateData(newData: MutableList<ImageCacheInfo>) {
        // Copies the elements of newData into the existing list rather than keeping the caller's
        // list reference.
        this.items.clear()
        this.items.addAll(newData)
        TaggedLog.info(TAG, "updateData: start, dataSize=${items.size}")
        notifyDataSetChanged()
    }

    fun setActionListener(listener: LocalImageCacheActionListener) {
        this.actionListener = listener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val previewIv: ImageView = itemView.findViewById(R.id.previewIv)
        val imageInfoTv: TextView = itemView.findViewById(R.id.imageInfoTv)
        val exportTv: TextView = itemView.findViewById(R.id.exportTv)
        val shareTv: TextView = itemView.findViewById(R.id.shareTv)
        val deleteTv: TextView = itemView.findViewById(R.id.deleteTv)
    }
}
