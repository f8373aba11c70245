/*
 * Shows one photo page by handing a small Glide-decoded bitmap to the holder's subsampling image
 * view as a preview, while the view loads the full file at imagePath itself. The adapter supplies
 * the screen width and an orientation-corrected size. The path is stored in the view's tag so that
 * a later bind of the same photo can be skipped.
 */
package com.ai.marki.album.ui.adapter

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.Size
import com.ai.marki.album.R
import com.davemorrissey.labs.subscaleview.ImageSource
import com.ai.marki.album.ns.bean.RecycleMediaInfoWrapper
import com.ai.marki.album.widget.CustomSubsamplingScaleImageView
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.util.ScreenHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.dralavo.log.TaggedLog

/**
 * Glide is asked for a 100 by 100 target, so the bitmap only serves as a low-resolution preview.
 * Full detail comes from the uri source.
 */
class BitmapTarget(
    private val imagePath: String,
    private val holder: RecycleImagePreviewAdapter.ImageVH,
    private val adapter: RecycleImagePreviewAdapter,
    private val size: Size,
    private val index: Int,
    private val itemInfo: RecycleMediaInfoWrapper
) : CustomTarget<Bitmap>(100, 100) {

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        val imageSource = ImageSource.uri(imagePath)
        // Full dimensions are set before the preview is attached because the subsampling view
        // needs them to place a preview bitmap. For 90/270 EXIF rotation, size already has width
        // and height swapped.
        imageSource.dimensions(size.width, size.height)
        val imageView = holder.itemView.findViewById<CustomSubsamplingScaleImageView>(R.id.image)
        // -1 matches the subsampling library's use-EXIF orientation constant.
        imageView.setOrientation(-1)
        if (ScreenHelper.screenStateLiveData.value == ScreenState.NORMAL) {
            // In NORMAL screen state the page opens fitted to screen width: a 4000 px wide photo
            // on a 1080 px screen gives 1080 / 4000 = 0.27. Other states leave the initial scale
            // to the view.
            val scaleFactor = 1.0f * adapter.screenWidth / size.width
            imageView.setImage(
                imageSource,
                ImageSource.cachedBitmap(resource),
                ImageViewState(scaleFactor, PointF(0F, 0F), -1)
            )
        } else {
            imageView.setImage(imageSource, ImageSource.cachedBitmap(resource))
        }
        imageView.tag = imagePath
        TaggedLog.verbose(
            "ImageViewState",
            "index=${index}" +
                " itemViewWith=${adapter.screenWidth}, outWidth=${size.width}, outHeight=${size.height}" +
                ", path=${itemInfo.photoInfo.path}"
        )
    }
}
