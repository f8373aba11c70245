package com.ai.marki.videoeditor.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ai.marki.videoeditor.R

/** The preview's play/pause button: shows the pause icon while the video plays, the start icon otherwise. */
class VePlayButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var isPlaying = false
        private set

    init {
        setImageResource(R.drawable.video_editor_start_icon)
    }

    fun play() {
        isPlaying = true
        setImageResource(R.drawable.video_editor_pause_icon)
    }

    fun pause() {
        isPlaying = false
        setImageResource(R.drawable.video_editor_start_icon)
    }
}
