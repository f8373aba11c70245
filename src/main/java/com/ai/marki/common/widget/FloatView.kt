/*
 * Draggable container that follows the finger. On release it snaps to the nearer screen side and
 * is pushed back inside the band between the status bar and the navigation bar. Moves use view
 * offsets, and the net vertical shift is kept in moveDy so that onLayout can reapply it, and
 * re-snap sideways, after the parent lays the view out again. Children keep the touch unless the
 * drag is diagonal. Subclasses build content in initView and react to the chosen side through
 * onFloatLeft and onFloatRight.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout

import com.ai.marki.common.util.DisplayUtils

import tv.athena.util.common.ScreenUtils

/**
 *
 * 自动吸边悬浮View
 */
open class FloatView : RelativeLayout {
    //屏幕宽高
    private var startBottom: Float = 0.toFloat()
    private var startRight: Float = 0.toFloat()
    private var startLeft: Float = 0.toFloat()
    private var startTop: Float = 0.toFloat()
    //是否有虚拟按键
    private val hasNavigation: Boolean
    // 拖动过程中 四个坐标位置
    private var moveTop: Float = 0.toFloat()
    private var moveRight: Float = 0.toFloat()
    private var moveLeft: Float = 0.toFloat()
    private var moveBottom: Float = 0.toFloat()
    private var moveDy: Float = 0.toFloat()
    private var moveDx: Float = 0.toFloat()
    private var isMoveRight: Boolean = false
    private var isMoveLeft: Boolean = false
    // move事件射位置
    private var lastY: Float = 0.toFloat()
    private var lastX: Float = 0.toFloat()
    private var scaledTouchSlop: Int = 0


    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        hasNavigation = DisplayUtils.hasNavigationBar(context)
        startTop = DisplayUtils.getStatusBarHeightByReflection(context).toFloat()
        // The top limit is the status bar height, and the bottom limit drops the navigation bar
        // height when a navigation bar is present. The horizontal limits are 0 and the screen
        // width.
        startBottom = if (hasNavigation) (ScreenUtils.getScreenHeight()  - DisplayUtils.getCachedNavigationBarHeight()).toFloat() else ScreenUtils.getScreenHeight().toFloat()
        startRight =  ScreenUtils.getScreenWidth().toFloat()
        scaledTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
        val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // initView runs inside this constructor, before any subclass property initializers have
        // run.
        initView(layoutInflater)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down position is kept in view-local coordinates and serves as the reference
                // for every later move delta.
                this.lastX = ev.x
                this.lastY = ev.y
                return false
            }
            MotionEvent.ACTION_MOVE -> return (Math.abs(ev.x - lastX) >= scaledTouchSlop
                    && Math.abs(ev.y - lastY) >= scaledTouchSlop) //X、Y方向都超过滑动阈值则拦截 反之释放
        }
        return false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // The parent's layout returns the view to its laid-out place, so the accumulated vertical
        // drag is applied again and the view is re-snapped to the side recorded in isMoveLeft.
        super.onLayout(changed, l, t, r, b)
        // offsetTopAndBottom.移动上下差
        offsetTopAndBottom(this.moveDy.toInt()) // 移动上下差
        // offsetLeftAndRight.移动左右差
        if (isMoveLeft) {
            offsetLeftAndRight(-left)
            onFloatLeft()
        } else {
            offsetLeftAndRight(startRight.toInt() - right)
            onFloatRight()
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_UP -> {
                // For example, with a 1080-pixel screen width, a release at raw x 600 exceeds 540
                // and snaps right, while a release at 400 snaps left.
                val offsetX = ev.rawX.toInt()
                if (offsetX > startRight.toInt() / 2) {
                    this.isMoveLeft = false
                    offsetLeftAndRight(startRight.toInt() - right)
                    invalidate()
                } else {
                    this.isMoveLeft = true
                    offsetLeftAndRight(-left)
                    invalidate()
                }
                if (top < startTop) { // 判断上边界
                    // Example: with startTop 60, top at -30 adds 90 to moveDy and moves the view
                    // down 90, so the next layout keeps it inside.
                    this.moveDy = moveDy + (startTop.toInt() - top)
                    offsetTopAndBottom(startTop.toInt() - top)
                }
                // For example, with startBottom 2200, a bottom of 2250 lowers moveDy by 50 and
                // lifts the view 50.
                if (bottom > startBottom) { //判断下边界
                    this.moveDy = moveDy + (startBottom.toInt() - bottom)
                    offsetTopAndBottom(startBottom.toInt() - bottom)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // Both flags are cleared on each move and set again only when this step reaches a
                // side, so isMoveLeft reflects the last drag step until release.
                isMoveRight = false
                isMoveLeft = false
                val x = ev.x
                val y = ev.y
                // lastX and lastY stay fixed. Because the view moves by each delta, the finger
                // lands back near the down point in local coordinates, so x - lastX is the step
                // since the previous event.
                var dx = x - lastX //移动差值
                var dy = y - lastY

                val moveLeft = left + dx  //拖动后的左边
                val moveRight = right + dx   // 拖动后的右边
                val moveTop = top + dy       //拖动后的上边
                val moveBottom = bottom + dy //拖动后的下边
                if (moveTop <= startTop) { // 判断上边界
                    this.moveTop = startTop
                    this.moveBottom = startTop + height
                }
                if (moveLeft <= startLeft) { //判断左边界
                    this.moveLeft = startLeft
                    this.moveRight = startLeft + width
                    this.isMoveLeft = true
                }
                if (moveBottom >= startBottom) { //判断下边界
                    this.moveBottom = startBottom
                    this.moveTop = moveBottom - height
                }
                if (moveRight >= startRight) {
                    this.moveRight = startRight
                    this.moveLeft = startRight - width
                    this.isMoveRight = true
                }
                this.moveDx += dx.toInt()
                this.moveDy += dy.toInt()
                offsetLeftAndRight(dx.toInt())
                offsetTopAndBottom(dy.toInt())

                if (isMoveLeft) {
                    // At a side, the horizontal step is overridden so that the view's edge sits
                    // exactly on the screen edge.
                    offsetLeftAndRight(-left)
                }
                if (isMoveRight) {
                    offsetLeftAndRight(startRight.toInt() - right)
                }
            }
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true
    }

    open fun initView(layoutInflater: LayoutInflater) {

    }

    open fun onFloatLeft() {

    }

    open fun onFloatRight() {

    }
}
