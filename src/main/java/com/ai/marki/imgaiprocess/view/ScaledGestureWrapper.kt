/*
 * Turns scroll and pinch gestures on a child view inside a parent into a Matrix holding one
 * uniform scale and a translation, then copies that matrix onto the child's scaleX/Y and
 * translationX/Y. The host calls attachToView, then passes every touch event to handleTouchEvent,
 * which feeds the gesture and scale detectors unless a settle animation is marked as running. When
 * the fingers lift, a scale below 1 springs back to 1, and a translation past the parent bounds
 * eases back inside. Single taps are mapped through the inverse matrix into the child's own
 * coordinates and sent to the tap listener. Layout changes keep an offset between the parent
 * center and the child center, which the bounds and mapping math use.
 */
package com.ai.marki.imgaiprocess.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Matrix
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.log.TaggedLog
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

/**
 * 支持手势处理的 [View] 对象包装家
 */
class ScaledGestureWrapper internal constructor(val context: Context) : View.OnLayoutChangeListener {
  /**
   * Its width and height set the bounds; while it is null they count as 0.
   */
  private var parentView: View? = null
  private var targetView: View? = null
  private var tapListener: OnTapListener? = null
  /**
   * Set by onLayoutChange as the parent center minus the child's layout center, in pixels.
   */
  private var offsetX = 0
  private var offsetY = 0

  /**
   * Listener for tap event
   */
  internal interface OnTapListener {

    /**
     * 点击回调
     *
     * @param x position x mapped from the target matrix
     * @param y position y mapped from the target matrix
     */
    fun onTap(x: Float, y: Float)
  }

  /**
   * set the tap listener
   */
  internal fun setTapListener(OnT: OnTapListener?) {
    tapListener = OnT
  }

  internal fun getTapListener(): OnTapListener? = tapListener

  private var animator: ValueAnimator? = null
  private var scaleAnimator: ValueAnimator? = null
  /**
   * Set only by animateResetScale and cleared only at the next ACTION_DOWN, so touches in between
   * are ignored.
   */
  private var animating = false
  /**
   * Holds the state the gestures build: index 0 is the uniform scale, and indices 2 and 5 are the
   * X and Y translation; the view's properties are copied from it or animated toward it.
   */
  private val matrix = Matrix()
  /**
   * Refilled by invertMatrix before each point mapping.
   */
  private val inverseMatrix = Matrix()
  private val interpolator = DecelerateInterpolator()
  /**
   * How far past a bound a drag may go before the damping reaches its floor.
   */
  private val maxDistance: Int = DisplayUtil2.dpToPixels(100f)
  private var gestureEnabled = true
  private var gestureDetector: GestureDetector? = null
  private var scaleDetector: ScaleGestureDetector? = null

  /**
   * 打开或者关闭手势处理。
   */
  fun setGestureEnabled(gestureEnabled: Boolean) {
    this.gestureEnabled = gestureEnabled
  }

  /**
   * Core api.gesture subscriber.
   */
  fun handleTouchEvent(event: MotionEvent): Boolean {
    // 新的手势开始时，取消进行中的动画。
    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
      // Cancelling leaves the view at its mid-animation values, while the matrix already holds the
      // end state set when the animation started.
      animator?.cancel()
      scaleAnimator?.cancel()
      animating = false
    }
    // 动画进行中，不响应手势。
    if (!animating) {
      gestureDetector!!.onTouchEvent(event)
      scaleDetector!!.onTouchEvent(event)
      // Lifting one finger of a pinch can start the scale reset, and the reset sets animating,
      // which blocks the remaining finger until the next ACTION_DOWN.
      if (event.actionMasked == MotionEvent.ACTION_POINTER_UP) {
        animateResetScale()
      } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
        // 手势抬起的时候重置处理
        animateResetScale()
        // The order matters: animateResetScale may reset the matrix to identity, so adjustBounds
        // then measures at scale 1.
        adjustBounds()
      }
    }
    // Always claims the event so the host keeps getting the rest of the gesture stream.
    return true
  }

  /**
   * 回弹动画，回到原位
   *
   * @param fixedX x of translation
   * @param fixedY y of translation
   */
  private fun animateTo(fixedX: Float, fixedY: Float) {
    // adjustBounds has already moved the matrix, so the view animates from its old translation
    // toward the matrix by subtracting fixedX and fixedY.
    val oldX = targetView!!.translationX
    val oldY = targetView!!.translationY
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.interpolator = interpolator
    animator.duration = 150
    animator.addUpdateListener { animation: ValueAnimator ->
      updateTranslation(
        this@ScaledGestureWrapper,
        oldX,
        fixedX,
        oldY,
        fixedY,
        animation
      )
    }
    animator.start()
    // Kept so that ACTION_DOWN can cancel it; it does not set animating, so gestures still flow
    // during the bounce.
    this.animator = animator
  }

  /**
   * apply the matrix to the [View].
   */
  private fun updateViewLocation() {
    // Only index 0 is read because every preScale call uses the same factor on both axes.
    val scale = getMatrixValue(0, matrix)
    targetView?.scaleX = scale
    targetView?.scaleY = scale
    targetView?.translationX = getMatrixValue(2, matrix)
    targetView?.translationY = getMatrixValue(5, matrix)
    TaggedLog.i(TAG, "updateViewLocation Matrix:$matrix")

  }

  override fun onLayoutChange(
    view: View?,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int
  ) {
    // Example: a 1080-wide parent and an 800-wide child at left 100 give offsetX = (1080-800)/2 -
    // 100 = 40, the gap between centers 540 and 500.
    val modifiedWidth = right - left
    val modifiedHeight = bottom - top
    offsetX = (getParentWidth() - modifiedWidth) / 2 - left
    offsetY = (getParentHeight() - modifiedHeight) / 2 - top
    TaggedLog.i(TAG, "onLayoutChanged ($oldLeft,$oldTop,$oldRight $oldBottom) -> ($left,$top,$right $bottom)")
  }

  /**
   * attach the scale gesture to the view
   */
  fun attachToView(parent: View, child: View) {
    parentView = parent
    targetView = child
    // Removing first keeps the listener from being registered twice when the same child is
    // attached again.
    targetView!!.removeOnLayoutChangeListener(this)
    targetView!!.addOnLayoutChangeListener(this)
  }

  /**
   * 如果缩放<1.0f需要回弹复位。
   */
  private fun animateResetScale() {
    // check current scale.
    val oldScaleX = targetView?.scaleX?: 0f
    val oldScaleY = targetView?.scaleY?: 0f
    // Returns early if either axis is at or above 1; it reads the view and not the matrix, so a
    // partly animated scale counts.
    if (oldScaleX >= 1.0f || oldScaleY >= 1.0f) {
      return
    }
    // animate to scale 1.0f
    val animator = ValueAnimator.ofFloat(0f, 1f)
    animator.duration = 150
    animator.addUpdateListener { animation: ValueAnimator? ->
      updateScale(
        this@ScaledGestureWrapper,
        oldScaleX,
        oldScaleY,
        animation!!
      )
    }
    animator.start()
    this.scaleAnimator = animator
    // 平移直接归零，缩放由动画回到 1.0f。
    targetView?.translationX = 0f
    targetView?.translationY = 0f
    // 这里直接重置matrix数值。
    matrix.reset()
    // Set without regard to whether the scale animation is still running.
    animating = true
  }

  /**
   * 将平移限制在边界内，并以动画回弹。
   */
  private fun adjustBounds() {
    // maxX is how far the scaled child may shift before an edge pulls inside the parent. Example:
    // width 800 at scale 2 gives 1600, and (1600-1080)/2 + 40 = 300.
    val scale = getMatrixValue(0, matrix)
    val newWidth = targetView!!.width * scale
    val newHeight = targetView!!.height * scale
    // check and smooth position-x
    val maxX = (newWidth - getParentWidth()) / 2.0f + offsetX
    var fixedX = 0f
    if (maxX < 0f) {
      // reset translateX if width < parent's width
      fixedX = getMatrixValue(2, matrix)
      // A negative bound means the scaled child is narrower than the parent, so the whole
      // translation is removed; dividing by scale makes preTranslate move the screen translation
      // by exactly that amount.
      matrix.preTranslate(-getMatrixValue(2, matrix) / scale, 0f)
    } else {
      // smooth translateX if outside the boundary
      val oldX = getMatrixValue(2, matrix)
      if (oldX > maxX) {
        // Example: with maxX 300 and translation 350, fixedX is 50 and the matrix translation
        // becomes 300.
        fixedX = oldX - maxX
        matrix.preTranslate(-fixedX / scale, 0f)
      } else if (oldX < -maxX) {
        fixedX = oldX + maxX
        matrix.preTranslate(-fixedX / scale, 0f)
      }
    }
    // check and smooth position-y
    val maxY = (newHeight - getParentHeight()) / 2.0f + offsetY
    var fixedY = 0f
    if (maxY < 0f) {
      // reset translateY if height < parent's height
      fixedY = getMatrixValue(5, matrix)
      matrix.preTranslate(0f, -getMatrixValue(5, matrix) / scale)
    } else {
      val oldY = getMatrixValue(5, matrix)
      if (oldY > maxY) {
        fixedY = oldY - maxY
        matrix.preTranslate(0f, -fixedY / scale)
      } else if (oldY < -maxY) {
        fixedY = oldY + maxY
        matrix.preTranslate(0f, -fixedY / scale)
      }
    }
    animateTo(fixedX, fixedY)
  }

  private fun getParentHeight(): Int {
    // Returns 0 when no parent is attached.
    return if (parentView != null) parentView?.height?: 0 else 0
  }

  private fun getParentWidth(): Int {
    return if (parentView != null) parentView?.width?: 0 else 0
  }

  private fun getMatrixValue(name: Int, matrix: Matrix): Float {
    // Overwrites the shared matrixValues buffer on each call, so each result is read at once.
    matrix.getValues(matrixValues)
    return matrixValues[name]
  }

  private fun clampScale(currentScaleFactor: Float) :Float{
    var detectedScale = currentScaleFactor
    val result: Float
    // Limits the total scale to 0.6–4.0 only in the direction of change. Example: at scale 3, a
    // factor of 1.5 would give 4.5, so it returns 4/3 and the total becomes 4.0.
    val scale = getMatrixValue(0, matrix)
    val newScale = scale * detectedScale
    // limit scale to 0.6f ~ 4.0f
    if (detectedScale > 1.0f && newScale > 4.0f) {
      result = 4.0f / scale
    } else if (detectedScale < 1.0f && newScale < 0.6f) {
      result = 0.6f / scale
    } else {
      result = detectedScale
    }
    return result
  }

  private fun mapPoints(x: Float, y: Float, m: Matrix): FloatArray {
    val pos = FloatArray(2)
    pos[0] = x
    pos[1] = y
    // Maps the point in place through m and returns it as [x, y].
    m.mapPoints(pos)
    return pos
  }

  private fun invertMatrix() {
    matrix.invert(inverseMatrix)
  }

  /**
   * Scratch buffer for Matrix.getValues; it is initialized before init, which runs after it in
   * text order.
   */
  private val matrixValues = FloatArray(9)

  /**
   * constructor
   */
  init {
    // Adds drag distance to the matrix translation and damps it once the tested position passes
    // the same bound that adjustBounds uses.
    gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
      override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
      ): Boolean {
        var modifiedX = distanceX
        var modifiedY = distanceY
        if (targetView == null || !gestureEnabled) {
          return false
        }
        // check current scale.
        val scale = getMatrixValue(0, matrix)
        val newWidth = targetView!!.width * scale
        val newHeight = targetView!!.height * scale
        // check position-x boundary with smooth.
        val maxX = (newWidth - getParentWidth()) / 2.0f + offsetX
        val oldX = getMatrixValue(2, matrix)
        // the further past the boundary, the smaller the factor (clamped to 0.1 ~ 0.6)
        val overX = if (distanceX < 0) abs(oldX + distanceX - maxX) else abs(oldX + distanceX + maxX)
        // The damping falls with overshoot. If maxDistance is 300, an overshoot of 150 gives
        // (1-0.5)^2 = 0.25, no overshoot gives 1, which is capped at 0.6, and 300 or more gives 0,
        // raised to 0.1.
        val factorX = (1.0 - min(overX / maxDistance.toDouble(), 1.0)).pow(2.0)
        if (distanceX < 0 && oldX + distanceX > maxX) {
          modifiedX = (distanceX * max(min(factorX, 0.6), 0.1)).toFloat()
        } else if (distanceX > 0 && oldX + distanceX < -maxX) {
          modifiedX = (distanceX * max(min(factorX, 0.6), 0.1)).toFloat()
        }
        // check position-y boundary with smooth.
        val maxY = (newHeight - getParentHeight()) / 2.0f + offsetY
        val oldY = getMatrixValue(5, matrix)
        val overY = if (distanceY < 0) abs(oldY + distanceY - maxY) else abs(oldY + distanceY + maxY)
        val factorY = (1.0 - min(overY / maxDistance.toDouble(), 1.0)).pow(2.0)
        if (distanceY < 0 && oldY + distanceY > maxY) {
          modifiedY = (distanceY * max(min(factorY, 0.6), 0.1)).toFloat()
        } else if (distanceY > 0 && oldY + distanceY < -maxY) {
          modifiedY = (distanceY * max(min(factorY, 0.6), 0.1)).toFloat()
        }
        TaggedLog.d(TAG, "onScroll: $oldX $maxX $factorX $distanceX $modifiedX ${oldX - maxX}")
        // Dividing by scale turns the screen-space distance into a pre-matrix offset, so the
        // screen translation changes by exactly -modifiedX.
        matrix.preTranslate(-modifiedX / scale, -modifiedY / scale)
        updateViewLocation()
        return true
      }

      override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // map event.x and event.y to matrix translated point.
        invertMatrix()
        // Makes the tap relative to the parent center, where the matrix has its origin, then
        // undoes the scale and translation.
        val pos = mapPoints(
          e.x - getParentWidth() / 2,
          e.y - getParentHeight() / 2,
          inverseMatrix
        )
        // shift from the view center to its top-left corner
        var x = pos[0] + targetView!!.width / 2 + offsetX
        var y = pos[1] + targetView!!.height / 2 + offsetY
        if (tapListener != null) {
          tapListener?.onTap(x, y)
        }
        TaggedLog.i(TAG, "onSingleTapConfirmed Point: ($x,$y) Event:$e")
        return true
      }

      override fun onDoubleTap(e: MotionEvent): Boolean {
        // Returning false leaves double taps unhandled here.
        return false
      }
    })
    scaleDetector = ScaleGestureDetector(context,
      object : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
          if (targetView == null || !gestureEnabled) {
            return false
          }
          val currentScaleFactor = detector.scaleFactor
          // The focus is measured from the parent center to match the matrix origin; integer
          // division halves the size.
          val x = detector.focusX - getParentWidth() / 2  // - app.center[x]
          val y = detector.focusY - getParentHeight() / 2  // - app.center[y]
          // extract current value of focus's position scale.
          invertMatrix()
          val pos = mapPoints(x, y, inverseMatrix)
          // apply new scale factor
          val newFactor = clampScale(currentScaleFactor)
          matrix.preScale(
            newFactor,
            newFactor,
            pos[0] + offsetX,
            pos[1] + offsetY
          )
          // update transform params
          updateViewLocation()
          val scale = getMatrixValue(0, matrix)
          val translateX = getMatrixValue(2, matrix)
          TaggedLog.i(
            TAG,
            "onScale Scale:" + scale + " TranslateX:" + translateX + " TranslateY:" + getMatrixValue(
              5,
              matrix
            )
          )
          return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector?): Boolean {
          // Returning true lets the detector go on to deliver onScale calls.
          return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector?) {}
      })
  }

  companion object {
    private const val TAG = "ScaledGestureWrapper"

    private fun updateTranslation(
      wrapper: ScaledGestureWrapper,
      oldX: Float,
      fixedX: Float,
      oldY: Float,
      fixedY: Float,
      animation: ValueAnimator
    ) {
      // Moves linearly from oldX to oldX - fixedX as animatedValue goes from 0 to 1, with the
      // curve shaped by the decelerate interpolator.
      wrapper.targetView?.translationX = oldX - fixedX * animation.animatedValue as Float
      wrapper.targetView?.translationY = oldY - fixedY * animation.animatedValue as Float
    }

    private fun updateScale(
      wrapper: ScaledGestureWrapper,
      oldScaleX: Float,
      oldScaleY: Float,
      animation: ValueAnimator
    ) {
      // Moves each axis from its old scale toward 1. Example: from 0.6 at an animatedValue of 0.5,
      // the scale is 0.6 + 0.4 × 0.5 = 0.8.
      wrapper.targetView?.scaleX = oldScaleX + (1.0f - oldScaleX) * animation.animatedValue as Float
      wrapper.targetView?.scaleY = oldScaleY + (1.0f - oldScaleY) * animation.animatedValue as Float
    }
  }
}
