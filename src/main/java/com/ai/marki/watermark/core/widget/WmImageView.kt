/*
 * An image view for a watermark item that picks an image URI, loads it when constructed and
 * applies the spec's scale type. The URI comes from the item's own content only for IMAGE or LOGO
 * items whose spec sets useItemContent. In every other case it comes from the spec's imageUri.
 * Width and height pass through YogaLayout.resolveSize with the local style's scale and a maximum
 * width. When both sizes resolve, Glide loads at that exact size; otherwise ImageLoader2 loads the
 * URI with no size override.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.core.bean.WatermarkItemContext
import com.ai.marki.watermark.core.spec.ImageScaleType
import com.bumptech.glide.Glide
import common.base.util.screen.Defaults
import app.core.base.watermark.LocalStyle
import app.core.base.watermark.spec.view.ImageView2
import app.core.base.image.ImageLoader2

class WmImageView(
        context: Context,
        private val viewSpec: ImageView2, private val itemContext: WatermarkItemContext?,
        private val localStyle: LocalStyle? = null,
        private val maxWidth: Int?
) : AppCompatImageView(context) {

    private val imageHeight: Float?
        get() {
            // Scale falls back to 2 when there is no local style. The primary height is preferred,
            // and the fallback is read only when the primary is null.
            val scale = localStyle?.scale ?: 2
            if (viewSpec.imageHeight != null) {
                return YogaLayout.resolveSize(viewSpec.imageHeight, scale, mMaxWidth)
            } else if (viewSpec.imageHeightFallback != null) {
                return YogaLayout.resolveSize(viewSpec.imageHeightFallback, scale, mMaxWidth)
            }
            return null
        }

    private val imageWidth: Float?
        get() {
            val scale = localStyle?.scale ?: 2
            if (viewSpec.imageWidth != null) {
                return YogaLayout.resolveSize(viewSpec.imageWidth, scale, mMaxWidth)
            } else if (viewSpec.imageWidthFallback != null) {
                return YogaLayout.resolveSize(viewSpec.imageWidthFallback, scale, mMaxWidth)
            }
            return null
        }

    /**
     * The mapping is one-to-one; an exhaustive when makes a new ImageScaleType entry a compile
     * error here.
     */
    fun toScaleType(type: ImageScaleType): ScaleType {
        return when (type) {
            ImageScaleType.FIT_XY -> ScaleType.FIT_XY
            ImageScaleType.FIT_START -> ScaleType.FIT_START
            ImageScaleType.FIT_CENTER -> ScaleType.FIT_CENTER
            ImageScaleType.FIT_END -> ScaleType.FIT_END
            ImageScaleType.CENTER -> ScaleType.CENTER
            ImageScaleType.CENTER_CROP -> ScaleType.CENTER_CROP
            ImageScaleType.CENTER_INSIDE -> ScaleType.CENTER_INSIDE
        }
    }

    private val mImageUri: String? by lazy {
        // The safe-call comparison smart-casts itemContext to non-null, which lets the config be
        // read below without a null check.
        if (itemContext?.type == ItemType.IMAGE || itemContext?.type == ItemType.LOGO) {
            if (viewSpec.useItemContent) {
                itemContext.config.content
            } else {
                viewSpec.imageUri
            }
        } else {
            viewSpec.imageUri
        }
    }

    /**
     * This lazy delegate must stay declared above init, because init reaches it through loadImage
     * and the size getters.
     */
    private val mMaxWidth by lazy {
        maxWidth ?: Defaults.defaultMaxWidth()
    }

    init {
        mImageUri?.let {
            loadImage(it)
        }
        scaleType = toScaleType(viewSpec.scaleType)
    }

    fun loadImage(uri: String?) {

        // A null or empty URI loads nothing, and the view keeps whatever drawable it already had.
        if (uri?.isNotEmpty() == true) {
            val imageWidth = imageWidth
            val imageHeight = imageHeight
            // Both sizes must resolve for a fixed-size request. Each is truncated by toInt, so a
            // resolved width of 100.7 becomes 100.
            if (imageWidth != null && imageHeight != null) {
                Glide.with(this)
                        .load(uri)
                        .override(imageWidth.toInt(), imageHeight.toInt())
                        .into(this)
            } else {
                ImageLoader2.with(this)
                        .load(this, uri)
            }
        }
    }
}
