/*
 * Pages through full-size photos given as file paths, each shown in a zoomable subsampling image
 * view. onBindViewHolder passes the path at the bound position to the holder. The holder loads the
 * file when it exists and otherwise sets an empty URI. View settings are applied only on the load
 * path, just before the image is set.
 */
package com.ai.marki.album.ui.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ai.marki.album.R
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import java.io.File

class VisitAlbumAdapter(
  private val activity: FragmentActivity,
  private val photoPaths: List<String>
) : RecyclerView.Adapter<VisitAlbumAdapter.PhotoViewHolder>() {

  override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
    holder.bindPhoto(photoPaths[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.album_visit_album_item, parent, false)
    return PhotoViewHolder(view)
  }

  override fun getItemCount() = photoPaths.size

  class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val photoView = itemView.findViewById<SubsamplingScaleImageView>(R.id.photo_view)

    fun bindPhoto(photoPath: String) {
      val file = File(photoPath)
      if (file.exists()) {
        loadFile(file)
      } else {
        // A missing file sets an empty URI in place of the image the recycled view held; the view
        // settings are not applied on this path.
        photoView.setImage(ImageSource.uri(Uri.EMPTY))
      }
    }

    fun loadFile(file: File) {
      val uri = Uri.fromFile(file)
      applyViewSettings()
      photoView.setImage(ImageSource.uri(uri))
    }

    fun applyViewSettings() {
      photoView.apply {
        // EXIF orientation is honoured, zoom stays between 0.5x and 3x, a double tap zooms about
        // the centre over 200 ms, and panning keeps the image inside the view.
        setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF)
        setMinScale(0.5f)
        setMaxScale(3.0f)
        setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
        setDoubleTapZoomDuration(200)
        setPanLimit(SubsamplingScaleImageView.PAN_LIMIT_INSIDE)
        setQuickScaleEnabled(true)
      }
    }
  }

}
