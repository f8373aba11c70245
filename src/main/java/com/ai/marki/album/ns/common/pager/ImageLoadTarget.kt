/*
 * Takes the small bitmap Glide decodes for a photo page and gives it to the holder's
 * SubsamplingScaleImageView as a preview, while the view tiles the full image from the uri using
 * the size the adapter measured. Glide is asked for a 100x100 target, so the bitmap is only a
 * quick placeholder. In the NORMAL screen state it also sets an initial scale so the image width
 * fills the screen. The uri is then stored as the view tag, which the adapter checks to avoid
 * loading the same image twice.
 */
package com.ai.marki.album.ns.common.pager

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Size

import com.ai.marki.album.api.bean.MediaInfo
import com.davemorrissey.labs.subscaleview.ImageSource
import com.ai.marki.common.api.bean.ScreenState
import com.ai.marki.common.util.ScreenHelper
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.dralavo.log.TaggedLog

import kotlinx.android.synthetic.main.album_item_image.view.*

class ImageLoadTarget(
    private val uri: Uri,
    private val vh: MkAlbumPagerAdapter.ImageVH,
    private val adapter: MkAlbumPagerAdapter,
    private val size: Size,
    private val index: Int,
    private val info: MediaInfo
) : CustomTarget<Bitmap>(100, 100) {
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        val src = ImageSource.uri(uri).apply {
            dimensions(size.width, size.height)
        }
        vh.itemView.image.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF)
        if(ScreenHelper.getScreenStateLiveData().value == ScreenState.NORMAL){
            // Example: screenWidth 1080 and an image 4320 px wide give scale 0.25, so the whole
            // width fits the screen.
            val scale = adapter.screenWidth * 1.0f / size.width
            vh.itemView.image.setImage(
                src,
                ImageSource.cachedBitmap(bitmap),
                ImageViewState(scale, PointF(0f, 0f), SubsamplingScaleImageView.ORIENTATION_USE_EXIF)
            )
        }else {
            vh.itemView.image.setImage(src, ImageSource.cachedBitmap(bitmap))
        }
        // bindImageHolder compares this tag with the item's uri and returns early when the image
        // is already loaded.
        vh.itemView.image.tag = uri
        TaggedLog.verbose(
            "ImageViewState",
            "index=$index itemViewWith=${adapter.screenWidth}, outWidth=${size.width}, outHeight=${size.height}, path=${info.path}"
        )
    }
}
