/*
 * Draws a vertical zoom-ratio control in two states and turns taps and drags on it into zoom
 * ratios. The shrunk state is a compact column of preset circles. The expanded state is a ruler
 * with one long tick per preset and four short ticks between neighbours. The flags from
 * setSupportWideFocalAndTele decide how many presets there are (three to five) and their labels;
 * together with setZoomRatioRange they also fix the piecewise-linear mapping between a Y
 * coordinate and a ratio. Each draw records circle, tick and point positions into arrays that
 * onTouchEvent later reads for hit testing and snapping, so hits only see positions from the
 * latest draw in that state. touchY is the shared position that zoomRatioConvertTouchY and
 * touchYConvertZoomRatio translate to and from zoomRatio, and while expanded a 2-second delayed
 * runnable collapses the view again.
 */
package com.ai.marki.camera2.kit.view

import android.content.Context
import com.zalsaza.api.common.ITouchUpListener
import com.zalsaza.api.common.ViewState
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.math.MathUtils
import com.ai.marki.camera2.R
import com.dralavo.log.TaggedLog

/**
 * 放大倍率刻度尺
 */
class ExoZoomProgressView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "ZoomProgressView"
    }

    /**
     * 放大倍率数值变化监听器
     */
    private var zoomRatioListener: IZoomRatioListener? = null
    /**
     * 放大倍率刻度尺展开状态变化监听器
     */
    private var zoomViewStateChangedListener: IZoomViewStateChangedListener? = null

    /**
     * Called on each drag step past the touch slop and on every release handled here; cancels and
     * intercepted events do not reach it.
     */
    private var touchUpListener: ITouchUpListener? = null

    /**
     * Together with isSupportTele this selects one of four layouts: neither flag gives three
     * presets, one flag gives four and both give five; every mapping and table method branches on
     * this pair.
     */
    private var isSupportWideFocal = false

    private var isSupportTele = false

    /**
     * Lower bound for setZoomRatio clamping and the bottom ratio of the wide segment; stays 0
     * until setZoomRatioRange replaces it.
     */
    private var minZoom = 0f
    fun getMinZoomRatio(): Float {
        return minZoom
    }

    /**
     * Upper bound for clamping and the top ratio of the first segment in layouts that have a
     * maxZoom preset; setSupportWideFocalAndTele reads it while building labels, so
     * setZoomRatioRange has to run before it for the label to show the new value.
     */
    private var maxZoom = 10f

    fun getMaxZoomRatio(): Float {
        return maxZoom
    }

    /**
     * 焦段文案数组
     */
    var zoomRatioStr = arrayOf("10x", "2x", "1x", "广角")

    /**
     * 线条大长度【非全景】
     */
    private val lineMaxLength = getDp(11f)

    /**
     * 线条中等长度【非全景】
     */
    private val lineMiddleLength = getDp(8f)

    /**
     * 圆角半径【非全景】【扩散态】
     */
    private val roundRadiusSize = getDp(16f)

    /**
     * 圆角半径【非全景】收缩态
     */
    private val roundRadiusSizeShrink = getDp(12f)

    /**
     * 圆角半径【当前焦段显示】收缩态
     */
    private val roundRadiusSizeShrinkCurZoom = getDp(16f)

    /**
     * View距顶部或右边距离
     */
    private val marginRight = getDp(6f)

    /**
     * Left inset of the expanded circles: their centre X is marginLeft plus the radius plus half a
     * stroke, and it also counts in viewWidth and startLineX.
     */
    private val marginLeft = getDp(6f)

    /**
     * 线条间隔长度【非全景】【扩散】【收缩】
     */
    private val spacingLength = getDp(12f)

    /**
     * 线条宽度【非全景】【扩散】
     */
    private val strokeWidthLength = getDp(1f)

    /**
     * 线条宽度【非全景】【扩散】【选中】
     */
    private val selectStrokeWidthLength = getDp(1f)

    /**
     * 线条开始绘制Y位置
     */
    private val initY = roundRadiusSize

    /**
     * 线条结束绘制Y位置
     */
    private var endY = initY

    /**
     * 线条开始绘制X位置
     */
    private val startLineX = roundRadiusSize * 2 + marginRight + marginLeft

    /**
     * 填充色【扩散】
     */
    private val circleFillColor = 0x4c000000

    /**
     * 画笔色【扩散】
     */
    private val circleStrokeColor = 0xffffffff.toInt()

    /**
     * 线条中等颜色【扩散】
     */
    private val lineMiddleColor = 0x40000000

    /**
     * 线条大颜色【扩散】
     */
    private val lineMaxColor = 0xffffffff.toInt()

    /**
     * 文字颜色【扩散】
     */
    private val textColor = 0xffffffff.toInt()

    /**
     * 线条选中色【扩散】
     */
    private val selectStrokeColor = 0xff04c4a1.toInt()

    /**
     * 点的色【收缩】
     */
    private val pointColor = 0xffffffff.toInt()

    /**
     * 画线条画笔【扩散】
     */
    val linePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        // Colour and width are overwritten before every draw call, because this one paint draws
        // the long, short, selected and panorama ticks.
        strokeWidth = strokeWidthLength
    }

    /**
     * 画圆画笔【扩散】
     */
    val circlePaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        // Style, colour and stroke width are set again before each use, since the fill and the
        // outline of the same shape share this paint.
        color = circleFillColor
    }

    /**
     * 画文字画笔【非全景】【扩散】
     */
    val textPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = textColor
        textSize = getDp(12f)
        // Centre alignment lets drawText take the circle's centre X directly.
        textAlign = Paint.Align.CENTER
    }

    /**
     * 画文字画笔【非全景】【收缩】
     */
    val initTextPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = Color.WHITE
        // drawShrinkState changes size and typeface for each item, so these values only hold until
        // the first shrink draw.
        textSize = getSp(11f)
        textAlign = Paint.Align.CENTER
    }

    /**
     * 放大倍率值 设置
     */
    var zoomRatio = 1f
        /**
         * Changed by setZoomRatio, setZoomRatioForIndex, touches and the collapse runnable; each
         * path either moves touchY to match the ratio or derives the ratio from touchY, keeping
         * the two in step.
         */
        private set

    /**
     * R UI 全景焦段 index:-2
     */
    private val panoramaIndex = -2

    /**
     * 放大倍率刻度尺展开状态
     */
    private var viewState: ViewState = ViewState.Shrink

    /**
     * 线条间隔Y
     */
    val intervalY = strokeWidthLength * 5 + spacingLength * 5

    /**
     * 圆的集合【非全景】【扩散】
     */
    private var maxNum = 3
    /**
     * Each entry is a PointF used as a range, x holding the top and y the bottom of a preset
     * circle; entries stay null until the first expanded draw.
     */
    private var circleLocationYArray: Array<PointF?> = arrayOfNulls(maxNum)

    /**
     * 当前选中线条位置集合【扩散】
     */
    private var lineHighlightLocationYArray: Array<Float?> = arrayOfNulls(maxNum)
    /**
     * Write cursor into lineAllLocationYArray, reset at the start of each expanded draw so the
     * array is refilled from index 0 in top-to-bottom order.
     */
    private var num = 0

    /**
     * 全部线条位置集合【包括：大、中】【扩散】
     */
    private var lineAllLocationYArray: Array<Float?> = arrayOfNulls((maxNum - 1) * 5 + 1)

    /**
     * 点位置集合【收缩】
     */
    private var pointLocationYArray: Array<Float?> = arrayOfNulls(maxNum)

    /**
     * 放大倍率刻度尺整个宽度
     */
    private var viewWidth = roundRadiusSize * 2 + marginLeft * 2 + lineMaxLength + marginLeft

    /**
     * 放大倍率刻度尺 展开 整个高度
     */
    private var viewHeight = maxNum * 4 * strokeWidthLength + (maxNum * 4 - 1) * spacingLength + roundRadiusSize * 2

    /**
     * 放大倍率刻度尺 收缩 整个高度
     */
    private var shrinkHeight = roundRadiusSize * 2 * maxNum + spacingLength * (maxNum - 1)


    /**
     * Computed once from the expanded radius; getShrinkTouchIndex ignores touches left of this
     * value minus that radius. With viewWidth 61dp this is 61 - 32 + 6 = 35dp, so touches left of
     * 19dp are ignored.
     */
    private var initShrinkX = viewWidth - roundRadiusSize * 2 + marginRight

    /**
     * 手指放上去时的x坐标
     */
    var downX = 0f

    /**
     * 手指放上去时的y坐标
     */
    var downY = 0f

    /**
     * 手指离开时的y坐标
     */
    var upY = 0f

    /**
     * 移动的y坐标
     */
    private var touchY = 0f

    /**
     * 矫正处理的y坐标，吸附
     */
    private var calculateTouchY = 0f

    /**
     * 单击跳转目标焦段index
     */
    private var touchIndex = 0

    /**
     * Movement no larger than this in both axes counts as a tap in onTouchEvent; it is read lazily
     * from the view's context.
     */
    val touchSlop: Int by lazy {
        ViewConfiguration.get(this.context).scaledTouchSlop
    }

    /**
     * Uses the system-wide display metrics from Resources.getSystem(), not those of the view's
     * context, which is why field initializers can call it during construction.
     */
    fun getDp(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    fun getSp(sp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            Resources.getSystem().displayMetrics
        )
    }

    /**
     * Runs after the fields declared above it but before mConstraintSet and runnable are
     * initialised, and it only uses earlier fields; touchY starts on the 1x line of the default
     * three-preset layout, initY plus two intervals.
     */
    init {
        init(context)
    }

    /**
     * 设置是否支持广角、长焦
     */
    fun setSupportWideFocalAndTele(isSupportWideFocal: Boolean, isSupportTele: Boolean) {
        // The label array is rebuilt from the flags using maxZoom as it is at this moment; its
        // length must equal the maxNum that initData derives from the same flags, because drawing
        // indexes labels by preset index.
        this.isSupportWideFocal = isSupportWideFocal
        this.isSupportTele = isSupportTele
        TaggedLog.info(TAG, "setSupportWideFocalAndTele, wide=$isSupportWideFocal, tele=$isSupportTele")
        if (isSupportWideFocal && isSupportTele) {
            zoomRatioStr = arrayOf("${maxZoom.toInt()}x", "10x", "2x", "1x", "广角")
        } else if (isSupportWideFocal) {
            zoomRatioStr = arrayOf("10x", "2x", "1x", "广角")
        } else if (isSupportTele) {
            zoomRatioStr = arrayOf("${maxZoom.toInt()}x", "10x", "2x", "1x")
        } else {
            // MathUtils.clamp with maxZoom as lower bound and 10 as upper bound gives maxZoom when
            // it is at most 10 and 10 otherwise; the Float prints with a decimal, e.g. 8.0x, which
            // drawShrinkState cuts down to 8.
            zoomRatioStr = arrayOf("${MathUtils.clamp(maxZoom, maxZoom, 10f)}x", "2x", "1x")
        }
        // Resizes the position arrays and the view size for the new preset count.
        initData()
    }

    fun initData() {

        maxNum = if (isSupportWideFocal && isSupportTele) {
            5
        } else if (!isSupportWideFocal && !isSupportTele) {
            3
        } else {
            4
        }
        // The arrays are replaced rather than cleared, so hit tests find null entries and report
        // no hit until the next draw in each state refills them.
        circleLocationYArray = arrayOfNulls(maxNum)
        lineHighlightLocationYArray = arrayOfNulls(maxNum)
        num = 0
        // maxNum long ticks plus four short ticks in each of the maxNum - 1 gaps, e.g. 3 + 8 = 11
        // slots for three presets.
        lineAllLocationYArray = arrayOfNulls((maxNum - 1) * 5 + 1)
        pointLocationYArray = arrayOfNulls(maxNum)

        viewWidth = roundRadiusSize * 2 + marginLeft * 2 + lineMaxLength + marginLeft
        // Covers every tick, one circle radius above and below, and four extra tick steps for the
        // panorama row; with three presets that is 11 x 1dp + 10 x 12dp + 32dp + 4 x 13dp = 215dp.
        // The shrunk state reuses the same height.
        viewHeight = ((maxNum - 1) * 5 + 1) * strokeWidthLength + (maxNum - 1) * 5 * spacingLength + roundRadiusSize * 2 + (strokeWidthLength + spacingLength) * 4
        shrinkHeight = roundRadiusSize * 2 * maxNum + spacingLength * (maxNum - 1)

        // Only a layout is requested here; touchY keeps the position mapped under the previous
        // layout until setZoomRatio or setZoomRatioForIndex maps it again.
        requestLayout()
    }

    fun init(context: Context?) {
        touchY = zoomRatioConvertTouchY(zoomRatio)
    }

    /**
     * 根据触点返回当前处理Y值，根据已计算的线条位置矫正触点Y值
     */
    fun getCorrectionTouchY(touchY: Float): Float {
        // Walks the recorded ticks from top to bottom and returns the first one within one stroke
        // plus half a gap (7dp). Ticks are 13dp apart and the windows are 14dp wide, so a point
        // that matches two ticks goes to the upper one. A null entry ends the walk, so before any
        // expanded draw the input comes back unchanged.
        lineAllLocationYArray.forEach { y ->
            if (y == null) {
                return touchY
            }
            if (Math.abs(touchY - y) <= strokeWidthLength + spacingLength / 2) {
                return y
            }
        }
        return touchY
    }

    /**
     * Runs on every layout pass, including those requested by updateViewState. It only acts when
     * the parent is a ConstraintLayout: the view with id zoomProgressView is then translated 30dp
     * up while shrunk and not at all while expanded.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (parent is ConstraintLayout) {
            if (viewState == ViewState.Expand) {
                //不偏移
                val constraintLayout = parent as ConstraintLayout
                // Cloning from the parent first means applyTo writes back the parent's own
                // constraints with only the translation changed.
                mConstraintSet.clone(constraintLayout)
                mConstraintSet.setTranslationY(R.id.zoomProgressView, getDp(0f))
                mConstraintSet.applyTo(constraintLayout)
            } else {
                //向上偏移 30dp
                val constraintLayout = parent as ConstraintLayout
                mConstraintSet.clone(constraintLayout)
                mConstraintSet.setTranslationY(R.id.zoomProgressView, -getDp(30f))
                mConstraintSet.applyTo(constraintLayout)
            }
        }
    }

    /**
     * Reused on every layout pass; because it is cloned from the parent each time, nothing carries
     * over between calls.
     */
    private val mConstraintSet = ConstraintSet()

    /**
     * 展开状态下绘制线条
     */
    fun drawExpandState(canvas: Canvas) {
        // Resetting the cursor makes this pass rewrite lineAllLocationYArray from index 0.
        num = 0
        var startY = initY
        val startX = startLineX
        for (index in 0 until maxNum) {
            // Each call draws one preset and returns the Y of the next long tick, 65dp lower (five
            // steps of 1dp stroke plus 12dp gap). The last call returns its own Y, so endY becomes
            // initY + (maxNum - 1) x 65dp.
            startY = drawExpandZoomPoint(canvas, startY, index)
        }
        // endY is the lower clamp bound that onTouchEvent uses, so drag clamping always uses the
        // value from the latest expanded draw.
        endY = startY
        //展开状态 全景 UI样式
        drawExpandPanoramaUi(canvas, startY)

        //选中线条
        linePaint.color = selectStrokeColor
        linePaint.strokeWidth = selectStrokeWidthLength
        // The highlighted tick follows touchY held inside the ruler, and the held value is kept in
        // calculateTouchY.
        calculateTouchY = clampTouchY(touchY, initY, endY)
        canvas.drawLine(startX, calculateTouchY, startX + lineMaxLength, calculateTouchY, linePaint)
    }


    /**
     * Places the panorama button four tick steps (52dp) below the last long tick. onTouchEvent
     * recomputes the same centre from the last circle range to detect taps on it, so both places
     * rely on this offset.
     */
    fun drawExpandPanoramaUi(canvas: Canvas, lastIndexY: Float) {
        val y = lastIndexY + (strokeWidthLength + spacingLength) * 4
        // 画线(比前面四个要长)
        linePaint.color = lineMaxColor
        linePaint.strokeWidth = strokeWidthLength
        TaggedLog.debug(TAG, "drawExpandPanoramaUi: $startLineX, $y, $lastIndexY")
        canvas.drawLine(startLineX, y, startLineX + lineMaxLength, y, linePaint)
        // 画圆角矩形背景
        val centerX = marginLeft + roundRadiusSize + strokeWidthLength / 2f
        val centerY = y + strokeWidthLength / 2f
        // 填充
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = circleFillColor
        canvas.drawRoundRect(
            centerX - roundRadiusSize,
            centerY - roundRadiusSize,
            centerX + roundRadiusSize,
            centerY + roundRadiusSize,
            10f, 10f,
            circlePaint
        )
        // 边框
        circlePaint.style = Paint.Style.STROKE
        circlePaint.color = 0x99ffffff.toInt()
        canvas.drawRoundRect(
            centerX - roundRadiusSize,
            centerY - roundRadiusSize,
            centerX + roundRadiusSize,
            centerY + roundRadiusSize,
            10f, 10f,
            circlePaint
        )
        // 画文字
        val fontMetrics = textPaint.fontMetrics
        // Moves the baseline by half the font height minus the descent, so the middle of the text
        // sits on centerY.
        val textY = centerY + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
        canvas.drawText("全景", centerX, textY, textPaint)
    }
    /**
     * 绘制放大倍率刻度尺 圆以及文字
     */
    fun drawExpandZoomPoint(canvas: Canvas, lastY: Float, index: Int): Float {
        var startY = lastY
        var startX = startLineX
        // 画线
        linePaint.color = lineMaxColor
        linePaint.strokeWidth = strokeWidthLength
        // Records this preset's long tick; a tap on its circle later moves touchY exactly here.
        lineHighlightLocationYArray[index] = startY
        // Long and short ticks share one array in drawing order, and getCorrectionTouchY snaps
        // taps to it.
        lineAllLocationYArray[num] = startY
        num++
        canvas.drawLine(startX, startY, startX + lineMaxLength, startY, linePaint)

        // 画圆角背景
        val centerX = marginLeft + roundRadiusSize + strokeWidthLength / 2f
        val centerY = startY + strokeWidthLength / 2f

        circlePaint.style = Paint.Style.FILL
        circlePaint.color = circleFillColor
        canvas.drawCircle(centerX, centerY, roundRadiusSize, circlePaint)

        // The outline marks the preset equal to the current ratio at one decimal, so while the
        // ratio lies between presets no circle gets an outline.
        if (isTouchZoomRatioForIndex(index)) {
            circlePaint.style = Paint.Style.STROKE
            circlePaint.color = circleStrokeColor
            circlePaint.strokeWidth = strokeWidthLength
            canvas.drawCircle(centerX, centerY, roundRadiusSize, circlePaint)
        }

        // Top and bottom of the circle go into x and y; getExpandTouchIndex tests touchY against
        // this span.
        circleLocationYArray[index] = PointF(centerY - roundRadiusSize, centerY + roundRadiusSize)

        val fontMetrics = textPaint.fontMetrics
        val baseline = fontMetrics.bottom - fontMetrics.top
        val centerBaseline = baseline / 2 - fontMetrics.bottom
        val textBaselineY = centerY + centerBaseline

        canvas.drawText(zoomRatioStr[index], centerX, textBaselineY, textPaint)

        // The last preset has no short ticks below it, and returning here keeps endY on its long
        // tick.
        if (index == maxNum - 1) {
            return startY
        }

        /**
         * 线条逻辑
         */
        linePaint.color = lineMiddleColor

        // Short ticks are right-aligned with the long ones, starting lineMaxLength -
        // lineMiddleLength (3dp) further right.
        startX = startLineX + (lineMaxLength - lineMiddleLength)
        startY = startY + strokeWidthLength + spacingLength
        val stopX = startX + lineMiddleLength

        // Draws four short ticks 13dp apart; the loop leaves startY one more step down, on the
        // next preset's long tick.
        for (i in 0..3) {
            lineAllLocationYArray[num] = startY
            num++
            canvas.drawLine(startX, startY, stopX, startY, linePaint)
            startY += strokeWidthLength + spacingLength
        }

        return startY
    }

    /**
     * 放大倍率刻度尺 收缩状态 UI
     */
    fun drawShrinkState(canvas: Canvas) {
        // Estimated column height: a small circle per preset, one extra large circle and one gap
        // per preset. The column starts half the leftover height from the top. Example with three
        // presets: 72 + 32 + 36 = 140dp, so it starts (215 - 140) / 2 = 37.5dp down.
        val shrinkTotalHeight = roundRadiusSizeShrink * 2 * maxNum + roundRadiusSizeShrinkCurZoom * 2 + spacingLength * maxNum
        var initY = (viewHeight - shrinkTotalHeight) / 2
        // Remembers which preset this draw highlights; a shrink tap on that same preset expands
        // the ruler instead of jumping to it.
        touchIndex = getCurZoomIndex()
        // With viewWidth 61dp the column centre is 61 - 24 + 6 = 43dp from the left edge.
        val centerX = viewWidth - roundRadiusSizeShrink * 2 + marginRight
        val curZoomIndex = getCurZoomIndex()
        for (index in 0 until maxNum) {
            val isCurZoomIndex = curZoomIndex == index
            val radius = if (isCurZoomIndex) roundRadiusSizeShrinkCurZoom else roundRadiusSizeShrink

            //水平方向 居中
            val centerY = initY + radius
            //圆背景
            circlePaint.style = Paint.Style.FILL
            circlePaint.color = circleFillColor
            canvas.drawCircle(centerX, centerY, radius, circlePaint)

            // Labels lose the x and everything from the decimal point on, e.g. 8.0x becomes 8; the
            // wide label has neither and stays as it is.
            var textCurZoom = zoomRatioStr[index].replace("x", "")
            if (textCurZoom.indexOf(".") > -1) {
                textCurZoom = textCurZoom.substring(0, textCurZoom.indexOf("."))
            }
            val textShowCurZoom: String

            if (isCurZoomIndex) {
                //圆边框
                circlePaint.style = Paint.Style.STROKE
                circlePaint.color = circleStrokeColor
                circlePaint.strokeWidth = strokeWidthLength
                canvas.drawCircle(centerX, centerY, radius, circlePaint)

                initTextPaint.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                if (textCurZoom == "广角") {
                    initTextPaint.textSize = getSp(12f)
                } else {
                    if (zoomRatio > 10) {
                        initTextPaint.textSize = getSp(12f)
                    } else {
                        initTextPaint.textSize = getSp(14f)
                    }
                }

                // When the ratio equals this preset at one decimal, the short label plus x is
                // shown (the wide label without x). Otherwise the live ratio is shown rounded to
                // one decimal, e.g. 3.46 shows 3.5x.
                textShowCurZoom = if (!isTouchZoomRatioForIndex(index)) {
                    "%.1f".format(zoomRatio) + "x"
                } else {
                    if (!textCurZoom.contains("广角")) {
                        textCurZoom + "x"
                    } else {
                        textCurZoom
                    }
                }
            } else {
                initTextPaint.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                if (textCurZoom == "广角") {
                    initTextPaint.textSize = getSp(9f)
                } else {
                    initTextPaint.textSize = getSp(11f)
                }
                //文字
                textShowCurZoom = textCurZoom
            }

            val fontMetrics = initTextPaint.fontMetrics
            val baseline = fontMetrics.bottom - fontMetrics.top
            val centerBaseline = baseline / 2 - fontMetrics.bottom
            val textBaselineY = centerY + centerBaseline

            canvas.drawText(textShowCurZoom, centerX, textBaselineY, initTextPaint)

            // Records the top of the circle, not its centre; getShrinkTouchIndex and the shrink
            // panorama test both measure from this value.
            pointLocationYArray[index] = initY

            // The next circle starts 20dp below the bottom edge of this one.
            initY += getDp(20f) + radius * 2
        }

        //绘制全景按钮
        initY += roundRadiusSizeShrink
        // The panorama square's centre ends up 20dp plus 12dp below the bottom of the last circle.
        val pointY = initY
        //圆背景
        circlePaint.style = Paint.Style.FILL
        circlePaint.color = circleFillColor
        canvas.drawRoundRect(
            centerX - roundRadiusSizeShrink,
            pointY - roundRadiusSizeShrink,
            centerX + roundRadiusSizeShrink,
            pointY + roundRadiusSizeShrink,
            10f, 10f,
            circlePaint
        )

        // 边框
        circlePaint.style = Paint.Style.STROKE
        circlePaint.color = 0x99ffffff.toInt()
        canvas.drawRoundRect(
            centerX - roundRadiusSizeShrink,
            pointY - roundRadiusSizeShrink,
            centerX + roundRadiusSizeShrink,
            pointY + roundRadiusSizeShrink,
            10f, 10f,
            circlePaint
        )

        // Only the size is reset for the panorama text; the typeface stays whatever the last
        // preset in the loop left on the shared paint.
        initTextPaint.textSize = getSp(9f)

        val fontMetrics = initTextPaint.fontMetrics
        val baseline = fontMetrics.bottom - fontMetrics.top
        val centerBaseline = baseline / 2 - fontMetrics.bottom
        val textBaselineY = pointY + centerBaseline

        canvas.drawText("全景", centerX, textBaselineY, initTextPaint)
    }
    /**
     * 按展开或收缩状态绘制
     */
    override fun draw(canvas: Canvas) {
        // Content is painted after super.draw, so it lands on top of the background, and the state
        // decides which position arrays this pass refreshes.
        super.draw(canvas)
        if (viewState == ViewState.Expand) {
            drawExpandState(canvas)
        } else {
            drawShrinkState(canvas)
        }
    }

    /**
     * 根据触摸点获取扩散态，映射点的坐标
     */
    fun getExpandTouchIndex(touchX: Float, touchY: Float): Int {
        // Returns the first preset whose circle span contains touchY. A null entry means no
        // expanded draw has filled the array yet and ends the search with -1. touchX is not used.
        for (index in circleLocationYArray.indices) {
            circleLocationYArray[index]?.let {
                if (touchY in it.x..it.y) {
                    return index
                }
            } ?: run {
                return -1
            }
        }

        return -1
    }

    /**
     * 根据触摸点获取收缩态，映射点的坐标
     */
    fun getShrinkTouchIndex(touchX: Float, touchY: Float): Int {
        // Taps left of initShrinkX minus the radius are ignored. Otherwise each stored circle top
        // gets a window of 16dp plus 6dp on either side, and the first match from the top wins.
        if (touchX < initShrinkX - roundRadiusSize) {
            return -1
        }

        for (index in pointLocationYArray.indices) {
            pointLocationYArray[index]?.let {
                if (touchY > it - roundRadiusSize - spacingLength / 2 && touchY < it + roundRadiusSize + spacingLength / 2) {
                    return index
                }
            } ?: run {
                return -1
            }
        }

        return -1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are overridden: the view always takes viewWidth by viewHeight, and the
        // height is the expanded one in both states.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(viewWidth.toInt(), viewHeight.toInt())
    }

    /**
     * 拦截事件
     */
    private var isIntercept = false

    /**
     * While set, onTouchEvent passes every event to View's default handling, so no ratio change,
     * listener call or timer restart happens.
     */
    fun setIntercept(isIntercept: Boolean) {
        this.isIntercept = isIntercept
    }

    /**
     * Checked first in onTouchEvent and has the same effect as the intercept flag.
     */
    var isSwitchSDKing = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isSwitchSDKing) return super.onTouchEvent(event)
        if (isIntercept) {
            return super.onTouchEvent(event)
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new press cancels a pending collapse, so the ruler stays open during the
                // gesture.
                removeCallbacks(runnable)
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // dx is absolute but dy keeps its sign, because in the expanded state it is added
                // to upY as a relative drag.
                val dx = Math.abs(event.x - downX)
                val dy = event.y - downY
                if (dx > touchSlop || Math.abs(dy) > touchSlop) {
                    if (viewState == ViewState.Shrink) {
                        TaggedLog.debug(TAG, "onTouchEvent, move, ViewState.Shrink")
                        // The first move past the slop only opens the ruler: touchY is placed on
                        // the current ratio, and upY anchors later moves at that point.
                        touchY = zoomRatioConvertTouchY(zoomRatio)
                        upY = touchY
                        updateViewState(ViewState.Expand)
                    } else {
                        TaggedLog.debug(TAG, "onTouchEvent, move, ViewState.Expand")
                        // Drags are relative: the finger's offset since the press is added to
                        // where the last gesture ended, then held between the first and last long
                        // tick. Example: an anchor 65dp below initY plus a 30dp downward drag
                        // gives 95dp.
                        touchY = clampTouchY(dy + upY, initY, endY)
                    }

                    //改变缩放
                    zoomRatio = touchYConvertZoomRatio()
                    TaggedLog.verbose(TAG, "onTouchEvent, move, zoomRatio=$zoomRatio")
                    zoomRatioListener?.onZoomRatioChange(zoomRatio)

                    //重启收缩态定时器
                    recoverShrinkStateMassage()
                    touchUpListener?.onTouch()
                    invalidate()
                }

            }
            MotionEvent.ACTION_UP -> {
                // A release counts as a tap only when it moved at most the slop horizontally and
                // less than the slop vertically; any other release only runs the shared tail
                // below.
                val dx = Math.abs(event.x - downX)
                val dy = Math.abs(event.y - downY)
                //小于滑动距离认为是单击事件，
                if (dx <= touchSlop && dy < touchSlop) {
                    if (viewState == ViewState.Expand) { //展开时事件
                        // The panorama centre is the middle of the last circle plus four tick
                        // steps, the same place drawExpandPanoramaUi used. Before any expanded
                        // draw the last entry is null and no panorama tap is detected.
                        val panoY = circleLocationYArray.lastOrNull()?.run {
                            (x + y) / 2 + (strokeWidthLength + spacingLength) * 4
                        }
                        val clickPano = panoY != null && run {
                            TaggedLog.debug(TAG, "onTouchEvent: 1111 event.y=$event.y, panoY=$panoY")
                            event.y > panoY - roundRadiusSize - spacingLength / 2 &&
                                    event.y < panoY + roundRadiusSize + spacingLength / 2
                        }
                        // The panorama is checked before the ruler and the circles, so a tap on it
                        // never changes the ratio.
                        if (clickPano) { // 点击全景UI
                            zoomRatioListener?.onClickPanorama()
                            invalidate()
                        } else if (isTouchInExpandArea(event.x, event.y)) {
                            // Taps right of the tick start are held inside the ruler and snapped
                            // to a recorded tick. Neighbouring ticks are 13dp apart, so every
                            // point in range is within the 7dp snap window of one.
                            touchY = getCorrectionTouchY(
                                clampTouchY(event.y, initY, endY)
                            )
                            calculateTouchY = touchY

                            //改变缩放
                            zoomRatio = touchYConvertZoomRatio()
                            zoomRatioListener?.onZoomRatioChange(zoomRatio)
                            invalidate()
                        } else {
                            // Other taps are tested against the circles on the left; a hit moves
                            // touchY onto that preset's long tick.
                            val clickIndex = getExpandTouchIndex(event.x, event.y)
                            if (clickIndex != -1) {
                                lineHighlightLocationYArray[clickIndex]?.let {
                                    touchY = it
                                    TaggedLog.debug(TAG, "onTouchEvent, up, Expand isTouchExpandZoomCircle, touchY=$touchY, index=$clickIndex")
                                    calculateTouchY = touchY

                                    //改变缩放
                                    zoomRatio = touchYConvertZoomRatio()
                                    zoomRatioListener?.onZoomRatioChange(zoomRatio)
                                    invalidate()
                                }
                            }
                        }
                    } else { //收缩时事件
                        // The shrink panorama position is estimated from the last stored circle
                        // top plus one large diameter and one gap, with a window of a radius plus
                        // half a gap on either side. The last slot is null before the first shrink
                        // draw, and then no panorama tap is detected.
                        val panoY =
                            pointLocationYArray[pointLocationYArray.size - 1]?.let { it + roundRadiusSize * 2 + spacingLength }

                        val clickPano = panoY != null && pointLocationYArray.size > 0 && event.y > panoY - roundRadiusSize - spacingLength / 2 &&
                                event.y < panoY + roundRadiusSize + spacingLength / 2
                        if (clickPano) { // 点击全景UI
                            zoomRatioListener?.onClickPanorama()
                            invalidate()
                        } else {
                            val clickIndex = getShrinkTouchIndex(event.x, event.y)
                            TaggedLog.debug(TAG, "onTouchEvent, up, Shrink touchY=${event.y}, index=$clickIndex")
                            if (clickIndex != -1) {
                                // touchIndex comes from the last shrink draw, so it names the
                                // preset that was highlighted when the user tapped.
                                if (clickIndex == touchIndex) {
                                    //点击展开态
                                    updateViewState(ViewState.Expand)
                                } else {
                                    //点击收缩态，跳转目标焦段
                                    setZoomRatioForIndex(clickIndex)

                                    //改变缩放
                                    zoomRatioListener?.onZoomRatioChange(zoomRatio)
                                }
                                invalidate()
                            }
                        }
                    }
                }
                // Runs for every release, tap or not: it notifies the touch-up listener, restarts
                // the collapse timer when expanded, and makes the final touchY the anchor for the
                // next drag.
                touchUpListener?.onTouch()
                recoverShrinkStateMassage()
                upY = touchY
            }
            // A cancelled gesture restarts the collapse timer but leaves upY alone, so the next
            // drag starts from the previous anchor.
            MotionEvent.ACTION_CANCEL -> recoverShrinkStateMassage()
            else -> return super.onTouchEvent(event)
        }

        //如果不处理则会把事件转交给外部布局，如果没有外部布局就是window，window执行完什么都不会做。
        return true
    }

    /**
     * Below 1x only the last preset counts as current. Otherwise the ratio is cut, not rounded, to
     * one decimal before an exact comparison: 2.07 becomes 2.0 and matches the 2x preset, while
     * 1.99 becomes 1.9 and matches none.
     */
    fun isTouchZoomRatioForIndex(index: Int): Boolean {
        try {
            return if (zoomRatio < 1) {
                index == maxNum - 1
            } else {
                getZoomRatioForIndex(index) == (zoomRatio * 10).toInt() / 10f
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "isTouchZoomRatioForIndex Exception=${e.message}")
        }
        return false
    }

    fun isTouchInExpandArea(touchX: Float, touchY: Float): Boolean {
        // Only X matters: any point right of the tick start counts as the ruler, at any height.
        return touchX > startLineX
    }

    /**
     * Compares by enum name and does nothing when the state is unchanged. On a change it requests
     * layout, so onLayout applies the matching translation, and it notifies the listener; it does
     * not invalidate, so callers redraw themselves.
     */
    fun updateViewState(viewState: ViewState): Boolean {
        if (this.viewState.name != viewState.name) {
            this.viewState = viewState
            requestLayout()
            zoomViewStateChangedListener?.onZoomViewStateChanged(viewState)
            return true
        }
        return false
    }

    fun setViewState(viewState: ViewState) {
        if (updateViewState(viewState)) {
            invalidate()
        }
    }

    /**
     * 切换到index焦段
     */
    fun setZoomRatioForIndex(index: Int) {
        // The index-to-ratio table follows the label order from setSupportWideFocalAndTele, top to
        // bottom, and indexes past the end fall into the last branch. touchY moves to the matching
        // line, but no listener is called here.
        zoomRatio = if (isSupportWideFocal && isSupportTele) {
            when (index) {
                0 -> maxZoom
                1 -> 10f
                2 -> 2f
                3 -> 1f
                else -> minZoom
            }
        } else if (isSupportTele) {
            when (index) {
                0 -> maxZoom
                1 -> 10f
                2 -> 2f
                else -> 1f
            }
        } else if (isSupportWideFocal) {
            when (index) {
                0 -> 10f
                1 -> 2f
                2 -> 1f
                else -> minZoom
            }
        } else {
            when (index) {
                0 -> maxZoom
                1 -> 2f
                else -> 1f
            }
        }
        touchY = zoomRatioConvertTouchY(zoomRatio)
        calculateTouchY = touchY
    }

    /**
     * Same table as setZoomRatioForIndex with no side effects; isTouchZoomRatioForIndex compares
     * against it.
     */
    fun getZoomRatioForIndex(index: Int): Float {
        return if (isSupportWideFocal && isSupportTele) {
            when (index) {
                0 -> maxZoom
                1 -> 10f
                2 -> 2f
                3 -> 1f
                else -> minZoom
            }
        } else if (isSupportTele) {
            when (index) {
                0 -> maxZoom
                1 -> 10f
                2 -> 2f
                else -> 1f
            }
        } else if (isSupportWideFocal) {
            when (index) {
                0 -> 10f
                1 -> 2f
                2 -> 1f
                else -> minZoom
            }
        } else {
            when (index) {
                0 -> maxZoom
                1 -> 2f
                else -> 1f
            }
        }
    }
    /**
     * 收缩态定时任务：回到收缩态并按当前触点更新放大倍率
     */
    private val runnable = Runnable {
        // Collapses and recomputes zoomRatio from touchY; the state listener is told through
        // updateViewState, but zoomRatioListener is not called.
        updateViewState(ViewState.Shrink)
        zoomRatio = touchYConvertZoomRatio()
        TaggedLog.debug(TAG, "RemoveShrinkState runnable, zoomRatio=$zoomRatio")
        invalidate()
    }

    /**
     * 清除收缩态定时器任务
     */
     fun removeShrinkStateMassage() {
        // Posted work is matched by this Runnable instance, so only the collapse task is removed.
        removeCallbacks(runnable)
    }

    /**
     * 恢复收缩态定时器任务
     */
     fun recoverShrinkStateMassage() {
        // Only the expanded state schedules a collapse. The earlier post is removed first, so at
        // most one collapse is pending and the 2000ms count starts from the latest call.
        if (viewState == ViewState.Expand) {
            removeShrinkStateMassage()
            postDelayed(runnable, 2000)
        }
    }

    fun setZoomRatio(zoom: Float, isNeedCorrect: Boolean = false) {
        // Out-of-range input is clamped. Example: 15 with range 0..10 becomes 10, which in the
        // three-preset layout maps to initY, the top long tick.
        zoomRatio = MathUtils.clamp(zoom, minZoom, maxZoom)
        touchY = zoomRatioConvertTouchY(zoomRatio)
        TaggedLog.debug(TAG, "setZoomRatio, zoomRatio=$zoom, clampZoom=$zoomRatio, isNeedCorrect=$isNeedCorrect, touchY=$touchY")

        // With the flag set and a ratio below 1x, the drag anchor moves one interval (65dp) down,
        // while touchY itself still comes from the mapping above.
        if (isNeedCorrect && zoomRatio < 1f) {
            upY += intervalY
        }
        calculateTouchY = touchY
        invalidate()
    }

    /**
     * Only stores the bounds; labels, touchY and the drawing are not refreshed here, so later
     * calls to setSupportWideFocalAndTele and setZoomRatio pick them up.
     */
    fun setZoomRatioRange(minZoom: Float, maxZoom: Float) {
        this.minZoom = minZoom
        this.maxZoom = maxZoom
    }

    /**
     * 初始设置ProgressView的放大倍率对应Y坐标，以及快速触发时的略滤用
     */
    fun zoomRatioConvertTouchY(zoomRatio: Float): Float {
        // Picks the segment by the ratio's lower bound (10, 2, 1 or below 1) and passes its top
        // ratio, bottom ratio and 1-based segment number to zoomRatioToTouchY. That method reads
        // the zoomRatio field rather than this parameter, and each caller passes the field.
        TaggedLog.debug(TAG, "zoomRatioConvertTouchY, zoomRatio=$zoomRatio")
        // Only wide plus tele has four segments. Every other configuration uses the three
        // segments that touchYConvertZoomRatio picks for it.
        return if (isSupportWideFocal && isSupportTele) {
            when {
                zoomRatio >= 10 -> zoomRatioToTouchY(maxZoom, 10f, 1)
                zoomRatio >= 2 -> zoomRatioToTouchY(10f, 2f, 2)
                zoomRatio >= 1 -> zoomRatioToTouchY(2f, 1f, 3)
                else -> zoomRatioToTouchY(1f, minZoom, 4)
            }
        } else if (isSupportTele) {
            when {
                zoomRatio >= 10 -> zoomRatioToTouchY(maxZoom, 10f, 1)
                zoomRatio >= 2 -> zoomRatioToTouchY(10f, 2f, 2)
                else -> zoomRatioToTouchY(2f, 1f, 3)
            }
        } else if (isSupportWideFocal) {
            when {
                zoomRatio >= 2 -> zoomRatioToTouchY(10f, 2f, 1)
                zoomRatio >= 1 -> zoomRatioToTouchY(2f, 1f, 2)
                else -> zoomRatioToTouchY(1f, minZoom, 3)
            }
        } else {
            when {
                zoomRatio >= 2 -> zoomRatioToTouchY(maxZoom, 2f, 1)
                zoomRatio >= 1 -> zoomRatioToTouchY(2f, 1f, 2)
                else -> zoomRatioToTouchY(1f, minZoom, 3)
            }
        }
    }

    /**
     * 根据当前放大倍数转换成视图Y坐标
     */
    fun zoomRatioToTouchY(top: Float, bottom: Float, multiple: Int): Float {
        // Linear within one segment: the top ratio sits at initY + (multiple - 1) x intervalY and
        // the bottom ratio one interval lower. Example: 6x in segment 2 from 10 to 2 lands at 65 -
        // 4/8 x 65 + 65 = 97.5dp below initY.
        return intervalY - (zoomRatio - bottom) / (top - bottom) * intervalY + initY + intervalY * (multiple - 1)
    }

    /**
     * 扩散态视图Y坐标转换成放大倍率
     */
    fun touchYToZoomRatio(top: Float, bottom: Float, multiple: Int): Float {
        // Inverse of zoomRatioToTouchY for the same segment, reading the touchY field. Example:
        // touchY 95dp below initY in segment 2 from 10 to 2 gives (65 - 30) / 65 x 8 + 2, about
        // 6.3x.
        return (intervalY - (touchY - initY - intervalY * (multiple - 1))) / intervalY * (top - bottom) + bottom
    }

    /**
     * 将当前 touchY 坐标转换为放大倍率
     */
    fun touchYConvertZoomRatio(): Float {
        TaggedLog.debug(TAG, "[touchYConvertZoomRatio], touchY=$touchY, initY=$initY, intervalY=$intervalY")

        // The segment is the whole number of intervals below initY, e.g. 95dp / 65dp gives 1. At
        // the last long tick the index equals the preset count minus one and falls into the else
        // branch, whose formula gives exactly that segment's bottom ratio there.
        val index = ((touchY - initY) / intervalY).toInt()

        TaggedLog.debug(TAG, "[touchYConvertZoomRatio] index=$index, isSupportWideFocal=$isSupportWideFocal, isSupportTele=$isSupportTele")

        return if (isSupportWideFocal && isSupportTele) {
            when (index) {
                0 -> touchYToZoomRatio(maxZoom, 10f, 1)
                1 -> touchYToZoomRatio(10f, 2f, 2)
                2 -> touchYToZoomRatio(2f, 1f, 3)
                else -> touchYToZoomRatio(1f, minZoom, 4)
            }
        } else if (isSupportTele) {
            when (index) {
                0 -> touchYToZoomRatio(maxZoom, 10f, 1)
                1 -> touchYToZoomRatio(10f, 2f, 2)
                else -> touchYToZoomRatio(2f, 1f, 3)
            }
        } else if (isSupportWideFocal) {
            when (index) {
                0 -> touchYToZoomRatio(10f, 2f, 1)
                1 -> touchYToZoomRatio(2f, 1f, 2)
                else -> touchYToZoomRatio(1f, minZoom, 3)
            }
        } else {
            when (index) {
                0 -> touchYToZoomRatio(maxZoom, 2f, 1)
                1 -> touchYToZoomRatio(2f, 1f, 2)
                else -> touchYToZoomRatio(1f, minZoom, 3)
            }
        }
    }


    /**
     * Both bounds are inclusive. Before the first expanded draw endY still equals initY, so with
     * the bounds callers pass, every value becomes initY.
     */
    fun clampTouchY(touchY: Float, minY: Float, maxY: Float): Float {
        if (touchY <= minY) {
            return minY
        }
        if (touchY >= maxY) {
            return maxY
        }
        return touchY
    }


    /**
     * Picks the highlighted preset by fixed thresholds between neighbouring presets rather than
     * exact values; in the five-preset layout 0.9 gives 4, 1.2 gives 3, 3 gives 2, 10.2 gives 1
     * and 11 gives 0.
     */
    private fun getCurZoomIndex(): Int {
        val index: Int
        if (isSupportWideFocal && isSupportTele) {
            index = when {
                zoomRatio < 0.95f -> 4
                zoomRatio < 1.5f -> 3
                zoomRatio < 6f -> 2
                zoomRatio < 10.5f -> 1
                else -> 0
            }
        } else if (isSupportTele) {
            index = when {
                zoomRatio < 1.5f -> 3
                zoomRatio < 6f -> 2
                zoomRatio < 10.5f -> 1
                else -> 0
            }
        } else if (isSupportWideFocal) {
            index = when {
                zoomRatio < 0.95f -> 3
                zoomRatio < 1.5f -> 2
                zoomRatio < 6f -> 1
                else -> 0
            }
        } else {
            index = when {
                zoomRatio < 1.5f -> 2
                zoomRatio < 6f -> 1
                else -> 0
            }
        }

        TaggedLog.debug(TAG, "getCurZoomIndex, zoomRatio=$zoomRatio, index=$index")
        return index
    }

    /**
     * 视图在放大倍率刻度尺展开状态变化监听器
     */
    fun setOnZoomViewStateChangedListener(viewStateChangedListener: IZoomViewStateChangedListener) {
        this.zoomViewStateChangedListener = viewStateChangedListener
    }

    fun setTouchUpListener(touchUpListener: ITouchUpListener) {
        this.touchUpListener = touchUpListener
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setZoomRatioListener(zoomRatioListener: IZoomRatioListener) {
        this.zoomRatioListener = zoomRatioListener
    }
}
