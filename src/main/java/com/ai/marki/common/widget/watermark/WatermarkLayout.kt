/*
 * Places watermark children inside a FrameLayout at a point derived from each child's main and
 * cross alignment plus a per-rotation offset, rotates the rotatable ones to one shared angle, and
 * lets the user drag movable ones. On layout, each child's center comes from computePosition, is
 * limited by getDragBounds through clampPosition, and is then applied with child.layout. Touches
 * go through DragHelper. Its callback allows capture only when canMove is true and clamps every
 * step. It turns the new position back into main and cross offsets stored for the current angle,
 * so the next layout keeps the child where it was dropped. mCurrOrientation is the shared state:
 * setOrientation and addView apply it, and every position calculation reads it.
 */
package com.ai.marki.common.widget.watermark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IntDef
import androidx.annotation.Keep
import com.ai.marki.common.R
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog

/**
 * 支持水印居中、旋转、移动显示的布局
 */
class WatermarkLayout : FrameLayout {

    /**
     * 拖拽辅助类
     * 处理点击、移动事件
     */
    private var mDragHelper: DragHelper? = null

    /**
     * 当前旋转角度
     */
    private var mCurrOrientation: Float = 0f

    /**
     * Bounds computation helper.
     */
    private val mRect = Rect()


    /**
     * One callback object serves all children, so its hint timer is shared by them.
     */
    private val mViewDragCallback = object : DragHelper.DragCallback() {

        // Time in milliseconds of the last "cannot move" toast, used to show at most one hint
        // every 2.5 seconds across all children.
        var lastHintTime: Long = 0

        // Only visible children whose canMove is true are captured; an invisible child is refused
        // silently, without a hint.
        override fun tryCaptureView(child: View, pointerId: Int, ev: MotionEvent): Boolean {
            val layoutParams: LayoutParams = child.layoutParams as LayoutParams
            if (child.visibility != View.VISIBLE) {
                return false
            }
            // When the child is locked, the hint appears only if the interval has passed and the
            // touch point is inside this child. The first message is used when movable is true,
            // meaning movableOverride is false; the second when movable itself is false.
            val canMove = layoutParams.canMove()
            if (!canMove) {
                //判断是否击中了该对象
                val currentTimeMillis = System.currentTimeMillis()
                //提示间隔至少 2.5s
                if (currentTimeMillis - lastHintTime >= 2500 &&
                    mDragHelper?.isViewUnder(child, ev.x.toInt(), ev.y.toInt()) == true
                ) {
                    lastHintTime = currentTimeMillis
                    ToastUtil.showText(if (layoutParams.movable) "该水印已被管理员设置为不可移动" else "当前水印不支持移动")
                }
            }
            return canMove
        }

        // A positive range on both axes; the real limits come from the two clamp methods below.
        override fun getViewHorizontalDragRange(child: View): Int {
            return 1
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return 1
        }

        // Keeps the new left inside the bounds. Max is taken before min, so if bounds.left were
        // greater than bounds.right, right would win.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val bounds = getDragBounds(child)
            val newLeft = Math.max(left, bounds.left)
            return Math.min(newLeft, bounds.right)
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val bounds = getDragBounds(child)
            val newTop = Math.max(top, bounds.top)
            return Math.min(newTop, bounds.bottom)
        }

        // Converts the dragged top-left back into offsets that computePosition will reproduce on
        // the next layout.
        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {
            val layoutParams = changedView.layoutParams as LayoutParams

            val orientation = if (layoutParams.rotatable) mCurrOrientation else 0f
            // With offsets off and center output on, this gives the zero-offset anchor center for
            // the child's alignments in this layout's own width and height.
            val (parentCenterX, parentCenterY) = computePosition(
                width,
                height,
                changedView,
                useOffset = false,
                returnCenterPosition = true
            )
            // Center of the unrotated layout box, the same point computePosition returns before it
            // subtracts half sizes.
            val centerX = left + changedView.measuredWidth / 2
            val centerY = top + changedView.measuredHeight / 2
            // Each sign is the inverse of how computePosition applies the offset on that axis.
            // Example at angle 0, main START, child width 100: the anchor center x is 50; dragging
            // to left 30 gives center 80 and offsetMain 30, and computePosition then returns 50 +
            // 30 = 80, i.e. left 30 again.
            val (offsetMain, offsetCross) = when (orientation) {
                // At 90 degrees the main axis runs along y, and the cross START edge is the right
                // side, so START and CENTER cross offsets grow toward the left.
                Orientations.ANGLE_90 -> {
                    val offsetMain = when (layoutParams.mainAlignment) {
                        Alignment.START,
                        Alignment.CENTER -> centerY - parentCenterY
                        else -> parentCenterY - centerY
                    }
                    val offsetCross = when (layoutParams.crossAlignment) {
                        Alignment.START,
                        Alignment.CENTER -> parentCenterX - centerX
                        else -> centerX - parentCenterX
                    }
                    offsetMain to offsetCross
                }
                // At 180 degrees both axes are reversed: START is the right and bottom edge.
                Orientations.ANGLE_180 -> {
                    val offsetMain = when (layoutParams.mainAlignment) {
                        Alignment.START,
                        Alignment.CENTER -> parentCenterX - centerX
                        else -> centerX - parentCenterX
                    }
                    val offsetCross = when (layoutParams.crossAlignment) {
                        Alignment.START,
                        Alignment.CENTER -> parentCenterY - centerY
                        else -> centerY - parentCenterY
                    }
                    offsetMain to offsetCross
                }
                Orientations.ANGLE_0 -> {
                    val offsetMain = when (layoutParams.mainAlignment) {
                        Alignment.START,
                        Alignment.CENTER -> centerX - parentCenterX
                        else -> parentCenterX - centerX
                    }
                    val offsetCross = when (layoutParams.crossAlignment) {
                        Alignment.START,
                        Alignment.CENTER -> centerY - parentCenterY
                        else -> parentCenterY - centerY
                    }
                    offsetMain to offsetCross
                }
                else /*Orientations.ANGLE_270*/ -> {
                    val offsetMain = when (layoutParams.mainAlignment) {
                        Alignment.START,
                        Alignment.CENTER -> parentCenterY - centerY
                        else -> centerY - parentCenterY
                    }
                    val offsetCross = when (layoutParams.crossAlignment) {
                        Alignment.START,
                        Alignment.CENTER -> centerX - parentCenterX
                        else -> parentCenterX - centerX
                    }
                    offsetMain to offsetCross
                }
            }
            // Only the entry for this angle changes; offsets kept for the other angles are left
            // alone.
            layoutParams.updateOffset(orientation, offsetMain, offsetCross)
        }
    }

    /**
     * @see updateOffset
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Orientation

    /**
     * Angles in degrees, compared with exact float equality in every when, so any other value goes
     * to the else branches.
     */
    object Orientations {
        /**
         * Child not rotated
         */
        const val ANGLE_0 = 0f

        /**
         * Child rotated clockwise 90 degrees
         */
        const val ANGLE_90 = 90f

        /**
         * Child rotated 180 degrees
         */
        const val ANGLE_180 = 180f

        /**
         * Child rotated clockwise 270 degrees
         */
        const val ANGLE_270 = 270f

        /**
         * Fixed order used to seed offsets from XML and to build the map that getOffset returns.
         */
        val anglesList = listOf(
            ANGLE_0,
            ANGLE_90,
            ANGLE_180,
            ANGLE_270
        )
    }

    @Keep
    data class Offset(val main: Int, val cross: Int)

    /**
     * Mutable form stored in LayoutParams.offsets and changed in place by updateOffset.
     */
    data class OffsetInternal(var main: Int, var cross: Int) {
        fun toOffset(): Offset = Offset(main, cross)
    }

    companion object {
        private const val TAG = "WatermarkLayout"
    }

    /**
     * Any value other than START or CENTER is handled by the END branches of the position code.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(Alignment.START, Alignment.CENTER, Alignment.END)
    annotation class Alignment {
        companion object {
            const val START = 0
            const val CENTER = 1
            const val END = 2
        }
    }

    /**
     * Per-child placement rules. At angle 0 the main axis is horizontal and the cross axis is
     * vertical; both turn with the child's rotation.
     */
    class LayoutParams : FrameLayout.LayoutParams {
        /**
         * @see LayoutParams.Alignment
         */
        @Alignment
        var mainAlignment: Int = Alignment.START

        /**
         * @see LayoutParams.Alignment
         */
        @Alignment
        var crossAlignment: Int = Alignment.END

        /**
         * 不同旋转角度下，偏移值是不一样的
         * 所以使用这样一个 Map 保存不同角度的偏移值
         * @link [WatermarkLayout.generateDefaultLayoutParams] 返回初始的 LayoutParams 对象
         * @link [WatermarkLayout.computePosition] 计算最终的位置值
         */
        val offsets = LinkedHashMap<Float, OffsetInternal>()

        /**
         * Whether this view is moveable by dragging, true by default
         */
        var movable: Boolean = true
            set(value) {
                if (field == value) return
                field = value
            }

        /**
         * Overrides whether this view is moveable by dragging when [movable] is true, null by default
         */
        var movableOverride: Boolean? = null

        /**
         * Whether this view rotatable, true by default
         */
        var rotatable: Boolean = true

        /**
         * movable false always blocks dragging. With movable true, a null override allows it and
         * an explicit false blocks it.
         */
        fun canMove(): Boolean {
            return if (!movable) {
                false
            } else {
                movableOverride ?: true
            }
        }

        /**
         * Returns a copy, so changing the result never alters the stored offset. An angle with no
         * entry yields (0, 0).
         */
        fun offsetFor(@Orientation
                   orientation: Float): OffsetInternal =
            offsets[orientation]?.let { OffsetInternal(it.main, it.cross) } ?: OffsetInternal(0, 0)


        /**
         * Update the offset value
         * @param orientation the view orientation
         * @param main the main direction offset value
         * @param cross the cross direction offset value
         */
        fun updateOffset(
            @Orientation
            orientation: Float, main: Int, cross: Int
        ) {
            // Changes an existing entry in place and inserts only when the angle is missing. The
            // map therefore holds at most one entry per angle key.
            val offset = offsets[orientation]
            if (offset == null) {
                offsets[orientation] = OffsetInternal(main, cross)
                return
            }
            offset.main = main
            offset.cross = cross
        }

        /**
         * Built in code, with both sizes set to wrap content and an empty offset map, so every
         * angle starts at offset zero.
         */
        constructor() : super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            context.obtainStyledAttributes(attrs, R.styleable.WatermarkLayout_Layout).apply {
                mainAlignment = getInteger(
                    R.styleable.WatermarkLayout_Layout_layout_mainAlignment,
                    mainAlignment
                )
                crossAlignment = getInteger(
                    R.styleable.WatermarkLayout_Layout_layout_crossAlignment,
                    crossAlignment
                )
                // The XML dimension is converted to pixels by getDimension and then truncated
                // toward zero.
                val mainOffset = getDimension(
                    R.styleable.WatermarkLayout_Layout_layout_mainOffset, 0f
                ).toInt()
                val crossOffset = getDimension(
                    R.styleable.WatermarkLayout_Layout_layout_crossOffset, 0f
                ).toInt()
                // The single XML offset pair is copied to all four angles, so a child starts at
                // the same place relative to its alignment edges in every orientation.
                Orientations.anglesList.forEach {
                    updateOffset(it, mainOffset, crossOffset)
                }

                movable = getBoolean(R.styleable.WatermarkLayout_Layout_movable, true)
                rotatable = getBoolean(R.styleable.WatermarkLayout_Layout_rotatable, true)
                // The typed array must not be read after recycle, so every attribute is read
                // above.
                recycle()
            }
            Log.e(TAG, toString())
        }

        override fun toString(): String {
            return "mainAlignment=$mainAlignment" +
                    " crossAlignment=$crossAlignment" +
                    " movable=$movable" +
                    " rotatable=$rotatable" +
                    " offsets=$offsets"
        }
    }

    /**
     * Every constructor creates the drag helper, so it exists before any touch arrives.
     */
    constructor(context: Context) : super(context) {
        initDragHelper()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initDragHelper()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initDragHelper()
    }

    /**
     * Limits a top-left position to getDragBounds. Example: parent 1000 by 800 at angle 0, child
     * 200 by 100: left is kept in 0..800 and top in 0..700, so (900, -20) becomes (800, 0).
     */
    fun clampPosition(left: Int, top: Int, child: View): Pair<Int, Int> {
        // Clamp final position to container bounds
        val bounds = getDragBounds(child)
        val l = Math.max(left, bounds.left)
        val newLeft = Math.min(l, bounds.right)
        val t = Math.max(top, bounds.top)
        val newTop = Math.min(t, bounds.bottom)
        return newLeft to newTop
    }

    /**
     * Only calls whose static type is this LayoutParams reach this overload; other addView calls
     * set no rotation here until the next setOrientation.
     */
    fun addView(child: View, params: LayoutParams) {
        super.addView(child, params)
        val childLayoutParams = child.layoutParams as LayoutParams
        child.rotation = if (childLayoutParams.rotatable) mCurrOrientation else 0f
    }

    /**
     * Returns the top-left for layout by default, or the center when requested. useOffset false
     * gives the bare alignment anchor. Example at angle 0: parent 1000 by 800, child 200 by 100,
     * both alignments END, offsets (20, 30): center (1000-100-20, 800-50-30) = (880, 720),
     * top-left (780, 670).
     */
    fun computePosition(
        parentWidth: Int,
        parentHeight: Int,
        child: View,
        useOffset: Boolean = true,
        returnCenterPosition: Boolean = false
    ): Pair<Int, Int> {
        // Compute the child's center position from its alignments and offsets
        val lp = child.layoutParams as LayoutParams
        // A non-rotatable child is always placed as if unrotated, using its angle-0 offsets.
        val orientation = if (lp.rotatable) mCurrOrientation else 0f
        val (mainOffset, crossOffset) = if (useOffset) lp.offsetFor(orientation) else
            OffsetInternal(
                0,
                0
            )
        // Measured sizes do not change with View rotation, so the halves here are those of the
        // unrotated box.
        val (mainSize, crossSize) = child.measuredWidth to child.measuredHeight
        val (childHalfMain, childHalfCross) = mainSize / 2 to crossSize / 2
        val (x: Int, y: Int) = when (orientation) {
            Orientations.ANGLE_0 -> {
                val left = when (lp.mainAlignment) {
                    Alignment.START -> childHalfMain + mainOffset
                    Alignment.CENTER -> parentWidth / 2 + mainOffset
                    else /*LayoutParams.Alignment.END*/ -> parentWidth - childHalfMain - mainOffset
                }
                val top = when (lp.crossAlignment) {
                    Alignment.START -> childHalfCross + crossOffset
                    Alignment.CENTER -> parentHeight / 2 + crossOffset
                    else /*LayoutParams.Alignment.END*/ -> parentHeight - childHalfCross - crossOffset
                }
                left to top
            }
            // Rotated by 90 degrees, the visible width equals the measured height, so the cross
            // half is used for distances from the left and right edges. Cross START puts the child
            // against the right edge.
            Orientations.ANGLE_90 -> {
                val left = when (lp.crossAlignment) {
                    Alignment.START -> parentWidth - childHalfCross - crossOffset
                    Alignment.CENTER -> parentWidth / 2 - crossOffset
                    else /*LayoutParams.Alignment.END*/ -> childHalfCross + crossOffset
                }
                val top = when (lp.mainAlignment) {
                    Alignment.START -> childHalfMain + mainOffset
                    Alignment.CENTER -> parentHeight / 2 + mainOffset
                    else /*LayoutParams.Alignment.END*/ -> parentHeight - childHalfMain - mainOffset
                }
                left to top
            }
            // Everything is mirrored: START is the right or bottom edge and offsets push toward
            // the left or top.
            Orientations.ANGLE_180 -> {
                val left = when (lp.mainAlignment) {
                    Alignment.START -> parentWidth - childHalfMain - mainOffset
                    Alignment.CENTER -> parentWidth / 2 - mainOffset
                    else /*LayoutParams.Alignment.END*/ -> childHalfMain + mainOffset
                }
                val top = when (lp.crossAlignment) {
                    Alignment.START -> parentHeight - childHalfCross - crossOffset
                    Alignment.CENTER -> parentHeight / 2 - crossOffset
                    else /*LayoutParams.Alignment.END*/ -> childHalfCross + crossOffset
                }
                left to top
            }
            else -> /* ANGLE_270 */ {
                val left = when (lp.crossAlignment) {
                    Alignment.START -> childHalfCross + crossOffset
                    Alignment.CENTER -> parentWidth / 2 + crossOffset
                    else -> parentWidth - childHalfCross - crossOffset
                }
                val top = when (lp.mainAlignment) {
                    Alignment.START -> parentHeight - childHalfMain - mainOffset
                    Alignment.CENTER -> parentHeight / 2 - mainOffset
                    else -> childHalfMain + mainOffset
                }
                left to top
            }
        }
        // Subtracts the unrotated half sizes, so the box is centered on (x, y) and rotation about
        // its middle leaves that center in place.
        return if (returnCenterPosition) x to y else x - childHalfMain to y - childHalfCross
    }


    /**
     * Get boundaries in which the given child view can be dragged.
     */
    private fun getDragBounds(child: View): Rect {
        // Limits are worked out for the center using the rotated visible size, then shifted to
        // top-left limits using the unrotated size.
        val lp = child.layoutParams as LayoutParams
        val orientation = if (lp.rotatable) mCurrOrientation else 0f
        val (mainSize, crossSize) = when (orientation) {
            Orientations.ANGLE_0, Orientations.ANGLE_180 -> child.measuredWidth to child.measuredHeight
            else -> child.measuredHeight to child.measuredWidth
        }
        // If the visible width exceeds the parent, the range shrinks to a single point. At 90
        // degrees that point is width minus half; at other angles it is half.
        val (left, right) = when (orientation) {
            Orientations.ANGLE_90 -> {
                val l = mainSize / 2
                val r = width - l
                val newLeft = Math.min(l, r)
                newLeft to r
            }
            else -> {
                val l = mainSize / 2
                val r = Math.max(l, width - mainSize / 2)
                l to r
            }
        }

        // The same collapse vertically: at 180 degrees the center is pinned at height minus half,
        // otherwise at half.
        val (top, bottom) = when (orientation) {
            Orientations.ANGLE_180 -> {
                val t = crossSize / 2
                val b = height - t
                val newTop = Math.min(t, b)
                newTop to b
            }
            else -> {
                val t = crossSize / 2
                val b = Math.max(t, height - crossSize / 2)
                t to b
            }
        }

        // mRect is one shared instance that every call overwrites, so callers must finish with the
        // result before calling again.
        mRect.set(left, top, right, bottom)

        // Shifts by half the unrotated width and height. Example at angle 0: parent 1000 by 800,
        // child 200 by 100: center range x 100..900, y 50..750, top-left range x 0..800, y 0..700.
        when (orientation) {
            Orientations.ANGLE_0, Orientations.ANGLE_180 -> mRect.offset(
                -mainSize / 2,
                -crossSize / 2
            )
            else -> // ANGLE_90, ANGLE_270
                mRect.offset(-crossSize / 2, -mainSize / 2)
        }

        return mRect
    }

    /**
     * Lays out each visible child at its aligned, offset and clamped position.
     */
    private fun layoutChildren(left: Int, top: Int, right: Int, bottom: Int) {
        val childCount = getChildCount()

        val parentWidth = right - left
        val parentHeight = bottom - top

        // GONE children are skipped; INVISIBLE ones are still positioned so they keep their place.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val position = computePosition(parentWidth, parentHeight, child)
                val (newLeft, newTop) = clampPosition(position.first, position.second, child)
                child.layout(
                    newLeft,
                    newTop,
                    newLeft + child.measuredWidth,
                    newTop + child.measuredHeight
                )
            }
        }
    }

    /**
     * Returns null when no child exists at the index. Otherwise it returns copies for all four
     * angles, with zeros where nothing is stored.
     */
    fun getOffset(childIndex: Int): Map<Float, Offset>? {
        val child = getChildAt(childIndex) ?: return null
        val layoutParams = child.layoutParams as LayoutParams
        val orientations = Orientations.anglesList
        return orientations.associate {
            it to layoutParams.offsetFor(it).toOffset()
        }
    }


    /**
     * 触摸事件分发
     * 分发给拖拽辅助类 dragHelper
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Every event goes to the helper first, so drags continue even when this method then
        // returns false.
        val dragHelper = mDragHelper
        dragHelper?.processTouchEvent(ev)
        // With no helper, or no child under the point, the event is not consumed and passes to
        // views behind.
        val capturedView = dragHelper?.findTopChildUnder(ev.x.toInt(), ev.y.toInt())
            ?: return false
        return capturedView.visibility == View.VISIBLE
    }

    /**
     * 设置旋转角度
     * 判断 child 是否需要旋转，并根据外部传入的角度来旋转
     */
    fun setOrientation(@Orientation orientation: Float) {
        TaggedLog.error(TAG, "setOrientation orientation=$orientation")
        // The angle must be stored before children are rotated and laid out, because the position,
        // bounds and drag code all read it.
        mCurrOrientation = orientation
        val childCount = getChildCount()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if ((child.layoutParams as LayoutParams).rotatable) {
                TaggedLog.error(TAG, "setOrientation child=${child.hashCode()} orientation=$orientation")
                child.rotation = mCurrOrientation
            } else {
                // 强制不旋转
                child.rotation = 0f
            }
        }
        // Positions depend on the angle and on that angle's offsets, so a new layout pass is
        // required.
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return LayoutParams()
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return LayoutParams(context, attrs)
    }

    /**
     * Rejecting other types makes ViewGroup convert them with the generateLayoutParams overload
     * below when a child is added.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    /**
     * Only width, height and margins are copied; alignments, offsets and flags keep their
     * defaults.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams().also {
            it.width = lp.width
            it.height = lp.height
            if (lp is ViewGroup.MarginLayoutParams) {
                it.setMargins(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin)
            }
        }
    }

    /**
     * 初始化拖拽辅助类
     */
    private fun initDragHelper() {
        mDragHelper = DragHelper.create(this, mViewDragCallback)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Without a helper nothing is intercepted, so children get the touches.
        return mDragHelper?.shouldInterceptTouchEvent(ev) ?: false
    }

    /**
     * 当 WatermarkLayout 的位置信息发生变化时，重新布局 child 的显示
     *
     * 改变 child 的位置信息
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Ignores the changed flag and repositions every child on each pass.
        layoutChildren(left, top, right, bottom)
    }
}
