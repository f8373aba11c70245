/*
 * A vertical zoom selector that draws either a compact column of stop markers or an expanded ruler
 * of labeled zoom stops with tick lines. It turns drags and taps into a zoom ratio and reports
 * that ratio to a listener. The ratio and a vertical position (touchY) are kept in sync through a
 * piecewise-linear mapping that gives one segment of intervalY to each pair of adjacent stops.
 * Drawing records tick, circle and marker positions into arrays that the tap hit-tests read later,
 * so a hit can only be found after a draw in the matching state. Touches in the expanded state
 * post a delayed runnable that folds the view back to its compact state.
 */
package com.zalsaza.api.common

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.math.MathUtils
import com.zalsaza.toolbox.log.YYLog
import java.util.Locale
import kotlin.math.abs

class ZoomProgressView : View {

    /**
     * Each size is given in dp and converted to pixels once, when the view is built, through
     * getDp.
     */
    private val lineMaxLength = getDp(11f)
    private val lineMiddleLength = getDp(8f)

    private val roundRadiusSize = getDp(16f) // 圆的半径

    private val marginRight = getDp(6f)
    private val marginLeft = getDp(6f)

    private val spacingLength = getDp(12f) // 间隔大小

    private val strokeWidthLength = getDp(1f) // 默认状态线条宽度

    private val selectStrokeWidthLength = getDp(1f) // 高亮状态线条宽度

    /**
     * The ruler starts one circle radius below the top, so the first stop's circle fits inside the
     * view.
     */
    private val initY = roundRadiusSize

    /**
     * Assigned in the constructor as viewWidth - 2r + marginRight, which is 61dp - 32dp + 6dp =
     * 35dp; used as the horizontal center of the compact markers.
     */
    private val initShrinkX: Float // 初始化x位置位于图标右侧

    /**
     * Bottom of the ruler, rewritten on every expanded draw. Until the first expanded draw it
     * equals initY, so clamping against it pins positions to initY.
     */
    private var endY = initY

    /**
     * 6 + 6 + 32 = 44dp, the x where the ticks begin; the tap test also uses it to tell the tick
     * area from the circle column.
     */
    private val startLineX = marginRight + marginLeft + 2f * roundRadiusSize

    private val circleFillColor = Color.parseColor("#33000000")
    private val circleStrokeColor = Color.parseColor("#FFFFFFFF")

    private val lineMiddleColor = Color.parseColor("#40000000")

    private val lineMaxColor = Color.parseColor("#FFFFFFFF")
    private val textColor = Color.parseColor("#FFFFFFFF")
    private val selectStrokeColor = Color.parseColor("#FF04C4A1")

    private val pointColor = Color.parseColor("#FFFFFFFF")


    /**
     * Index of the highlighted compact marker, refreshed by drawInitView and compared against taps
     * in the compact state.
     */
    private var touchIndex = 0


    // 变焦倍数
    var zoomRadio = 1f
        private set

    // 最小变焦倍数
    private var minZoom = 0f

    /**
     * Clamps the ratio to minZoom..10 before deriving touchY; the field must be set first because
     * computeLocationTouchY reads the field, not the argument.
     */
    fun setZoomRadio(zoomRadio: Float, isNeedCorrect: Boolean = false) {
        this.zoomRadio = MathUtils.clamp(zoomRadio, minZoom, 10f)
        YYLog.i(TAG, "setZoomRadio zoomRadio: $zoomRadio")
        // 更新ProgressView内部手指位移点
        touchY = zoomRadioConvertTouchY(zoomRadio)
        // 补齐因y轴坐标限定进行修正
        if (isNeedCorrect && zoomRadio < 1) {
            // Shifts the drag origin down by one interval, so the next drag continues from a point
            // one segment lower.
            upY += this.intervalY
        }
        calculateTouchY = touchY
        invalidate()
    }

    // state
    var viewState: ViewState = ViewState.Shrink
        set(value) {
            // States are compared by name, so assigning the current state again triggers no
            // redraw.
            if (field.name != value.name) {
                field = value
                invalidate()
            }
        }

    /**
     * While set, every touch goes to the default View handling and the ratio cannot change.
     */
    var isSwitchSDKing = false

    /**
     * Equals 5 x (1 + 12)dp = 65dp, exactly the height one segment (a main tick plus four middle
     * ticks) advances in drawLineInternal, so each interval of y covers one pair of adjacent
     * stops.
     */
    val intervalY = 5 * strokeWidthLength + 5 * spacingLength

    var isSupportWideFocal = false
        set(value) {
            // Rebuilds the arrays and sizes for three or four stops and requests a new layout.
            field = value;initData()
        }

    private var maxNum = 3 // 变焦数量（长焦，1x，2x，广角）

    /**
     * Write cursor into lineAllLocationYArray; reset to 0 at the start of each expanded draw.
     */
    private var num = 0 //记录线条段坐标位置索引

    /**
     * Filled while drawing: circle top/bottom ranges, main tick y per stop, every tick y, and
     * compact marker centers. Null entries mean not yet drawn, and the readers stop at the first
     * null.
     */
    private lateinit var circleLocationYArray: Array<PointF?>
    private lateinit var lineHighlightLocationYArray: Array<Float?>
    private lateinit var lineAllLocationYArray: Array<Float?>
    private lateinit var pointLocationYArray: Array<Float?>

    init {
        maxNum = 3
        circleLocationYArray = arrayOfNulls(maxNum)
        lineHighlightLocationYArray = arrayOfNulls(maxNum)
        // One main tick per stop plus four middle ticks between each pair: 11 entries for three
        // stops, 16 for four.
        lineAllLocationYArray = arrayOfNulls<Float>((maxNum - 1) * 5 + 1)
        pointLocationYArray = arrayOfNulls<Float>(maxNum)
    }

    private var viewWidth = 0f
    private var viewHeight = 0f
    private var shrinkHeight = 0f

    // 手指在View上触摸的坐标
    private var touchY = 0f

    var downX = 0f
    var downY = 0f
    /**
     * Position the next drag starts from; set to touchY on every finger-up.
     */
    var upY = 0f

    /**
     * Read on first use, then cached.
     */
    private val touchSlopDelegate = lazy { ViewConfiguration.get(context).scaledTouchSlop }
    val touchSlop: Int
        get() = touchSlopDelegate.value

    /**
     * The paints are shared by all draw paths and restyled before each use, so each drawing step
     * sets the color and style it needs.
     */
    val linePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = strokeWidthLength
    }

    val circlePaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = circleFillColor
    }

    val textPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = textColor
        textSize = getDp(12f)
        textAlign = Paint.Align.CENTER
    }

    // 是否拦截触摸事件
    var isIntercept: Boolean = false

    // 2000ms后恢复缩小状态
    private val runnable = Runnable {
        viewState = ViewState.Shrink
        zoomRadio = touchYConvertZoomRadio()
        invalidate()
    }

    /**
     * Clamped y of the highlighted tick, kept in step with touchY after taps and ratio updates.
     */
    private var calculateTouchY = 0.0f


    // 用于监听ProgressView手指事件的回调接口
    private var touchUpListener: ITouchUpListener? = null
    private var zoomRadioListener: IZoomRadioListener? = null

    companion object {
        const val TAG = "ZoomProgressView"

        /**
         * Labels listed top to bottom; the first maxNum entries are drawn, so the last one only
         * appears with four stops.
         */
        val ZOOM_RADIO_STR = arrayOf("10x", "2x", "1x", "广角")
    }

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // 12 + 32 + 11 + 6 = 61dp wide.
        viewWidth =
            2f * marginLeft + 2f * roundRadiusSize + lineMaxLength + marginLeft

        // Starting height for three stops: 12dp of strokes, 132dp of spacing and 64dp for the end
        // circles, 176dp in all. initData computes the height with a different formula.
        viewHeight = 3 * 4 * strokeWidthLength + (3 * 4 - 1) * spacingLength + roundRadiusSize * 2f

        // Compact column for three stops: three 32dp circles plus two 12dp gaps, 120dp.
        shrinkHeight = 3 * roundRadiusSize * 2f + (3 - 1) * spacingLength
        initShrinkX = viewWidth - (roundRadiusSize * 2f) + marginRight
        init(context)
    }

    fun init(context: Context?) {
        touchY = zoomRadioConvertTouchY(zoomRadio)
    }

    fun initData() {
        maxNum = if (isSupportWideFocal) 4 else 3
        circleLocationYArray = arrayOfNulls(maxNum)
        lineHighlightLocationYArray = arrayOfNulls(maxNum)
        num = 0
        lineAllLocationYArray = arrayOfNulls<Float>((maxNum - 1) * 5 + 1)
        pointLocationYArray = arrayOfNulls<Float>(maxNum)
        viewWidth =
            2f * marginLeft + 2f * roundRadiusSize + lineMaxLength + marginLeft

        // For three stops: 11 x 1dp + 10 x 12dp + 32dp = 163dp; for four stops: 16 + 180 + 32 =
        // 228dp.
        viewHeight =
            strokeWidthLength * ((maxNum - 1) * 5 + 1) + (maxNum - 1) * 5 * spacingLength + roundRadiusSize * 2f

        shrinkHeight = roundRadiusSize * maxNum * 2f + (maxNum - 1) * spacingLength

        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Ignores the parent's measure specs and always takes the computed size.
        setMeasuredDimension(viewWidth.toInt(), viewHeight.toInt())
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isSwitchSDKing) {
            return super.onTouchEvent(event)
        }
        if (isIntercept) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> { // 按下，移除所有任务
                // Cancels any pending fold, so the view stays open while the finger is down.
                removeCallbacks(runnable)

                downX = event.x
                downY = event.y
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // Measured from the finger-down point, so touchY becomes upY plus the whole drag,
                // not the last step of it.
                val moveY: Float = event.y - downY
                if (abs(event.x - downX) > touchSlop || abs(moveY) > touchSlop) {
                    // 如果是缩小状态，初始touchY为ratio映射
                    if (viewState == ViewState.Shrink) {
                        // In the compact state, the first move past the slop only opens the ruler
                        // at the current ratio's position and sets the drag origin there.
                        touchY = zoomRadioConvertTouchY(zoomRadio)
                        upY = touchY
                        viewState = ViewState.Expand
                    } else { // 展开状态，以upY为初始位置，触摸限制在view之内
                        touchY = calculateTouchY(moveY + upY, initY, endY)
                    }
                    // The ratio is derived from the position on every accepted move, the listener
                    // is told, and the fold is pushed back by another two seconds.
                    zoomRadio = touchYConvertZoomRadio()
                    zoomRadioListener?.onZoomRadioChange(zoomRadio)
                    recoverShrinkStateMassage()
                    touchUpListener?.onTouch()
                    invalidate()
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                // 如果手指滑动，不走点击事件处理
                val upMoveY: Float = event.y - downY
                // A finger-up past the slop in either axis counts as a drag, and the tap branches
                // are skipped.
                if (abs(event.x - downX) > touchSlop || abs(upMoveY) >= touchSlop) {
                    // do nothing
                } else {
                    // 单击，处于展开状态
                    if (viewState == ViewState.Expand) {
                        if (isTouchZoomLine(event.x, event.y)) {
                            // 点击线条，选中对应倍率
                            touchY =
                                getCorrectionTouchY(calculateTouchY(event.y, initY, endY))
                            calculateTouchY = touchY
                            zoomRadio = touchYConvertZoomRadio()
                            zoomRadioListener?.onZoomRadioChange(zoomRadio)
                            invalidate()
                        } else {
                            // 点击点
                            val clickIndex = isTouchExpandZoomCircle(event.x, event.y)
                            if (clickIndex != -1) {
                                // Relies on an expanded draw having filled this entry for the hit
                                // index.
                                touchY = lineHighlightLocationYArray[clickIndex]!!
                                calculateTouchY = touchY
                                zoomRadio = touchYConvertZoomRadio()
                                zoomRadioListener?.onZoomRadioChange(zoomRadio)
                                invalidate()
                            }
                        }
                    } else {
                        // 缩小状态
                        val clickIndex = isTouchShrinkZoomCircle(event.x, event.y)
                            // 点击点
                        if (clickIndex != -1) {
                            // Tapping the marker already highlighted opens the ruler, while any
                            // other marker jumps straight to that stop's ratio.
                            if (clickIndex == touchIndex) { // 单击选中展开
                                viewState = ViewState.Expand
                            } else { // 切换到对应倍率并通知监听
                                updateZoomRadio(clickIndex)
                                zoomRadioListener?.onZoomRadioChange(zoomRadio)
                            }
                            invalidate()
                        }
                    }
                }
                touchUpListener?.onTouch()
                recoverShrinkStateMassage()
                // Stores the final position as the origin for the next drag.
                upY = touchY
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture changes nothing, but still schedules the fold.
                recoverShrinkStateMassage()
                return true
            }
            else -> return super.onTouchEvent(event)
        }
    }

    /**
     * 优化触摸点到对应线条点的修正位置
     */
    fun getCorrectionTouchY(touchY: Float): Float {
        // Ticks are checked top to bottom and the first within 1 + 12/2 = 7dp wins. Because ticks
        // are 13dp apart, a point 6.5dp past a tick snaps to the upper one.
        for (it in lineAllLocationYArray) {
            if (it == null) {
                break
            }
            if (abs(touchY - it) <= strokeWidthLength + spacingLength / 2) {
                return it
            }
        }
        return touchY
    }

    /**
     * 限制touchY在缩放线范围内，防止越界导致不在线上
     */
    fun getLimitTouchY(touchY: Float): Float {
        // The lower bound here is 0 rather than initY; the upper bound is the last drawn endY.
        if (touchY < 0) {
            return 0f
        }
        if (touchY > endY) {
            return endY
        }
        return touchY
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (viewState == ViewState.Expand) {
            drawExpandView(canvas)
        } else {
            drawInitView(canvas)
        }
    }

    /**
     * 初始缩小状态的展示图
     */
    private fun drawInitView(canvas: Canvas) {
        // Centers the compact column vertically; for three stops (176 - 120) / 2 = 28dp of margin
        // above the first marker.
        val diffHeight = (viewHeight - shrinkHeight) / 2f
        var startY = diffHeight + roundRadiusSize
        // Picks which marker shows the ring and the numeric label; the other markers are 2dp dots.
        touchIndex = getCurZoomIndex()
        for (i in 0 until maxNum) {
            if (i == touchIndex) { // 选中点
                circlePaint.style = Paint.Style.STROKE
                circlePaint.color = circleStrokeColor
                circlePaint.strokeWidth = strokeWidthLength
                canvas.drawCircle(initShrinkX, startY, roundRadiusSize, circlePaint)
                val fontMetrics = textPaint.fontMetrics
                // Moves the baseline so the text's vertical middle sits on the circle center.
                val distanceTextY =
                    startY + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
                // Below 0.95 the marker shows the wide-angle label; otherwise it shows one
                // decimal, for example 2.0x.
                if (zoomRadio < 0.95f) {
                    canvas.drawText("广角", initShrinkX, distanceTextY, textPaint)
                } else {
                    canvas.drawText(
                        "${String.format("%.1f", zoomRadio)}x",
                        initShrinkX,
                        distanceTextY,
                        textPaint
                    )
                }
            } else { // 未选中点
                circlePaint.style = Paint.Style.FILL
                circlePaint.color = pointColor
                canvas.drawCircle(initShrinkX, startY, getDp(2f), circlePaint)
            }
            // Stored for isTouchShrinkZoomCircle.
            pointLocationYArray[i] = startY

            // Marker centers are 2r + spacing = 44dp apart.
            startY += roundRadiusSize * 2f + spacingLength
        }
    }

    /**
     * 展开状态的展示图
     */
    private fun drawExpandView(canvas: Canvas) {
        var startLineY = initY
        // The cursor restarts so each draw overwrites the tick positions in place.
        num = 0
        for (i in 0 until maxNum) {
            startLineY = drawLineInternal(canvas, startLineY, i)
        }

        // With three stops the last tick lands at initY + 2 x 65dp, so endY is 146dp.
        endY = startLineY

        linePaint.color = selectStrokeColor
        linePaint.strokeWidth = selectStrokeWidthLength
        // touchY itself is not clamped; only the highlighted line drawn here is kept on the ruler.
        calculateTouchY = calculateTouchY(touchY, initY, endY)
        canvas.drawLine(
            marginLeft + 2f * roundRadiusSize + marginRight,
            calculateTouchY,
            marginLeft + 2f * roundRadiusSize + lineMaxLength + marginRight,
            calculateTouchY,
            linePaint
        )// 选中刻度线
    }

    /**
     * 恢复2s后缩小View Massage
     */
    fun recoverShrinkStateMassage() {
        // Only schedules in the expanded state, and it removes the previous post first, so at most
        // one fold is pending.
        if (viewState == ViewState.Expand) {
            removeShrinkStateMassage()
            postDelayed(runnable, 2000)
        }
    }

    /**
     * 根据转变的缩放点，计算view上对应的位置
     */
    private fun zoomRadioConvertTouchY(zoomRadio: Float): Float {
        // 倍率大于2，第一段
        return if (zoomRadio >= 2) {
            // The argument only picks the segment. For example, at ratio 6 the top segment gives
            // 65 - (4 / 8) x 65 = 32.5, plus initY, which is 48.5dp.
            computeLocationTouchY(10f, 2f, 1)
        } else if (zoomRadio >= 1) { // 倍率大于1，2-1段
            computeLocationTouchY(2f, 1f, 2)
        } else { // 倍率大于广角画面倍率
            computeLocationTouchY(1f, minZoom, 3)
        }
    }

    private fun computeLocationTouchY(top: Float, bottom: Float, multiple: Int): Float {
        // Higher ratios sit higher: the top of each segment maps to its upper stop, and each later
        // segment is offset by another intervalY.
        return (intervalY - ((zoomRadio - bottom) / (top - bottom)) * intervalY) + initY + intervalY * (multiple - 1)
    }

    /**
     * 缩小状态触摸y，转变为缩放比例
     */
    private fun touchYConvertZoomRadio(): Float {
        val distanceY = touchY - initY
        // The whole number of intervals below initY picks the segment; anything from two intervals
        // down, including positions past the ruler, uses the last segment.
        return when ((distanceY / intervalY).toInt()) {
            0 -> {
                computeLocationZoomRadio(10f, 2f, 1)
            }
            1 -> {
                computeLocationZoomRadio(2f, 1f, 2)
            }
            else -> {
                computeLocationZoomRadio(1f, minZoom, 3)
            }
        }
    }

    private fun computeLocationZoomRadio(top: Float, bottom: Float, multiple: Int): Float {
        val distanceYTemp = touchY - initY - (multiple - 1) * intervalY
        // Inverse of computeLocationTouchY. For example, touchY = initY + 1.5 intervals gives
        // distanceYTemp = 0.5 intervals and a ratio of 0.5 x 1 + 1 = 1.5.
        return ((intervalY - distanceYTemp) / intervalY * (top - bottom)) + bottom
    }

    private fun calculateTouchY(touchY: Float, minY: Float, maxY: Float): Float {
        // Clamps to minY..maxY inclusive; when maxY equals minY the result is always minY.
        if (touchY <= minY) {
            return minY
        }
        if (touchY >= maxY) {
            return maxY
        }
        return touchY
    }

    /**
     * 根据当前zoomRadio，返回对应索引
     */
    private fun getCurZoomIndex(): Int {
        // Rounds the ratio to the nearest stop index: below 0.95 to the wide stop, below 1.5 to
        // 1x, below 6 to 2x, else to 10x.
        return if (zoomRadio < 0.95f) {
            3
        } else if (zoomRadio < 1.5f) {
            2
        } else if (zoomRadio < 6f) {
            1
        } else
            0
    }

    /**
     * 根据index更新zoomRadio
     */
    private fun updateZoomRadio(index: Int) {
        // Stop values match getZoomRadioForIndex with four stops; index 3 and above take minZoom.
        zoomRadio = when (index) {
            0 -> 10f
            1 -> 2f
            2 -> 1f
            else -> minZoom
        }
        touchY = zoomRadioConvertTouchY(zoomRadio)
        calculateTouchY = touchY
    }

    /**
     * 缩放状态，条点圆线绘制
     */
    private fun drawLineInternal(canvas: Canvas, startLineY: Float, i: Int): Float {
        var startY = startLineY
        val startX = startLineX

        linePaint.color = lineMaxColor
        linePaint.strokeWidth = strokeWidthLength
        canvas.drawLine(
            startX,
            startY,
            startX + lineMaxLength,
            startY,
            linePaint
        )

        // Main tick position for this stop, used when a circle tap selects it.
        lineHighlightLocationYArray[i] = startY
        lineAllLocationYArray[num++] = startY

        // The circle column is centered half a stroke right of marginLeft + r and half a stroke
        // below the tick, so the circle lines up with the stroke's middle.
        val circleStartX = marginLeft + roundRadiusSize + strokeWidthLength / 2f
        val circleStartY = (startY + strokeWidthLength / 2f)

        circlePaint.style = Paint.Style.FILL
        circlePaint.color = circleFillColor
        canvas.drawCircle(circleStartX, circleStartY, roundRadiusSize, circlePaint)

        // 选中zoomRadio,显示圆圈
        if (isTouchZoomRadioForIndex(i)) {
            circlePaint.style = Paint.Style.STROKE
            circlePaint.color = circleStrokeColor
            circlePaint.strokeWidth = strokeWidthLength
            canvas.drawCircle(circleStartX, circleStartY, roundRadiusSize, circlePaint)
        }
        // The PointF holds a y range, with x as the circle's top and y as its bottom.
        circleLocationYArray[i] =
            PointF(circleStartY - roundRadiusSize, circleStartY + roundRadiusSize)

        val fontMetrics = textPaint.fontMetrics
        val distanceTextY =
            circleStartY + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        canvas.drawText(ZOOM_RADIO_STR[i], circleStartX, distanceTextY, textPaint)

        // The last stop returns its own tick y with no middle ticks, which makes it the bottom of
        // the ruler.
        if (i == maxNum - 1) {
            return startY
        }

        linePaint.color = lineMiddleColor
        // Middle ticks are 8dp long and right-aligned with the 11dp main ticks.
        val middleStartX = startX + (lineMaxLength - lineMiddleLength)
        val middleEndX = middleStartX + lineMiddleLength
        startY += strokeWidthLength + spacingLength

        // Four middle ticks, each 13dp lower; the returned y is the next stop's tick, 65dp below.
        for (j in 0 until 4) {
            canvas.drawLine(middleStartX, startY, middleEndX, startY, linePaint)
            lineAllLocationYArray[num++] = startY
            startY += strokeWidthLength + spacingLength
        }
        return startY
    }

    /**
     * 当前Index是否为选中点
     */
    private fun isTouchZoomRadioForIndex(index: Int): Boolean {
        // Below 1x only the last stop is ringed; otherwise the ratio rounded to one decimal must
        // equal the stop's value, so 2.04 rings the 2x stop.
        if (zoomRadio < 1) {
            if (index != maxNum - 1) {
                return false
            }
        } else {
            // Locale.US keeps the decimal point parseable by toFloat.
            if (getZoomRadioForIndex(index) != String.format(
                    Locale.US,
                    "%.1f",
                    zoomRadio
                ).toFloat()
            ) {
                return false
            }
        }
        return true
    }

    /**
     * 根据index获取相应zoomRadio
     */
    private fun getZoomRadioForIndex(index: Int): Float {
        // Without wide focal the last of the three stops is 1x; with it, the fourth stop is
        // minZoom.
        if (isSupportWideFocal) {
            when (index) {
                0 -> return 10f
                1 -> return 2f
                2 -> return 1f
                else -> return minZoom
            }
        } else {
            when (index) {
                0 -> return 10f
                1 -> return 2f
                else -> return 1f
            }
        }
    }

    /**
     * 点击事件，是否命中线条
     */
    private fun isTouchZoomLine(touchX: Float, touchY: Float): Boolean {
        // Only x is checked: anything right of the circle column counts as a tick tap.
        return touchX > startLineX
    }

    /**
     * 返回命中原点位置索引
     */
    private fun isTouchExpandZoomCircle(touchX: Float, touchY: Float): Int {
        for (index in circleLocationYArray.indices) {
            if (circleLocationYArray[index] == null) {
                break
            }

            // Only y is compared against the recorded circle range; the caller has already
            // excluded the tick area.
            if (touchY in circleLocationYArray[index]!!.x..circleLocationYArray[index]!!.y) {
                return index
            }
        }
        return -1
    }

    /**
     * 返回命中原点位置索引
     */
    private fun isTouchShrinkZoomCircle(touchX: Float, touchY: Float): Int {
        // Taps left of the marker circle's left edge miss outright.
        if (touchX < initShrinkX - roundRadiusSize) {
            return -1
        }
        for (index in pointLocationYArray.indices) {
            if (pointLocationYArray[index] == null) {
                break
            }
            // Each marker owns a band of r + spacing / 2 = 22dp on each side, so adjacent bands
            // just meet.
            if (touchY > pointLocationYArray[index]!! - roundRadiusSize - spacingLength / 2f
                && touchY < pointLocationYArray[index]!! + roundRadiusSize + spacingLength / 2f
            ) {
                return index
            }

        }
        return -1
    }

    /**
     * 判断滑动是否命中指定线条点
     */
    private fun isScrollInLine(touchY: Float): Boolean {
        for (it in lineAllLocationYArray) {
            if (it == null) {
                break
            }
            // Requires an exact float match with a recorded tick.
            if (it == touchY) {
                return true
            }
        }
        return false
    }

    fun setMinZoomRadio(minZoom: Float) {
        // Sets only the lower bound; touchY is not recomputed until the next ratio update.
        this.minZoom = minZoom
    }

    fun getDp(dp: Float): Float {
        // Converts using the system display metrics rather than this view's context.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * View -> Activity
     * 停止缩小状态Massage，只执行移除massage.
     */
    fun removeShrinkStateMassage() {
        // Cancels a pending fold without changing state.
        removeCallbacks(runnable)
    }


    fun setZoomRadioListener(zoomRadioListener: IZoomRadioListener) {
        this.zoomRadioListener = zoomRadioListener
    }

    fun setTouchUpListener(touchUpListener: ITouchUpListener) {
        this.touchUpListener = touchUpListener
    }
}
