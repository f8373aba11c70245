/*
 * Lists watermarked images, each with a check toggle, over a list of WatermarkItem whose isChecked
 * flags it changes in place. Toggling flips the flag, passes the position to onCheckedChange, and
 * then refreshes only the toggle through the "payload" partial bind. Tapping an image opens the
 * album preview with all items, starting at the tapped one.
 */
package com.ai.marki.imageeditor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.imageeditor.R
import com.bumptech.glide.Glide
import model.WatermarkItem
import tv.athena.core.axis.Axis

class ImageEditorWatermarkResultAdapter(
    val dataList: List<WatermarkItem>,
    private val onCheckedChange: (position: Int) -> Unit
): RecyclerView.Adapter<ImageEditorWatermarkResultAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView = view
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val selectedImageView: ImageView = itemView.findViewById(R.id.selectedImg)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(dataList[position].uri)
            .into(holder.imageView)
        holder.selectedImageView.isSelected = dataList[position].isChecked
        holder.selectedImageView.setOnClickListener {
            // The flag is flipped before the callback runs, so the caller reads the new value.
            dataList[position].isChecked = !dataList[position].isChecked
            onCheckedChange.invoke(position)
            notifyItemChanged(position, "payload")
        }
        holder.itemView.setOnClickListener {
            // Every item becomes a MediaInfo, so the preview can page through the whole list.
            val list = arrayListOf<MediaInfo>()
            dataList.forEach { item ->
                list.add(MediaInfo(0, item.uri, item.uri.path, null, 0L, 0L, true))
            }
            // Nothing opens if no AlbumService is registered. The cast needs the item's context to
            // be a FragmentActivity.
            Axis.getService(AlbumService::class.java)?.toNormalPreviewActivity(
                holder.itemView.context as FragmentActivity,
                list,
                position,
                true,
                false,
                false
            )
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int, payloads: MutableList<Any>) {
        // super delegates to the full bind, so the image is reloaded as well; the payload branch
        // then re-applies the toggle state.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty() && payloads.first() == "payload") {
            holder.selectedImageView.isSelected = dataList[position].isChecked
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.image_editor_result_item, null, false)
        )
    }

    override fun getItemCount(): Int = dataList.size
}
