/*
 * Shows a focus ring with an exposure bar where the user taps on the camera preview. Each show
 * call places the view through its layout margins, cancels every running animation and pending
 * runnable, and then plays a scale-down animation. When that animation ends uncancelled,
 * showAnimated schedules a fade to half alpha after INACTIVE_DURATION, while the auto-hide variant
 * schedules GONE after HIDE_DURATION. All delays go through one main-looper Handler that is also
 * handed to both exposure bars, so the clearing in startFocus drops anything posted on it.
 */
package com.ai.marki.camera2.kit.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Range
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ai.marki.camera2.R

/**
 * The preview's tap-focus ring with an exposure bar beside it, placed at the touch point through
 * its margins in the parent; it dims after a focus and hides after an auto-hide focus.
 */
class ExoFocusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val focus: View
    private val leftExposure: ExoExposureView
    private val rightExposure: ExoExposureView
    /**
     * Shared with both exposure bars; startFocus removes every pending message on it.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * The three sets are built on first use and reused afterwards: the scale-in for showAnimated,
     * the stronger scale-in for auto-hide, and the dim to half alpha.
     */
    private var animatorSet: AnimatorSet? = null
    private var autoHideAnimatorSet: AnimatorSet? = null
    private var inactiveAnimatorSet: AnimatorSet? = null
    private var disableExposure = false

    private val hideRunnable = Runnable { visibility = GONE }
    /**
     * Fades from 1.0 to 0.5 over FOCUS_DURATION; the set is built once and restarted on later
     * runs.
     */
    private val inactiveRunnable = Runnable {
        val set = inactiveAnimatorSet ?: AnimatorSet().apply {
            play(ObjectAnimator.ofFloat(this@ExoFocusView, "alpha", 1.0f, 0.5f).setDuration(FOCUS_DURATION))
        }.also { inactiveAnimatorSet = it }
        set.start()
    }

    init {
        inflate(context, R.layout.camera2_exo_focus_view, this)
        focus = findViewById(R.id.focus)
        leftExposure = findViewById(R.id.left_exposure)
        rightExposure = findViewById(R.id.right_exposure)
        for (exposure in arrayOf(leftExposure, rightExposure)) {
            exposure.setHandler(mHandler)
            exposure.setFocusView(this)
        }
        // Hidden until the first tap; each show call makes it visible.
        visibility = GONE
    }

    /** Focus at (x, y) of [parentView] with the exposure bar shown (unless exposure is disabled); dims afterwards. */
    fun showAnimated(x: Float, y: Float, parentView: View) {
        locateView(x, y, parentView, !disableExposure)
        // The scale goes from 1.2 to 1.0 in 100 ms, and the dim is scheduled only if this
        // animation ends without being cancelled.
        startFocus(animatorSet ?: scaleSet(1.2f, FOCUS_DURATION).also { animatorSet = it }) { delayInactive() }
    }

    /** Focus at (x, y) without the exposure bar; hides after [HIDE_DURATION]. */
    fun showAnimatedWithoutExposureAndAutoHide(x: Float, y: Float, parentView: View) {
        locateView(x, y, parentView, false)
        // Starts larger, going from 2.0 to 1.0 over 150 ms. When it ends the view goes GONE 1000
        // ms later, unless another show call clears the handler first.
        startFocus(autoHideAnimatorSet ?: scaleSet(2.0f, UNLOCK_FOCUS_DURATION).also { autoHideAnimatorSet = it }) {
            mHandler.postDelayed(hideRunnable, HIDE_DURATION)
        }
    }

    /** A scroll on the preview moves the shown exposure bar by [distance] px. */
    fun handleScrollEvent(distance: Float) {
        // A scroll is ignored while the view is hidden or exposure is disabled. After an auto-hide
        // focus neither bar is visible, so the check below drops it as well.
        if (disableExposure || visibility != VISIBLE) return
        val bar = if (rightExposure.visibility == VISIBLE) rightExposure else leftExposure
        if (bar.visibility == VISIBLE) bar.updateExposureView(distance)
    }

    fun setDisableExposure(disable: Boolean) {
        disableExposure = disable
    }

    fun setExposureCompensationRange(range: Range<Int>?) {
        leftExposure.setExposureCompensationRange(range)
        rightExposure.setExposureCompensationRange(range)
    }

    fun setExposureListener(listener: ExoExposureView.ExposureListener) {
        leftExposure.setListener(listener)
        rightExposure.setListener(listener)
    }

    fun activate() {
        // Removes a posted dim and stops one in progress, back at full alpha; delayInactive starts
        // the countdown again.
        mHandler.removeCallbacks(inactiveRunnable)
        inactiveAnimatorSet?.cancel()
        alpha = 1.0f
    }

    fun delayInactive() {
        // Stops a dim in progress and posts a new one INACTIVE_DURATION (500 ms) later.
        inactiveAnimatorSet?.cancel()
        mHandler.postDelayed(inactiveRunnable, INACTIVE_DURATION)
    }

    private fun scaleSet(from: Float, duration: Long) = AnimatorSet().apply {
        // Both axes animate together from the given scale down to 1.0, so the ring shrinks onto
        // the touch point.
        play(ObjectAnimator.ofFloat(this@ExoFocusView, SCALE_X, from, 1.0f))
            .with(ObjectAnimator.ofFloat(this@ExoFocusView, SCALE_Y, from, 1.0f))
        this.duration = duration
    }

    private fun startFocus(set: AnimatorSet, onEnd: () -> Unit) {
        // Every set and pending runnable is stopped before a new focus, so a hide or dim left over
        // from the previous tap cannot fire on this one.
        animatorSet?.cancel()
        autoHideAnimatorSet?.cancel()
        inactiveAnimatorSet?.cancel()
        mHandler.removeCallbacksAndMessages(null)
        leftExposure.reset()
        rightExposure.reset()
        alpha = 1.0f
        visibility = VISIBLE
        // Listeners are replaced on each start because the set is reused; otherwise an earlier
        // call's onEnd would also run.
        set.removeAllListeners()
        set.addListener(object : AnimatorListenerAdapter() {
            // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps a cancelled
            // focus from scheduling its dim or hide.
            private var cancelled = false
            override fun onAnimationCancel(animation: Animator) {
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) onEnd()
            }
        })
        set.start()
    }

    /** Puts the ring at the touch point, kept inside the parent; the bar goes left near the right edge. */
    private fun locateView(x: Float, y: Float, parentView: View, exposure: Boolean) {
        // Only a parent that gives margin layout params lets the view be placed; with any other,
        // the view stays where it is.
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val containerWidth = parentView.width.toFloat()
        val containerHeight = parentView.height.toFloat()
        val leftMargin = dp2px(60f) / 2
        // A tap within rightMargin (91.5 dp) of the right edge puts the bar on the left side
        // instead of the right.
        val rightMargin = dp2px(91.5f)
        val onRight = x < containerWidth - rightMargin
        rightExposure.visibility = if (exposure && onRight) VISIBLE else GONE
        leftExposure.visibility = if (exposure && !onRight) VISIBLE else GONE
        // Before the first layout the view's size is unknown, so only the bar's side is set and
        // the margins wait for a later tap.
        if (width == 0 || height == 0) return
        val scrollHeight = if (exposure) rightExposure.height else focus.height
        // Example on a 1080 px wide parent at density 3: leftMargin is 90 and rightMargin is 275,
        // since 274.5 + 0.5 truncates to 275. A tap at x=500 is onRight and gets 410. At x=900,
        // which is past 805 but below 990, it gets 900 - 275 = 625. At x=1000 it is clamped to
        // 1080 minus the view's width.
        val marginStart = when {
            x < leftMargin -> 0
            onRight -> (x - leftMargin).toInt()
            x < containerWidth - leftMargin -> (x - rightMargin).toInt()
            else -> (containerWidth - width).toInt()
        }
        // The bar, or the ring when there is no bar, is centred on y and clamped: within half its
        // height of the top it sits at 0, and near the bottom at the parent's height minus the
        // view's height.
        val marginTop = when {
            y < scrollHeight / 2 -> 0
            y > containerHeight - scrollHeight / 2 -> (containerHeight - height).toInt()
            else -> (y - scrollHeight / 2).toInt()
        }
        params.marginStart = marginStart
        params.setMargins(0, marginTop, 0, 0)
        layoutParams = params
    }

    /**
     * Adds 0.5 before truncating, so dp values round to the nearest pixel.
     */
    private fun dp2px(dp: Float): Int =
        (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics) + 0.5f).toInt()

    companion object {
        // All durations are in milliseconds.
        const val FOCUS_DURATION = 100L
        const val INACTIVE_DURATION = 500L
        const val HIDE_DURATION = 1000L
        const val UNLOCK_FOCUS_DURATION = 150L
    }
}
