/*
 * A draggable ConstraintLayout that keeps a watermark inside a preview area sized by
 * setPreviewSize, which defaults to the screen width and a 3:4 height. changeOrientation stores
 * the angle and pivot. While needReset is set, it also calls applyInitialPosition, which places
 * the view near a corner; resetPosition sets needReset again. clampPosition is the one bounds rule
 * for touch moves, layout changes, preview resizes and initial placement, and it records the
 * result for the getCorrection methods.
 */
package com.ai.marki.imageeditor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dralavo.commonutil.util.DisplayUtil2
import com.dralavo.log.TaggedLog
import kotlin.math.max
import kotlin.math.min
import tv.athena.util.common.ScreenUtils2

/**
 * 布局容器
 */
class WatermarkContainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        private const val TAG = "WatermarkContainerView"
    }

    private var previewWidth = ScreenUtils2.getScreenWidth().toFloat()
    private var previewHeight = previewWidth / 3 * 4

    // 按下坐标位置
    private var downX = 0f
    private var downY = 0f
    // 旋转角度
    private var rotate: Float = 0f
    private var offsetX = 0f
    private var offsetY = 0f

    private var needReset: Boolean = true

    override fun addView(child: View?) {
        // A child still attached elsewhere is detached first, since adding a view that already has
        // a parent throws.
        val oldParent = child?.parent
        if (oldParent is ViewGroup) {
            oldParent.removeView(child)
        }
        super.addView(child, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = id
            endToEnd = id
            bottomToBottom = id
        })
    }

    private var curX: Float = 0f
    private var curY: Float = 0f

    init {
        init(context)
    }

    open fun init(context: Context?) {

    }

    fun setPreviewSize(width: Int, height: Int) {
        previewWidth = width.toFloat()
        previewHeight = height.toFloat()
        if (childCount > 0) {
            TaggedLog.debug(TAG, "setRatio x = $x,y=$y")
            clampPosition(x, y)
        }
    }

    /**
     * 调整:限制在范围内
     */
    fun clampPosition(targetX: Float, targetY: Float) {
        TaggedLog.debug(TAG, "adjustRange targetX = $targetX,targetY=$targetY")
        val middleH = height / 2F
        val middleW = width / 2F
        // At 90 and 270 the view turns about its centre, so its visible box is height wide and
        // width tall, shifted from the layout box. With width 300, height 100 and a 1080×1440
        // preview, x stays in -100..880 and y in 100..1240. Angles other than the four listed
        // leave x and y as they are.
        when (rotate) {
            0F -> {
                x = max(min(targetX, previewWidth - width), 0f)
                y = max(min(targetY, previewHeight - height), 0f)
            }
            90F -> {
                x = max(min(targetX, previewWidth - height - middleW + middleH), middleH - middleW)
                y = max(min(targetY, previewHeight - width - middleH + middleW), middleW - middleH)
            }
            180F -> {
                x = max(min(targetX, previewWidth - width), 0f)
                y = max(min(targetY, previewHeight - height), 0f)
            }
            270F -> {
                x = max(min(targetX, previewWidth - height - middleW + middleH), middleH - middleW)
                y = max(min(targetY, previewHeight - width - middleH + middleW), middleW - middleH)
            }
        }
        TaggedLog.debug(TAG, "adjustRange x = $x,y=$y")
        curX = x
        curY = y
    }

    /**
     * 应用初始位置
     */
    fun applyInitialPosition() {
        needReset = false
        val middleH = height / 2
        val middleW = width / 2
        val padding = DisplayUtil2.dipToPixels(12F).toFloat()
        var defaultX = 0F
        var defaultY = 0F
        // rotation is assigned here and nowhere else in this class, so a new angle from
        // changeOrientation shows only after resetPosition.
        rotation = rotate
        when (rotate) {
            0F -> {
                // Each default keeps a 12dp gap from the preview edges. At 0 degrees the view sits
                // bottom-left and at 180 top-right. At 90 the visible box is top-left and at 270
                // bottom-right. clampPosition then keeps the result in range.
                defaultX = padding
                defaultY = previewHeight - height - padding
            }
            90F -> {
                defaultX = middleH - middleW + padding
                defaultY = padding + (middleW - middleH)
            }
            180F -> {
                defaultX = previewWidth - width - padding
                defaultY = padding
            }
            270F -> {
                defaultX = previewWidth - (middleW + middleH) - padding
                defaultY = previewHeight - (middleW + middleH) - padding
            }
        }
        clampPosition(defaultX, defaultY)
        curX = x
        curY = y
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        var dx = 0f
        var dy = 0f
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                offsetX = ev.rawX - x
                offsetY = ev.rawY - y
            }
            MotionEvent.ACTION_MOVE -> {
                val calX = ev.rawX - offsetX
                val calY = ev.rawY - offsetY
                // Keeps the finger offset from ACTION_DOWN, then confines the result to the
                // preview.
                clampPosition(calX, calY)
            }
            MotionEvent.ACTION_UP -> {
                dx = Math.abs(ev.rawX - downX)
                dy = Math.abs(ev.rawY - downY)
            }
        }
        // True only for an ACTION_UP that moved more than 3 pixels on an axis, so children lose
        // drags but keep taps.
        return dx > 3 || dy > 3
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // A new size or position can push the box past the preview edge, so the current spot is
        // clamped again.
        if (changed && childCount > 0) {
            TaggedLog.info(TAG, "onLayout changed x=$x,y=$y")
            clampPosition(x, y)
            curX = x
            curY = y
        }
    }

    fun getCorrectionX(): Float {
        return curX
    }

    fun getCorrectionY(): Float {
        return curY
    }


    fun changeOrientation(rotate: Float, width: Float, height: Float) {
        // Negative angles are ignored, leaving angle, pivot and position unchanged.
        if (rotate < 0) {
            return
        }
        this.rotate = rotate
        val centerY = height / 2f
        val centerX = width / 2f

        // The pivot comes from the passed size, and clampPosition assumes it is the view's centre.
        pivotX = centerX
        pivotY = centerY
        if (needReset) {
            applyInitialPosition()
        }
        TaggedLog.info(TAG, "changeOrientation\n," +
                " orgPX: ${pivotX} orgPY: ${pivotY}\n" +
                ",centerX: $centerX centerY: $centerY\n" +
                ", width: ${width} height: ${height}\n" +
                ", rotate: $rotate,${this.hashCode()},needReset=$needReset")
    }

    fun resetPosition() {
        needReset = true
    }

}
