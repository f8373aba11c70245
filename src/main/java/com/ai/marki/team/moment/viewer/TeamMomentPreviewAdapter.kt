/*
 * Supplies one full-size ImageView page for each moment. Each page loads that moment's cover
 * image, and a tap on it goes to the listener set with setOnPreviewPhotoClickListener.
 */
package com.ai.marki.team.moment.viewer

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.common.api.wup.MK.Moment
import com.ai.marki.imageloader.ImageLoaders
import com.ai.marki.team.moment.preview.OnPreviewPhotoClickListener

/**
 * The preview's pages: one photo of the list each; a tap on a photo goes to the listener.
 */
internal class TeamMomentPreviewAdapter(private val context: Context, private val moments: List<Moment>) :
    RecyclerView.Adapter<TeamMomentPreviewAdapter.PhotoHolder>() {

    class PhotoHolder(val photo: ImageView) : RecyclerView.ViewHolder(photo)

    private var listener: OnPreviewPhotoClickListener? = null

    fun setOnPreviewPhotoClickListener(listener: OnPreviewPhotoClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoHolder {
        val photo = ImageView(context)
        photo.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        photo.scaleType = ImageView.ScaleType.FIT_CENTER
        return PhotoHolder(photo)
    }

    override fun onBindViewHolder(holder: PhotoHolder, position: Int) {
        // A moment with no image or no cover URL is still loaded, from an empty string, rather
        // than skipped.
        ImageLoaders.forView(holder.photo).load(holder.photo, moments[position].tImage?.sCoverUrl ?: "")
        // bindingAdapterPosition is read at the time of the tap, so the index reported stays
        // correct after items move; until a listener is set, taps do nothing.
        holder.photo.setOnClickListener { listener?.onPreviewPhotoClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = moments.size
}
