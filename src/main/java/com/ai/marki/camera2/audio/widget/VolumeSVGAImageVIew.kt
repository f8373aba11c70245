/*
 * Plays an SVGA volume animation for audio capture. It picks one of two asset files by a theme
 * flag and caches each decoded entity, so later starts skip parsing. startVolumeAnimation makes
 * the view visible, then either decodes the asset asynchronously or reuses the cached entity. It
 * then rewinds to frame 0 and plays. stopVolumeAnimation hides the view and stops playback.
 */
package com.ai.marki.camera2.audio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

class VolumeSVGAImageVIew @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {
    /**
     * Cached decode of volume_capture_while.svga; null until its first successful parse.
     */
    private var mWhileSVGAVideoEntity: SVGAVideoEntity? = null
    /**
     * Cached decode of volume_capture_blue.svga; null until its first successful parse.
     */
    private var mBlueSVGAVideoEntity: SVGAVideoEntity? = null

    companion object {
        const val TAG = "VolumeSVGAImageVIew"
    }

    fun startVolumeAnimation(isWhileTheme: Boolean) {
        visibility = View.VISIBLE
        // A true flag selects the blue asset and a false flag the while asset.
        if (isWhileTheme) {
            if (mBlueSVGAVideoEntity == null) {
                // Decoding is asynchronous, so the animation starts only when onComplete fires;
                // until then the view is already visible but shows whatever drawable it had.
                SVGAParser(context).decodeFromAssets("volume_capture_blue.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mBlueSVGAVideoEntity = videoItem
                        setVideoItem(videoItem)
                        setImageDrawable(SVGADrawable(videoItem))
                        stepToFrame(0, true)
                    }

                    override fun onError() {

                    }
                })
            }else{
                // Cache hit: an earlier onComplete stored this entity, so no parse is needed.
                setVideoItem(mBlueSVGAVideoEntity!!)
                setImageDrawable(SVGADrawable(mBlueSVGAVideoEntity!!))
                stepToFrame(0, true)
            }
        }else{
            if (mWhileSVGAVideoEntity == null) {
                SVGAParser(context).decodeFromAssets("volume_capture_while.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        mWhileSVGAVideoEntity = videoItem
                        setVideoItem(videoItem)
                        setImageDrawable(SVGADrawable(videoItem))
                        stepToFrame(0, true)
                    }

                    override fun onError() {

                    }
                })
            }else{
                setVideoItem(mWhileSVGAVideoEntity!!)
                setImageDrawable(SVGADrawable(mWhileSVGAVideoEntity!!))
                stepToFrame(0, true)
            }
        }
    }

    fun stopVolumeAnimation() {
        visibility = View.GONE
        stopAnimation()
    }

}
