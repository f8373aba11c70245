/*
 * A horizontal warning bar that builds its padding, background and inflated content in code and
 * starts hidden. showFor makes it visible and posts hideAction to hide it. Because hideAction is
 * one shared Runnable, removeCallbacks can cancel a pending hide both when the bar is shown again
 * and on detach, so an old timer never hides a newly shown bar.
 */
package com.ai.marki.camera2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.ai.marki.camera2.R
import kotlin.math.roundToInt

/**
 * Warning bar for a blurred image; it hides itself after a delay.
 */
class ImageBlurredWarningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val hideAction = Runnable { visibility = View.GONE }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Converted with screen density; for example 12dp at density 3 gives 36px.
        val horizontalPadding = dpToPx(12f)
        val verticalPadding = dpToPx(7f)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        setBackgroundResource(R.drawable.camera2_image_blurred_warning_bg)
        View.inflate(context, R.layout.camera2_image_blurred_warning_view, this)
        
        val warningTextView = findViewById<TextView>(R.id.imageBlurredWarningText)
        // Line height is given in sp, so it follows the user's font scale like the text does.
        TextViewCompat.setLineHeight(warningTextView, spToPx(16f))
        
        visibility = View.GONE
        contentDescription = context.getString(R.string.camera2_image_blurred_retry)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideAction)
        super.onDetachedFromWindow()
    }

    /**
     * Show the warning for the given duration. If it is already visible,
     * the display timer is restarted.
     */
    fun showFor(durationMs: Long = DISPLAY_DURATION_MS) {
        // Drops any earlier hide. Showing at 0ms and again at 1500ms hides at 3500ms rather than
        // 2000ms.
        removeCallbacks(hideAction)
        visibility = View.VISIBLE
        postDelayed(hideAction, durationMs)
    }

    fun dpToPx(value: Float): Int = (value * resources.displayMetrics.density).roundToInt()

    /**
     * scaledDensity includes the user's font-size setting, unlike density.
     */
    fun spToPx(value: Float): Int = (value * resources.displayMetrics.scaledDensity).roundToInt()

    companion object {
        private const val DISPLAY_DURATION_MS = 2_000L
    }
}
