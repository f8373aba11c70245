/*
 * The mode, theme and video and panorama states live in fields that the setters change, each
 * followed by invalidate, and onDraw repaints from them. onDraw draws the outer ring in the theme
 * colour, adds a red progress arc while a video is under way, then picks one filled centre shape.
 * setCaptureMode resets the video state when the mode is not video and the panorama state when it
 * is not panorama, so a stale state never shows in another mode. The click listener reads
 * captureMode at tap time, so it always gets the current mode.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * The shutter button of the camera screens: a ring with a disc for photos, a red disc for video
 * (a red square with the recorded part of the ring while recording), a red square while a panorama
 * is being shot. A tap hands the current [CaptureMode] to the click listener.
 */
class CaptureMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    enum class CaptureMode { MODE_CAPTURE_PIC, MODE_CAPTURE_VIDEO, MODE_CAPTURE_PANORAMA }

    enum class CaptureViewTheme { THEME_WHITE, THEME_BLUE }

    enum class CaptureVideoState { UNDO, DOING, PAUSE }

    enum class CapturePanoramaState { READY, DOING }

    interface OnCaptureViewThemeListener {
        fun onCaptureViewThemeChange(mode: CaptureViewTheme)
    }

    private var captureMode = CaptureMode.MODE_CAPTURE_PIC
    private var theme = CaptureViewTheme.THEME_WHITE
    private var videoState = CaptureVideoState.UNDO
    private var panoramaState = CapturePanoramaState.READY
    private var puzzleMode = false
    /**
     * Zero means no longest recording was given. onDraw then skips the progress arc, which also
     * avoids dividing by zero.
     */
    private var videoDurationSec = 0
    private var videoProgressSec = 0
    private var themeListener: OnCaptureViewThemeListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setOnViewClickListener(listener: (CaptureMode) -> Unit) {
        setOnClickListener { listener(captureMode) }
    }

    fun setCaptureViewThemeChangeListener(listener: OnCaptureViewThemeListener?) {
        themeListener = listener
    }

    fun setCaptureMode(mode: CaptureMode) {
        captureMode = mode
        if (mode != CaptureMode.MODE_CAPTURE_VIDEO) videoState = CaptureVideoState.UNDO
        if (mode != CaptureMode.MODE_CAPTURE_PANORAMA) panoramaState = CapturePanoramaState.READY
        invalidate()
    }

    fun setCaptureViewTheme(theme: CaptureViewTheme) {
        // An unchanged theme returns early, so the listener hears only real changes.
        if (this.theme == theme) return
        this.theme = theme
        themeListener?.onCaptureViewThemeChange(theme)
        invalidate()
    }

    /** In puzzle capture the disc shows the theme colour with a hollow centre. */
    fun isPuzzleCaptureMode(puzzle: Boolean) {
        puzzleMode = puzzle
        invalidate()
    }

    fun setCaptureVideoState(state: CaptureVideoState) {
        videoState = state
        // Returning to UNDO clears the progress, so the next recording's arc starts empty.
        if (state == CaptureVideoState.UNDO) videoProgressSec = 0
        invalidate()
    }

    fun setmCapturePanoramaState(state: CapturePanoramaState) {
        panoramaState = state
        invalidate()
    }

    /** The longest recording, in seconds: a full ring. */
    fun setCaptureVideoDuration(seconds: Int) {
        videoDurationSec = seconds
        invalidate()
    }

    /** Seconds recorded so far. */
    fun setCaptureVideoProgress(seconds: Int) {
        videoProgressSec = seconds
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The radius fits the shorter side and the ring is a tenth of it: a 100×80 view gives
        // radius 40 and ring 4.
        val radius = min(width, height) / 2f
        val ringWidth = radius * 0.1f
        val themeColor = if (theme == CaptureViewTheme.THEME_BLUE) BLUE else Color.WHITE

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = ringWidth
        paint.color = themeColor
        // The rectangle is inset by half the stroke so the whole stroke lies inside the view. The
        // same rectangle is reused for the progress arc.
        rect.set(cx - radius + ringWidth / 2, cy - radius + ringWidth / 2, cx + radius - ringWidth / 2, cy + radius - ringWidth / 2)
        canvas.drawOval(rect, paint)

        // PAUSE counts as recording here, so the arc stays visible while paused.
        val recording = captureMode == CaptureMode.MODE_CAPTURE_VIDEO && videoState != CaptureVideoState.UNDO
        if (recording && videoDurationSec > 0) {
            paint.color = RED
            // Progress is capped at the duration and the sweep runs clockwise from the top (-90°):
            // 15 of 60 seconds sweeps 90°.
            canvas.drawArc(rect, -90f, 360f * min(videoProgressSec, videoDurationSec) / videoDurationSec, false, paint)
        }

        paint.style = Paint.Style.FILL
        // The centre shape leaves a gap of one ring width inside the ring: radius 40 and ring 4
        // give an inner radius of 32.
        val inner = radius - ringWidth * 2
        when {
            // The first match wins, so an active video or panorama shows the rounded red square
            // whatever else is set.
            captureMode == CaptureMode.MODE_CAPTURE_VIDEO && videoState == CaptureVideoState.DOING ||
                captureMode == CaptureMode.MODE_CAPTURE_PANORAMA && panoramaState == CapturePanoramaState.DOING -> {
                paint.color = RED
                // Half the side is 45% of the inner radius and the corners are a quarter of that:
                // an inner radius of 32 gives a 28.8 px square with 3.6 px corners.
                val half = inner * 0.45f
                rect.set(cx - half, cy - half, cx + half, cy + half)
                canvas.drawRoundRect(rect, half * 0.25f, half * 0.25f, paint)
            }
            captureMode == CaptureMode.MODE_CAPTURE_PIC -> {
                paint.color = themeColor
                canvas.drawCircle(cx, cy, inner, paint)
                if (puzzleMode) {
                    paint.color = Color.BLACK
                    // Puzzle mode paints a black centre at 30% of the disc's radius over the
                    // theme-coloured disc.
                    canvas.drawCircle(cx, cy, inner * 0.3f, paint)
                }
            }
            else -> {
                // Video that is not DOING (idle or paused) and panorama that is READY both end
                // here, as a full red disc.
                paint.color = RED
                canvas.drawCircle(cx, cy, inner, paint)
            }
        }
    }

    private companion object {
        /**
         * Companion values are parsed once and shared by every instance.
         */
        val RED = Color.parseColor("#FF3B30")
        val BLUE = Color.parseColor("#2F6BFF")
    }
}
