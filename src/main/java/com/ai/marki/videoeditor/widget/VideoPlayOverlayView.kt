/*
 * Overlay for a video view that shows a play icon, a loading spinner or neither, chosen by
 * VideoPlayState.
 */
package com.ai.marki.videoeditor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.ai.marki.videoeditor.R

class VideoPlayOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mPlayIcon: ImageView

    private val mLoadingIcon: ProgressBar

    init {
        inflate(context, R.layout.video_editor_video_play_overlay_view, this)
        // The cast relies on the layout's child order, with child 0 an ImageView and child 1 a
        // ProgressBar; any other order throws ClassCastException during construction.
        mPlayIcon = getChildAt(0) as ImageView
        mLoadingIcon = getChildAt(1) as ProgressBar
    }

    /**
     * LOADING shows only the spinner, PLAYING hides both, and OTHER shows only the play icon.
     */
    fun setPlayState(state: VideoPlayState) {
        when (state) {
            VideoPlayState.LOADING -> {
                mPlayIcon.isVisible = false
                mLoadingIcon.isVisible = true
            }
            VideoPlayState.PLAYING -> {
                mPlayIcon.isVisible = false
                mLoadingIcon.isVisible = false
            }
            else -> {
                mPlayIcon.isVisible = true
                mLoadingIcon.isVisible = false
            }
        }
    }
}
