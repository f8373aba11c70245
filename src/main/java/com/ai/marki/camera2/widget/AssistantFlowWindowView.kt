/*
 * Draws a draggable pill-shaped assistant label inside this view, kept as three rectangles (left
 * circle box, middle bar, right circle box) that updatePosition rebuilds from one top-left point.
 * A drag moves the pill once it passes the touch slop. On release or cancel,
 * checkIfInTargetViewArea moves the pill so its right edge meets the target's right edge and keeps
 * it within the target's top and bottom. A release within the slop counts as a click. The snap
 * needs setTargetArea to have recorded the target bounds after layout. storeAssistantLocation
 * saves the last touch point as "x-y", and the constructor reads it back.
 */
package com.ai.marki.camera2.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewTreeObserver
import com.ai.marki.camera2.R
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import me.jessyan.autosize.utils.AutoSizeUtils
import kotlin.math.abs

/**
 * 智能助手浮窗
 * 可拖动,拖动结束后吸附到目标控件右侧,并限制在目标控件的上下边界内
 */
class AssistantFlowWindowView : View {

    private val textPaint = Paint()
    /**
     * Holds a color resource id, not a color; the constructor resolves it through resources.
     */
    private var defaultTextColor = R.color.camera2_blue
    private val bgPaint = Paint()
    private var defaultBgColor = R.color.camera2_ai_assistant_bg


    /**
     * 整个view大小
     * */
    private var viewWidth = 0
    /**
     * Also the diameter of each end circle.
     */
    private var viewHeight = 0
    private var leftRectF: RectF? = null
    private var centerRectF: RectF? = null
    private var rightRectF: RectF? = null

    /**
     * 保存的浮窗位置
     */
    private var mDx = 0f
    /**
     * Set to the raw finger point on up or cancel, not to the snapped position; this is what
     * storeAssistantLocation writes.
     */
    private var mDy = 0f

    /**
     * Target bounds from getLocationOnScreen; while null, checkIfInTargetViewArea logs and returns
     * without moving the pill.
     */
    private var targetRectF: RectF? = null

    /**
     * True from an ACTION_DOWN that lands on the pill until up or cancel; onDraw uses it to round
     * the right end during a drag.
     */
    private var isTouching = false
    private var initialX = 0f
    private var initialY = 0f

    /**
     * Movement up to this many pixels on each axis counts as a tap rather than a drag.
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop

    companion object {

        const val TAG = "AssistantFlowWindowView"
        const val KEY_ASSISTANT_FLOW_WINDOW_LOCATION = "assistant_flow_window_location"

    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {

        // Any exception here, such as a saved value without '-' or a part that is not a number, is
        // logged. It leaves the rectangles null, so nothing is drawn or hit until updatePosition
        // runs.
        try {
            viewWidth = AutoSizeUtils.dp2px(context, 56f)
            viewHeight = AutoSizeUtils.dp2px(context, 24f)

            bgPaint.color = context.resources.getColor(defaultBgColor)
            bgPaint.isAntiAlias = true

            textPaint.color = context.resources.getColor(defaultTextColor)
            textPaint.textSize = AutoSizeUtils.sp2px(context, 12f).toFloat()
            textPaint.isAntiAlias = true

            val point = PreferenceUtil.getString(KEY_ASSISTANT_FLOW_WINDOW_LOCATION, "0-0")
            val pointArray = point.split("-")
            val x = if (pointArray[0].isNotEmpty()) {
                pointArray[0]
            } else {
                "0"
            }
            mDx = x.toFloat()
            val y = if (pointArray[1].isNotEmpty()) {
                pointArray[1]
            } else {
                "0"
            }
            mDy = y.toFloat()
            TaggedLog.i(TAG, "智能助手位置 init mDx=$mDx,mDy=$mDy")
            // A saved y of 0, which includes the "0-0" default, is replaced by 120 dp.
            if (mDy == 0f) {
                mDy = AutoSizeUtils.dp2px(context, 120f).toFloat()
            }
            updatePosition(mDx, mDy)

        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "init Exception=${e.message}")
        }
    }

    /**
     * Two-argument form used by XML inflation; it forwards with defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * dx, dy 为左侧半圆外接矩形的左上角坐标
     */
    fun updatePosition(dx: Float, dy: Float) {

        // For 56x24 dp the circle is 24, the radius 12 and the bar width 32. The bar spans dx+12
        // to dx+44, the left box dx to dx+24 and the right box dx+32 to dx+56, so together they
        // cover dx to dx+56.
        val circleSize = viewHeight.toFloat()
        val radius = circleSize / 2
        val rectSize = viewWidth - circleSize

        leftRectF = RectF(
            dx,
            dy,
            dx + circleSize,
            viewHeight + dy
        )

        centerRectF = RectF(
            dx + radius,
            dy,
            rectSize + dx + radius,
            viewHeight + dy
        )

        rightRectF = RectF(
            viewWidth + dx - circleSize,
            dy,
            dx + viewWidth,
            viewHeight + dy
        )

    }

    /**
     * 判断是否在目标区域外
     * 调用时机为：
     * 拖动结束后判断
     * 目标控件布局完成后判断
     */
    fun checkIfInTargetViewArea() {

        val targetRect = targetRectF
        val left = leftRectF
        val right = rightRectF
        val center = centerRectF
        if (targetRect == null || left == null || right == null || center == null) {
            Log.w(TAG, "target: ${targetRect == null}, left: ${left == null}, right: ${right == null}, center: ${center == null}")
            return
        }

        // The new x ignores all four flags; only top and bottom overflow decide y, and top is
        // checked first.
        val isOverLeft = left.left < targetRect.left
        val isOverTop = targetRect.top > center.top
        val isOverBottom = center.bottom > targetRect.bottom
        val isOverRight = targetRect.right < right.right

        Log.i(TAG, "isOverLeft: $isOverLeft, isOverTop: $isOverTop, isOverBottom: $isOverBottom, isOverRight: $isOverRight")

        //超出目标上下边界时, 贴到目标顶部或底部
        val newX = targetRect.right - viewWidth //浮窗右侧与目标控件右侧对齐
        // With target top 200, bottom 800 and a 60 px pill, a pill top of 150 becomes 200. A bar
        // bottom of 830 gives top 740, and any other top is kept.
        val newY = when {
            isOverTop -> targetRect.top
            isOverBottom -> targetRect.bottom - viewHeight
            else -> left.top
        }
        updatePosition(newX, newY)
        invalidate()

    }

    /**
     * While touching, both ends are half circles; at rest the right end is a filled square, so the
     * pill looks docked against the target's right edge.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val center = centerRectF
        val left = leftRectF
        val right = rightRectF
        if (canvas == null || center == null || left == null || right == null) {
            return
        }
        canvas.run {
            drawRect(center, bgPaint)

            when (isTouching) {
                true -> {
                    //画左边半圆
                    drawArc(left, 90f, 180f, false, bgPaint)
                    //画右边半圆
                    drawArc(right, 270f, 180f, false, bgPaint)
                }

                else -> {
                    //右边补齐
                    drawRect(right, bgPaint)
                    //左边画半圆
                    drawArc(left, 90F, 180F, false, bgPaint)
                }
            }

            val text = "智能助手"
            val textWidth = textPaint.measureText(text)
            val fontMetrics = textPaint.fontMetrics
            val textHeight = fontMetrics.bottom - fontMetrics.top
            // Text is centred across viewWidth, and its baseline sits one full font height
            // (metrics bottom minus top) below the pill top.
            drawText(text, left.left + (viewWidth - textWidth) / 2, left.top + textHeight, textPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (event == null) return super.onTouchEvent(event)
        val action = event.action
        val x = event.x
        val y = event.y
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                // A down outside all three rectangles returns false, so this view gets no more
                // events of that gesture.
                val result = leftRectF?.contains(x, y) == true ||
                        centerRectF?.contains(x, y) == true ||
                        rightRectF?.contains(x, y) == true
                if (result) {
                    initialX = x
                    initialY = y
                    isTouching = true
                }
                return result
            }

            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - initialX
                val deltaY = y - initialY
                // Each move is measured against the down point. Past the slop the pill is centred
                // under the finger; within it, the event goes to super.
                if (abs(deltaX) > touchSlop || abs(deltaY) > touchSlop) {
                    updatePosition(x - viewWidth / 2f, y - viewHeight / 2f)
                    invalidate()
                    return true
                }
            }

            MotionEvent.ACTION_UP -> {
                isTouching = false
                // Stores the raw finger point before checkIfInTargetViewArea computes the snapped
                // top-left.
                mDx = x
                mDy = y
                TaggedLog.i(TAG, "touch up x: $x y: $y")
                checkIfInTargetViewArea()
                val deltaX2 = x - initialX
                val deltaY2 = y - initialY
                // Clicks when the finger ends within the slop of its down point, even if it
                // strayed further in between.
                if (abs(deltaX2) <= touchSlop && abs(deltaY2) <= touchSlop) {
                    performClick()
                }
                return true
            }

            // Cancel snaps like up but never clicks and still falls through to super.
            MotionEvent.ACTION_CANCEL -> {
                isTouching = false
                mDx = x
                mDy = y
                TaggedLog.i(TAG, "touch cancel x: $x y: $y")
                checkIfInTargetViewArea()
            }

        }

        return super.onTouchEvent(event)
    }

    /**
     * Saves the last up or cancel finger point; the next construction uses it as the pill's
     * top-left corner.
     */
    fun storeAssistantLocation() {

        TaggedLog.i(TAG, "智能助手位置 store mDx=$mDx,mDy=$mDy")
        PreferenceUtil.putString(KEY_ASSISTANT_FLOW_WINDOW_LOCATION, "$mDx-$mDy")
    }

    fun setTargetArea(targetView: View) {
        // Runs on the first global layout: it records the target's screen bounds, snaps the pill,
        // then unregisters, so later moves of the target are not followed. If a target of the same
        // height is already recorded, it returns early without unregistering.
        targetView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (targetRectF?.height()?.toInt() == targetView.height) {
                    return
                }
                val location = IntArray(2)
                targetView.getLocationOnScreen(location) // 获取目标 View 在屏幕上的绝对位置

                val x = location[0].toFloat()
                val y = location[1].toFloat()

                targetRectF = RectF(
                    x,
                    y,
                    x + targetView.width,
                    y + targetView.height
                )
                val targetRect = targetRectF!!
                Log.i(TAG, "setTargetArea x: $x, y: $y, width: ${targetRect.width()}, height: ${targetRect.height()}")
                checkIfInTargetViewArea()

                // 在布局完成后移除监听器
                targetView.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })
    }

}
