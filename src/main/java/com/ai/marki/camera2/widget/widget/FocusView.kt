/*
 * Inflates a focus frame made of four corner images, a centre image and two ExposureView sliders,
 * and animates that frame each time focus is triggered. setup finds the children and hands both
 * sliders the main-thread Handler and this view, so a drag on a slider cancels the hide and later
 * reschedules it. startAnim cancels any running animation, resets both sliders and shows only the
 * slider on the requested side. It then plays a cached AnimatorSet that pulls the corners inward
 * and fades the sliders in. When the set ends normally the frame hides itself after HIDE_DURATION;
 * a cancel hides it at once.
 */
package com.ai.marki.camera2.widget.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import com.ai.marki.camera2.R

import me.jessyan.autosize.utils.AutoSizeUtils

class FocusView : RelativeLayout {
    companion object {
        private const val FOCUS_DURATION = 100L
        private const val EXPOSURE_DURATION = 500L
        private const val HIDE_DURATION = 500L
    }

    private var focus: RelativeLayout? = null
    private var center: ImageView? = null
    private var leftTop: ImageView? = null
    private var rightTop: ImageView? = null
    private var leftBottom: ImageView? = null
    private var rightBottom: ImageView? = null
    private var leftExposure: ExposureView? = null
    private var rightExposure: ExposureView? = null

    private var tranDistance = 0f
    private var animatorSet: AnimatorSet? = null

    /**
     * Main-looper handler shared with both sliders; every removeCallbacksAndMessages(null) on it,
     * here or in ExposureView, also drops a pending hideRunnable.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    private val hideRunnable: Runnable = object : Runnable {
        override fun run() {
            // Only hides the frame; it is shown again by the animator listener in startAnim.
            if (visibility == VISIBLE) visibility = GONE
        }
    }

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setup(context)
    }

    private fun setup(context: Context?) {
        context?.run {
            View.inflate(context, R.layout.camera2_widget_focus_1, this@FocusView)
            // How far each corner moves toward the centre during the focus animation.
            tranDistance = AutoSizeUtils.dp2px(context, 5f).toFloat()
            focus = findViewById(R.id.focus)
            center = findViewById(R.id.center)
            leftTop = findViewById(R.id.left_top)
            rightTop = findViewById(R.id.right_top)
            leftBottom = findViewById(R.id.left_bottom)
            rightBottom = findViewById(R.id.right_bottom)
            leftExposure = findViewById(R.id.left_exposure)
            rightExposure = findViewById(R.id.right_exposure)
            leftExposure?.setHandler(mHandler)
            leftExposure?.setFocusView(this@FocusView)
            rightExposure?.setHandler(mHandler)
            rightExposure?.setFocusView(this@FocusView)
        }
    }

    fun getLeftMargin(): Int {
        // Half of the 85 dp frame; integer division drops an odd pixel, so 255 px becomes 127.
        var width = AutoSizeUtils.dp2px(context, 85f) // 对焦框大小是85dp
        width /= 2
        return width
    }

    fun getRightMargin(): Int {
        return AutoSizeUtils.dp2px(context, 91.5f)
    }

    fun delayHide() {
        // Each call queues another copy of hideRunnable; the next removeCallbacksAndMessages(null)
        // drops all of them.
        mHandler.postDelayed(hideRunnable, HIDE_DURATION)
    }

    fun release() {
        // Drops the sliders' references to this view; their listeners and handler stay set.
        leftExposure?.release()
        rightExposure?.release()
    }

    fun setExposureListener(exposureListener: ExposureView.ExposureListener) {
        rightExposure?.setListener(exposureListener)
        leftExposure?.setListener(exposureListener)
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun startAnim(isRight: Boolean) {
        // Cancelling first makes the listener's onAnimationEnd hide the frame; the start below
        // shows it again and clears any pending hide.
        cancelAnimation()
        // 恢复初始化状态
        leftExposure?.reset()
        rightExposure?.reset()
        // Only the slider on the tapped side is visible, but both still get their alpha animated.
        if (isRight) {
            rightExposure?.visibility  = View.VISIBLE
            leftExposure?.visibility  = View.GONE
        } else {
            rightExposure?.visibility  = View.GONE
            leftExposure?.visibility  = View.VISIBLE
        }
        // The set and its listener are built once and reused, so the targets captured here are the
        // children found in setup.
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
            //这些属性都是相对于自身的
            val animatorLeftTopX = ObjectAnimator.ofFloat(leftTop, "translationX", 0f, tranDistance)
                .apply { duration = FOCUS_DURATION }
            // The signs point each corner toward the frame centre: left corners move +x, right
            // corners -x, top corners +y and bottom corners -y. Each moves by tranDistance
            // starting from 0, so every run begins at the corner's resting place.
            val animatorLeftTopY = ObjectAnimator.ofFloat(leftTop, "translationY", 0f, tranDistance)
                .apply { duration = FOCUS_DURATION }
            val animatorLeftBottomX =
                ObjectAnimator.ofFloat(leftBottom, "translationX", 0f, tranDistance)
                    .apply { duration = FOCUS_DURATION }
            val animatorLeftBottomY =
                ObjectAnimator.ofFloat(leftBottom, "translationY", 0f, -tranDistance)
                    .apply { duration = FOCUS_DURATION }
            val animatorRightTopX =
                ObjectAnimator.ofFloat(rightTop, "translationX", 0f, -tranDistance)
                    .apply { duration = FOCUS_DURATION }
            val animatorRightTopY =
                ObjectAnimator.ofFloat(rightTop, "translationY", 0f, tranDistance)
                    .apply { duration = FOCUS_DURATION }
            val animatorRightBottomX =
                ObjectAnimator.ofFloat(rightBottom, "translationX", 0f, -tranDistance)
                    .apply { duration = FOCUS_DURATION }
            val animatorRightBottomY =
                ObjectAnimator.ofFloat(rightBottom, "translationY", 0f, -tranDistance)
                    .apply { duration = FOCUS_DURATION }
            // Fades the slider in over 500 ms while the corners finish in 100 ms, so the whole set
            // ends after 500 ms.
            val animatorLeftSunUpDown =
                ObjectAnimator.ofFloat(leftExposure, "alpha", 0f, 1f)
                    .apply { duration = EXPOSURE_DURATION }
            val animatorRightSunUpDown =
                ObjectAnimator.ofFloat(rightExposure, "alpha", 0f, 1f)
                    .apply { duration = EXPOSURE_DURATION }
            // Set on the AnimatorSet, the interpolator applies to every child animator.
            animatorSet?.interpolator = DecelerateInterpolator()
            // with() ties every animator to the first one, so all ten start together.
            animatorSet?.play(animatorLeftTopX)
                ?.with(animatorLeftTopY)
                ?.with(animatorLeftBottomX)
                ?.with(animatorLeftBottomY)
                ?.with(animatorRightTopX)
                ?.with(animatorRightTopY)
                ?.with(animatorRightBottomX)
                ?.with(animatorRightBottomY)
                ?.with(animatorLeftSunUpDown)
                ?.with(animatorRightSunUpDown)

            animatorSet?.addListener(object : AnimatorListenerAdapter() {
                // Per-run flag, reset on each start, that tells onAnimationEnd whether the run was
                // cancelled, because end also fires after a cancel.
                private var cancelled = false
                override fun onAnimationStart(animation: Animator?) {
                    cancelled = false
                    // Removes any pending hide left from an earlier run or drag.
                    mHandler.removeCallbacksAndMessages(null)
                    if (visibility != View.VISIBLE) {
                        visibility = VISIBLE
                    }
                }
                override fun onAnimationCancel(animation: Animator?) {
                    cancelled = true
                }
                override fun onAnimationEnd(animation: Animator?) {
                    if (cancelled) {
                        if (visibility == View.VISIBLE)
                            visibility = GONE
                    } else {
                        // A run that finished normally keeps the frame up for HIDE_DURATION before
                        // hideRunnable hides it.
                        delayHide()
                        cancelled = false
                    }
                }
            })
        }
        animatorSet?.start()
    }

    fun cancelAnimation() {
        // isStarted also covers a set that has started but has not yet begun running.
        if ((animatorSet?.isRunning == true) || (animatorSet?.isStarted == true)) {
            animatorSet?.cancel()
        }
    }
}
