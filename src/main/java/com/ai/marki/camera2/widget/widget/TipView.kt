package com.ai.marki.camera2.widget.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A short hint over the preview (filter name, barcode tip, mode tip): shown with its text, then
 * hidden again after a moment.
 */
class TipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val hideTask = Runnable { visibility = View.GONE }

    fun show(text: CharSequence, durationMs: Long = 2000L) {
        this.text = text
        visibility = View.VISIBLE
        removeCallbacks(hideTask)
        postDelayed(hideTask, durationMs)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideTask)
        super.onDetachedFromWindow()
    }
}
