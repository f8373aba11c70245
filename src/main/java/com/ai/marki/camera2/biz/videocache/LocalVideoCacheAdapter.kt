/*
 * Shows a list of VideoCacheInfo rows, each with a rotated preview frame, a text block of name,
 * size, duration and modified time, and play, delete and export buttons. The adapter owns its item
 * list: updateData replaces the list wholesale and removeByPath drops one entry, and each is
 * followed by a full redraw. Button taps pass the row's path to the LocalVideoCacheActionListener
 * set through setActionListener. Taps made before that call are ignored.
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
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.dralavo.log.TaggedLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LocalVideoCacheAdapter(private val context: Context) :
    RecyclerView.Adapter<LocalVideoCacheAdapter.ViewHolder>() {

    private companion object {

        private const val TAG = "LocalVideoCacheAdapter"

    }

    private val items = emptyList<VideoCacheInfo>().toMutableList()

    /**
     * Shows createDate in the device's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)

    /**
     * Formats a duration, not a clock time: GMT adds no offset, so 83500 ms prints as
     * 00:01:23.500. Anything 24 hours or longer wraps back around to 00.
     */
    private val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss.SSS").apply {
        this.timeZone = TimeZone.getTimeZone("GMT")
    }

    override fun getItemCount(): Int = items.size

    private var listener: LocalVideoCacheActionListener? = null

    fun setActionListener(listener: LocalVideoCacheActionListener) {
        this.listener = listener
    }

    /**
     * Copies newData into the adapter's own list, so later changes to the caller's list do not
     * show up here.
     */
    fun updateData(newData: List<VideoCacheInfo>) {
        items.clear()
        items.addAll(newData)
        TaggedLog.info(TAG, "updateData: start, dataSize=${items.size}")
        notifyDataSetChanged()
    }

    /**
     * Removed by video path
     */
    fun removeByPath(path: String) {
        TaggedLog.info(TAG, "removePath: path=$path")
        // Only the first row with an equal path is removed; an unknown path changes nothing.
        val index = items.indexOfFirst {
            path == it.path
        }
        if (index > -1) {
            items.removeAt(index)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val root =
            LayoutInflater.from(context).inflate(R.layout.camera2_local_video_cache_item, parent, false)
        return ViewHolder(root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = items[position]
        // The preview is loaded only for a positive duration; otherwise previewView is cleared
        // in this bind.
        if (currentItem.duration > 0) {
            // Glide loads the preview from the file path, fits it in the view and rotates it by
            // 270 degrees.
            val glide = Glide.with(context)
                .load(currentItem.path)
                .fitCenter()
            glide.transform(Rotate(270))
            glide.into(holder.previewView)
        } else {
            // Holders are recycled, so without this clear a row could keep the preview of an item
            // bound to it earlier.
            Glide.with(context).clear(holder.previewView)
            holder.previewView.setImageDrawable(null)
        }
        val durationDesc = timeFormat.format(Date(currentItem.duration))
        holder.infoView.text =
            "名称: ${currentItem.name}\n" + "大小: ${currentItem.size}\n" + "时长: ${durationDesc}\n" + "修改时间: ${
                dateFormat.format(
                    Date(currentItem.createDate)
                )
            }"
        // Listeners are reassigned on every bind so that a recycled holder acts on its current
        // item's path.
        holder.playView.setOnClickListener {
            TaggedLog.info(TAG, "onBindViewHolder: playVideo, path=${currentItem}")
            listener?.onOpenVideo(currentItem.path)
        }
        holder.deleteView.setOnClickListener { listener?.onItemDelete(currentItem.path) }
        holder.exportView.setOnClickListener { listener?.onItemExport(currentItem.path) }
    }

    /**
     * Looks up the row's child views once when the row is inflated, so each bind reuses them.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val previewView: ImageView = itemView.findViewById(R.id.previewIv)

        val playView: ImageView = itemView.findViewById(R.id.playIv)

        val infoView: TextView = itemView.findViewById(R.id.videoInfoTv)

        val exportView: TextView = itemView.findViewById(R.id.exportTv)

        val deleteView: TextView = itemView.findViewById(R.id.deleteTv)

    }


}
