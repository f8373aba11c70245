/*
 * Shows a focus marker with optional exposure bars at a touch point inside a parent view, animates
 * it in, and then either dims or hides it. Both show methods position the view through locateView,
 * cancel every running set, then start a scale-in set. That set's listener schedules the next
 * stage on mHandler: a fade to half alpha after INACTIVE_DURATION, or GONE after HIDE_DURATION.
 * The same handler is handed to both exposure views, and every animation start clears all messages
 * pending on it.
 */
package com.zalsaza.api.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Range
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.zalsaza.mediarecord.R

class FocusView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  RelativeLayout(context, attrs, defStyleAttr) {

  companion object {
    const val FOCUS_DURATION = 100L
    const val EXPOSURE_DURATION = 500L
    const val INACTIVE_DURATION = 500L
    const val HIDE_DURATION = 1000L
    const val UNLOCK_FOCUS_DURATION = 150L
  }

  private var focus: ImageView? = null
  private var leftExposure: ExposureView? = null
  private var rightExposure: ExposureView? = null
  private var tranDistance = 0f
  private var animatorSet: AnimatorSet? = null
  private var autoHideAnimatorSet: AnimatorSet? = null
  private var inactiveAnimatorSet: AnimatorSet? = null
  private var mHandler = Handler(Looper.getMainLooper())
  /**
   * Shared by every showAnimated run: a cancelled run ends with the view GONE, and a completed run
   * schedules dimming. isCancel is reset on start so that an earlier cancel does not carry over
   * into the next run.
   */
  private val animatorListener = object : AnimatorListenerAdapter() {
    var isCancel = false

    override fun onAnimationCancel(animation: Animator?) {
      isCancel = true
    }

    override fun onAnimationEnd(animation: Animator?) {
      // Listeners are stripped first so that the cancel inside delayInactive, and any later
      // cancel, no longer reaches this listener; showAnimated attaches it again before each start.
      animatorSet?.removeAllListeners()
      if (isCancel) {
        if (visibility == VISIBLE) {
          visibility = GONE
        }
      } else {
        delayInactive()
        isCancel = false
      }
    }

    override fun onAnimationStart(animation: Animator?) {
      isCancel = false
      alpha = 1.0f
      // Removes every callback on the shared handler, which drops a pending hide or dim from an
      // earlier tap as well as anything the exposure views posted to the same handler.
      mHandler.removeCallbacksAndMessages(null)
      if (visibility != VISIBLE) {
        visibility = VISIBLE
      }
    }
  }
  var disableExposure = false

  init {
    init(context)
  }

  /**
   * The set is built lazily once and reused, scaling from 1.2 to 1.0 over FOCUS_DURATION.
   * locateView runs before cancelAnim, so a run still in progress is cancelled, which hides the
   * view, and the new start shows it again at the new spot.
   */
  @SuppressLint("ObjectAnimatorBinding")
  fun showAnimated(x: Float, y: Float, parentView: View) {
    locateView(x, y, parentView, !disableExposure)
    cancelAnim()
    leftExposure?.reset()
    rightExposure?.reset()
    if (animatorSet == null) {
      animatorSet = AnimatorSet()
      val animatorX = ObjectAnimator.ofFloat(this, SCALE_X, 1.2f, 1.0f)
      val animatorY = ObjectAnimator.ofFloat(this, SCALE_Y, 1.2f, 1.0f)
      animatorSet?.duration = FOCUS_DURATION
      animatorSet?.play(animatorX)?.with(animatorY)
    }
    // The listener was removed when the last run ended, so it is attached again here; removing it
    // first keeps it from being added twice when the previous run never reached its end.
    animatorSet?.removeAllListeners()
    animatorSet?.addListener(animatorListener)
    animatorSet?.start()
  }

  /**
   * Follows the same flow as showAnimated, but both exposure bars stay GONE, the scale starts at
   * 2.0 over UNLOCK_FOCUS_DURATION, and on a normal end the view hides after HIDE_DURATION instead
   * of dimming.
   */
  fun showAnimatedWithoutExposureAndAutoHide(x: Float, y: Float, parentView: View) {
    locateView(x, y, parentView, false)
    cancelAnim()
    leftExposure?.reset()
    rightExposure?.reset()
    if (autoHideAnimatorSet == null) {
      autoHideAnimatorSet = AnimatorSet()
      val animatorX = ObjectAnimator.ofFloat(this, SCALE_X, 2.0f, 1.0f)
      val animatorY = ObjectAnimator.ofFloat(this, SCALE_Y, 2.0f, 1.0f)
      autoHideAnimatorSet?.duration = UNLOCK_FOCUS_DURATION
      autoHideAnimatorSet?.play(animatorX)?.with(animatorY)
      // Added once when the set is built and never removed, so it fires on every later start of
      // this set.
      autoHideAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
        var isCancel = false

        override fun onAnimationCancel(animation: Animator?) {
          isCancel = true
        }

        override fun onAnimationEnd(animation: Animator?) {
          if (isCancel) {
            if (visibility == VISIBLE) visibility = GONE
          } else {
            delayHide()
            isCancel = false
          }
        }

        override fun onAnimationStart(animation: Animator?) {
          isCancel = false
          alpha = 1.0f
          mHandler.removeCallbacksAndMessages(null)
          if (visibility != VISIBLE) visibility = VISIBLE
        }
      })
    }
    autoHideAnimatorSet?.start()
  }

  /**
   * These are offsets from the touch point to the view's start edge. For example, at density 3,
   * leftMargin is 180 / 2 = 90 px and rightMargin is 274.5 + 0.5, truncated to 275 px.
   */
  val leftMargin: Int
    get() = dp2px(context, 60f) / 2
  val rightMargin: Int
    get() = dp2px(context, 91.5f)

  fun activate() {
    alpha = 1.0f
  }

  /**
   * 延迟隐藏
   */
  fun delayHide() {
    mHandler.postDelayed(hideRunnable, HIDE_DURATION)
  }

  /**
   * 延迟禁用（局部）
   */
  fun delayInactive() {
    // Cancelling both sets stops any dim fade already in progress before the new delayed fade is
    // queued.
    animatorSet?.cancel()
    inactiveAnimatorSet?.cancel()
    mHandler.postDelayed(inactiveRunnable, INACTIVE_DURATION)
  }

  /**
   * 释放资源
   */
  fun release() {
    leftExposure?.release()
    rightExposure?.release()
  }

  fun setExposureCompensationRange(range: Range<Int>?) {
    leftExposure?.setExposureCompensationRange(range)
    rightExposure?.setExposureCompensationRange(range)
  }

  fun setExposureListener(exposureListener: ExposureView.ExposureListener) {
    rightExposure?.setListener(exposureListener)
    leftExposure?.setListener(exposureListener)
  }

  /**
   * Cancelling animatorSet while it runs sends the shared listener down its cancel path, so the
   * view goes GONE until the next start makes it visible.
   */
  private fun cancelAnim() {
    if (animatorSet != null && (animatorSet!!.isRunning || animatorSet!!.isStarted)) {
      animatorSet!!.cancel()
    }
    autoHideAnimatorSet?.cancel()
    inactiveAnimatorSet?.cancel()
  }

  private fun dp2px(context: Context, dpValue: Float): Int {
    // Adds 0.5 before truncating so the result rounds to the nearest pixel; the density comes from
    // this view's resources, not from the context argument.
    return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, resources.displayMetrics) + 0.5f).toInt()
  }

  private fun init(context: Context?) {
    // With a null context nothing is inflated and all the child references stay null.
    if (context == null) {
      return
    }
    inflate(context, R.layout.camera_widget_focus, this)
    tranDistance = dp2px(context, 5f).toFloat()
    focus = findViewById<ImageView>(R.id.focus)
    leftExposure = findViewById<ExposureView>(R.id.left_exposure)
    rightExposure = findViewById<ExposureView>(R.id.right_exposure)
    // Gives both exposure bars this view's handler and a back reference to this view.
    leftExposure?.setHandler(mHandler)
    leftExposure?.focusView = this
    rightExposure?.setHandler(mHandler)
    rightExposure?.focusView = this
  }

  private fun locateView(x: Float, y: Float, parentView: View, exposure: Boolean) {
    val containerWidth = parentView.width.toFloat()
    val containerHeight = parentView.height.toFloat()
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // Before the first layout the size is zero, so the call returns and leaves the margins and bar
    // visibility unchanged.
    if (width == 0 || height == 0) {
      return
    }

    // Exposure bar goes on the right unless the touch is too close to the right edge
    var scrollHeight = 0
    // Vertical clamping uses the exposure bar's height when exposure is on, and the focus icon's
    // height otherwise.
    if (exposure) {
      scrollHeight = rightExposure!!.height
      if (x < containerWidth - rightMargin) {
        rightExposure?.visibility = VISIBLE
        leftExposure?.visibility = GONE
      } else {
        rightExposure?.visibility = GONE
        leftExposure?.visibility = VISIBLE
      }
    } else {
      scrollHeight = focus!!.height
      leftExposure?.visibility = GONE
      rightExposure?.visibility = GONE
    }
    var marginStart = 0
    // Example with a container width of 1080, leftMargin 90 and rightMargin 275: x = 50 gives 0, x
    // = 500 gives 410, x = 900 (past 805 but under 990) gives 625, and x = 1000 gives 1080 minus
    // the view width.
    if (x < leftMargin) {
      marginStart = 0
    } else if (x < containerWidth - rightMargin) {
      marginStart = (x - leftMargin).toInt()
    } else if (x < containerWidth - leftMargin) {
      marginStart = (x - rightMargin).toInt()
    } else {
      marginStart = (containerWidth - width).toInt()
    }

    var marginTop = 0
    // scrollHeight / 2 is integer division. With scrollHeight 300 and a container height of 1920,
    // y = 100 pins to 0, y = 1850 pins to 1920 minus the view height, and y = 960 gives 810.
    if (y < scrollHeight / 2) {
      marginTop = 0
    } else if (y > containerHeight - scrollHeight / 2) {
      marginTop = (containerHeight - height).toInt()
    } else {
      marginTop = (y - scrollHeight / 2).toInt()
    }

    params.marginStart = marginStart
    // setMargins also sets the left, right and bottom margins to 0.
    params.setMargins(0, marginTop, 0, 0)
    layoutParams = params
  }

  private var hideRunnable = Runnable {
    if (visibility == VISIBLE) visibility = GONE
  }

  /**
   * Posted by delayInactive; it fades alpha from 1.0 to 0.5 over FOCUS_DURATION, reusing a single
   * lazily built set.
   */
  private val inactiveRunnable = Runnable {
    alpha = 1.0f
    if (inactiveAnimatorSet == null) {
      inactiveAnimatorSet = AnimatorSet()
      val objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.5f)
      objectAnimator.duration = FOCUS_DURATION
      inactiveAnimatorSet?.play(objectAnimator)
    }
    inactiveAnimatorSet?.start()
  }


}
