/*
 * A FrameLayout that holds a watermark child and lets the user drag the whole container inside a
 * preview rectangle. It keeps the container inside that rectangle, including when the view is
 * turned 90 or 270 degrees. A position comes from one of three places: gravities and margins in
 * WatermarkLayoutParams (resetPositionInternal), drag events (onInterceptTouchEvent), or
 * coordinates stored by resetPosition. All three go through adjustRange, which clamps the
 * position, records it in curX/curY and notifies the OnMoveListener. onLayout picks the source
 * whenever the bounds change, so setPreviewSize and params should be set before layout.
 */
package com.ai.marki.videoeditor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ai.marki.watermark.api.bean.WatermarkLayoutParams
import tv.athena.util.common.ScreenUtils
import com.dralavo.log.TaggedLog
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class WatermarkContainerView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context!!, attrs, defStyleAttr) {

    /**
     * Distance between the raw touch Y and the view's y at ACTION_DOWN, so the grabbed point stays
     * under the finger while dragging.
     */
    private var offsetY = 0f
    private var downY = 0f

    companion object {
        private const val TAG = "WatermarkContainerView"
        /**
         * Marker for "no stored position": onLayout checks curX/curY against it with an exact
         * compare before restoring them.
         */
        private const val INIT_VALUE = 100000.00f

        // Scales a value given for a 360-unit-wide screen to the actual screen width.
        private fun scaleDp(value: Float?): Float {
            // A null value yields 0. Example: on a 1080-wide screen, 12 becomes 1080 / 360 * 12 =
            // 36.
            if (value == null) return 0f
            return ScreenUtils.getScreenWidth() / 360f * value
        }
    }

    private var previewWidth: Float = ScreenUtils.getScreenWidth().toFloat()
    /**
     * Defaults to a 3:4 preview the width of the screen, e.g. 1080 by 1440, until setPreviewSize
     * replaces both.
     */
    private var previewHeight: Float = previewWidth / 3f * 4f
    /**
     * When true, every event is intercepted before any drag tracking, so children get no touches
     * and the view does not move.
     */
    var interceptTouchEvent = false
    private var layoutParams: WatermarkLayoutParams? = null
    private var onMoveListener: OnMoveListener? = null
    /**
     * True at construction and after resetPosition; onLayout clears it the first time it applies a
     * position.
     */
    private var needReset = true
    private var curX = INIT_VALUE
    private var curY = INIT_VALUE
    private var offsetX = 0f
    private var downX = 0f

    /**
     * Set on the first ACTION_MOVE seen here and never cleared by this class.
     */
    var hasMoved: Boolean = false

    interface OnMoveListener {
        fun onMoveCallback(width: Int, height: Int, x: Float, y: Float)
    }

    /**
     * Last clamped x, or the value passed to resetPosition (INIT_VALUE by default) until the next
     * layout applies it.
     */
    fun getCorrectionX(): Float = curX

    fun getCorrectionY(): Float = curY

    init {
        initView(context)
    }

    private fun initView(context: Context?) {

    }

    fun setOnMoveListener(listener: OnMoveListener) {
        onMoveListener = listener
    }

    /**
     * At 0 and 180 degrees x is kept in [0, previewWidth - width]. At 90 and 270 the view turns
     * about its centre, so its visible width is its height and its visible left edge sits at x +
     * halfWidth - halfHeight. Example: a 200x100 view in a 1080-wide preview gives x in [-50,
     * 930], so the visible left edge runs from 0 to 980. Other angles leave x and y as they are
     * but still record them and notify. If a bound is inverted, the lower one wins.
     */
    private fun adjustRange(targetX: Float, targetY: Float) {
        TaggedLog.d(TAG, "adjustRange targetX = $targetX,targetY=$targetY")
        val halfHeight = height.toFloat() / 2f
        val halfWidth = width.toFloat() / 2f
        if (rotation == 0.0f) {
            x = max(min(targetX, previewWidth - width), 0f)
            y = max(min(targetY, previewHeight - height), 0f)
        } else if (rotation == 90.0f) {
            x = max(min(targetX, previewWidth - height - halfWidth + halfHeight), halfHeight - halfWidth)
            y = max(min(targetY, previewHeight - width - halfHeight + halfWidth), halfWidth - halfHeight)
        } else if (rotation == 180.0f) {
            x = max(min(targetX, previewWidth - width), 0f)
            y = max(min(targetY, previewHeight - height), 0f)
        } else if (rotation == 270.0f) {
            x = max(min(targetX, previewWidth - height - halfWidth + halfHeight), halfHeight - halfWidth)
            y = max(min(targetY, previewHeight - width - halfHeight + halfWidth), halfWidth - halfHeight)
        }
        TaggedLog.d(TAG, "adjustRange x = $x,y=$y")
        this.curX = x
        this.curY = y
        onMoveListener?.onMoveCallback(width, height, x, y)
    }

    /**
     * A view that still has a parent cannot be added to another, so it is detached first. The
     * params are kept for later position resets and movable checks. The child margins use the raw
     * params values, or 12 when those are null.
     */
    fun addView(child: View?, params: WatermarkLayoutParams) {
        val parent = child?.parent
        if (parent is ViewGroup) {
            parent.removeView(child)
        }
        this.layoutParams = params
        val childLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            this.leftMargin = params.marginStart?.toInt() ?: 12
            this.bottomMargin = params.marginBottom?.toInt() ?: 12
            gravity = Gravity.CENTER
        }
        super.addView(child, childLp)
    }

    /**
     * Only ACTION_UP can return true, and only when the finger moved more than 3 px on some axis
     * since DOWN, so a tap is left for the child. Dragging moves the view during ACTION_MOVE while
     * events still pass through.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (interceptTouchEvent) {
            return true
        }
        if (this.layoutParams?.movable == false) {
            return false
        }
        var moveX = 0f
        var moveY = 0f
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                // Subtracting this offset from later raw positions keeps the view's position
                // relative to the finger fixed.
                offsetX = ev.rawX - x
                offsetY = ev.rawY - y
            }

            MotionEvent.ACTION_MOVE -> {
                hasMoved = true
                adjustRange(ev.rawX - offsetX, ev.rawY - offsetY)
            }

            MotionEvent.ACTION_UP -> {
                moveX = abs(ev.rawX - downX)
                moveY = abs(ev.rawY - downY)
            }
        }

        return moveX > 3 || moveY > 3
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs only when the bounds changed and a child exists; a non-movable watermark is always
        // placed again from its params.
        if (changed && childCount > 0) {
            TaggedLog.i(TAG, "onLayout changed x=$x,y=$y width=$width height=$height needReset=$needReset movable=${this.layoutParams?.movable}")
            if (this.layoutParams?.movable == false) {
                resetPositionInternal()
            } else if (needReset) {
                needReset = false
                // Both coordinates must have been set through resetPosition for them to be
                // restored; otherwise the params decide.
                if (curX != INIT_VALUE && curY != INIT_VALUE) {
                    adjustRange(curX, curY)
                } else {
                    resetPositionInternal()
                }
            } else {
                // Clamps the current position again, e.g. after the child or preview size changed.
                adjustRange(x, y)
            }
        }
    }

    /**
     * Nothing moves here: the values are applied at the next onLayout whose bounds changed. With
     * the defaults, the position comes from the params.
     */
    fun resetPosition(
        x: Float = INIT_VALUE,
        y: Float = INIT_VALUE,
    ) {
        needReset = true
        curX = x
        curY = y
    }

    // Places the view from the watermark margins and gravities, mapped onto the preview for the current rotation.
    private fun resetPositionInternal() {
        // Integer halves, so odd sizes round down.
        val halfHeight = height / 2
        val halfWidth = width / 2
        val offsetX = scaleDp(layoutParams?.marginStart ?: 12f)
        val offsetXRight = scaleDp(layoutParams?.marginEnd ?: 12f)
        val offsetYTop = scaleDp(layoutParams?.marginTop ?: 12f)
        val offsetY = scaleDp(layoutParams?.marginBottom ?: 12f)
        // Missing gravities default to START on the main axis and END on the cross axis. At 0
        // degrees, the main gravity sets x and the cross gravity sets y. Example: a 1080x1440
        // preview, a 200x100 view and 36 px margins with END/END give x = 844 and y = 1304.
        val mainDirection = layoutParams?.mainGravity ?: Gravity.START
        val crossDirection = layoutParams?.crossGravity ?: Gravity.END
        var x = offsetX
        var y = offsetYTop
        if (rotation == 0.0f) {
            if (mainDirection != Gravity.START) {
                if (mainDirection == Gravity.CENTER) {
                    x = previewWidth / 2f - halfWidth
                } else {
                    x = previewWidth - width - offsetXRight
                }
            } else {
                x = offsetX
            }
            if (crossDirection != Gravity.START) {
                if (crossDirection == Gravity.CENTER) {
                    y = previewHeight / 2f - halfHeight
                } else {
                    y = previewHeight - height - offsetY
                }
            } else {
                y = offsetYTop
            }
        } else if (rotation == 90.0f) {
            if (crossDirection != Gravity.START) {
                x = if (crossDirection != Gravity.CENTER) {
                    halfHeight - halfWidth + offsetY
                } else {
                    previewWidth / 2f - halfWidth
                }
            } else {
                x = previewWidth - (halfWidth + halfHeight + offsetYTop)
            }
            if (mainDirection != Gravity.START) {
                if (mainDirection == Gravity.CENTER) {
                    y = previewHeight / 2f - halfHeight
                } else {
                    y = previewHeight - (halfWidth + offsetXRight + halfHeight)
                }
            } else {
                y = halfWidth + offsetX - halfHeight
            }
        } else if (rotation == 180.0f) {
            if (mainDirection != Gravity.START) {
                if (mainDirection == Gravity.CENTER) {
                    x = previewWidth / 2f - halfWidth
                } else {
                    x = offsetXRight
                }
            } else {
                x = previewWidth - width - offsetX
            }
            if (crossDirection != Gravity.START) {
                if (crossDirection == Gravity.CENTER) {
                    y = previewHeight / 2f - halfHeight
                } else {
                    y = offsetY
                }
            } else {
                y = previewHeight - (offsetYTop + height)
            }
        } else {
            if (crossDirection != Gravity.START) {
                x = if (crossDirection != Gravity.CENTER) {
                    previewWidth - (halfWidth + halfHeight + offsetY)
                } else {
                    previewWidth / 2f - halfWidth
                }
            } else {
                x = offsetYTop + (halfHeight - halfWidth)
            }
            if (mainDirection != Gravity.START) {
                if (mainDirection == Gravity.CENTER) {
                    y = previewHeight / 2f - halfHeight
                } else {
                    y = halfWidth + offsetXRight - halfHeight
                }
            } else {
                y = previewHeight - (halfWidth + halfHeight + offsetX)
            }
        }
        TaggedLog.i(TAG, "resetPosition x=$x y=$y,height = $height")
        // The computed spot is clamped too, so large margins cannot push the view outside the
        // preview.
        adjustRange(x, y)
    }

    /**
     * Only stores the bounds; they take effect at the next adjustRange call.
     */
    fun setPreviewSize(
        previewWidth: Int,
        previewHeight: Int,
    ) {
        this.previewWidth = previewWidth.toFloat()
        this.previewHeight = previewHeight.toFloat()
        TaggedLog.i(TAG, "setPreviewSize width=$previewWidth height=$previewHeight hash=${hashCode()}")
    }

    /**
     * Stores the params that resetPositionInternal and the movable checks read; it does not move
     * or re-lay out the view.
     */
    fun setWatermarkLayoutParams(params: WatermarkLayoutParams) {
        this.layoutParams = params
        val childLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            this.leftMargin = params.marginStart?.toInt() ?: 12
            this.bottomMargin = params.marginBottom?.toInt() ?: 12
            this.gravity = Gravity.CENTER
        }
    }

}
