package com.ai.marki.album.widget

import android.content.Context
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/**
 * The album's zoomable preview image (layout id `image` in album_item_image / album_item_video).
 */
class CustomSubsamplingScaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SubsamplingScaleImageView(context, attrs) {

    /** Scale and center changes, as the album's preview listens to them. */
    interface OnStateChangedListener : SubsamplingScaleImageView.OnStateChangedListener
}
