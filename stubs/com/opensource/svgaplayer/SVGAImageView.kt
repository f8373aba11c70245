// A stand-in for SVGAPlayer's SVGAImageView (JitPack only, not served): an ImageView that keeps its entity, its frame and whether its animation runs; it draws no SVGA frames.
package com.opensource.svgaplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

open class SVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var isAnimating = false
        private set

    fun startAnimation() {
        isAnimating = true
    }

    fun stopAnimation() {
        isAnimating = false
    }

    var videoItem: SVGAVideoEntity? = null
        private set

    var currentFrame = 0
        private set

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        this.videoItem = videoItem
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        currentFrame = frame
        isAnimating = andPlay
    }
}
