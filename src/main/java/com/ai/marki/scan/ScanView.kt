/*
 * Shows a photo scaled to fit inside the view and runs a looping sweep until corner vertices
 * arrive. It then fades in a draggable quadrilateral and, on request, morphs that quadrilateral
 * into a centered upright rectangle through a perspective matrix, hides the boundary and reveals a
 * result bitmap top-down, with an optional looping extract sweep. Progress lives in a ScanState
 * that changes only through setState, which notifies the listener; each animator starts the next
 * one from its end callback. The expected call order is setBitmap, setScanningVertex, user drags,
 * startTransformAnim, setResultSharpenBitmap, then startExtractWord and finishExtractWord. The
 * three vertex arrays are kept in view coordinates, and srcScale with srcTransX/srcTransY converts
 * them to and from original-bitmap pixels.
 */
package com.ai.marki.scan

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.dralavo.log.TaggedLog as LogUtils

import tv.athena.util.common.SizeUtils

import kotlin.math.max

class ScanView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    /**
     * Created lazily by initPaint and nulled by resetState. drawBoundary and drawProjectTransform
     * call initPaint first; drawPointer and drawLineHandle rely on drawBoundary having done so.
     */
    private var mPaint: Paint? = null
    /**
     * Maps srcBitmap pixels into the view. After showSrcBitmap it is a plain translate by
     * srcTransX/srcTransY. During the transform it becomes a polyToPoly from findGuideVertex to
     * curGuideVertex, composed with that translate.
     */
    private var mMatrix = Matrix()
    /**
     * Built once in tryShowResultSharpen as translate-then-scale, so a result pixel p lands at p *
     * resultScale + resultTrans.
     */
    private var mResultSharpenMatrix = Matrix()
    /**
     * View-space bounds of the scaled source image. It is passed to MotionHelper.moveVertex when
     * dragging, and clips the fading full source during the transform.
     */
    private val mSrcBitmapRect = RectF()

    /**
     * Sweep image rasterized at 100x200 from a drawable. The find-corner, handle-result and
     * extract sweeps all stretch this one bitmap over their own rectangles.
     */
    private var mScanBitmap: Bitmap? = null
    /**
     * Held only so setScanningVertex can check incoming coordinates against its width and height;
     * srcBitmap is the view-fitted copy that is actually drawn.
     */
    private var originalBitmap: Bitmap? = null
    private var srcBitmap: Bitmap? = null
    private var resultSharpenBitmap: Bitmap? = null

    /**
     * 轮廓点的顺序：
     *      0-----1
     *      |     |
     *      3-----2
     * cur 表示当前帧，find 表示识别出的轮廓，dst 表示目标轮廓
     */
    private var dstGuideVertex = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    /**
     * findGuideVertex is the committed quadrilateral: set by applySrcGuideVertex, by an accepted
     * drag on release, or by getFindVertexInOriginalBitmap.
     */
    private var findGuideVertex = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    /**
     * curGuideVertex is the quadrilateral that is drawn and edited. Drags move it, and the
     * transform interpolates it from findGuideVertex toward dstGuideVertex.
     */
    private var curGuideVertex = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)

    /**
     * View coordinates are computed as original * srcScale + trans. For example, a 1000x2000
     * bitmap in a 500x800 view is height-aligned: srcScale is 0.4, the drawn width is 400 and
     * srcTransX is 50, so original point (500,1000) lands at (250,400).
     */
    private var srcScale = 1f
    private var srcTransX = 0f
    private var srcTransY = 0f

    /**
     * Same fit-inside mapping for the result bitmap, filled in by tryShowResultSharpen.
     */
    private var resultScale = 1f
    private var resultTransX = 0f
    private var resultTransY = 0f

    /**
     * Changed only through setState. drawClippedSrc compares states by enum order, so the
     * declaration order of ScanState matters.
     */
    private var mState = ScanState.StateNone
    private var mStateChangedListener: ((ScanState) -> Unit)? = null

    private var mFindCornerAnim: ValueAnimator? = null
    /**
     * Current sweep height in view pixels, from 0 up to srcBitmap.height.
     */
    private var mFindCornerHeight = 0
    /**
     * Created lazily on first draw and reused; only the destination bottom edge moves each frame.
     */
    private var mFindCornerBitmapSrcRect: Rect? = null
    private var mFindCornerBitmapDstRect: RectF? = null

    private var mShowBoundaryAnim: ValueAnimator? = null
    /**
     * Alpha from 0 to 255, shared by the show and hide boundary animators and read by every
     * boundary drawing call.
     */
    private var mShowBoundaryAlpha = 0

    private var mHideBoundaryAnim: ValueAnimator? = null

    private var mTransformAnim: ValueAnimator? = null
    /**
     * Falls from 255 to 0 during the transform; used as the alpha of the fading full source.
     */
    private var mTransformAlpha = 0

    private var mShowHandleResultAnim: ValueAnimator? = null
    /**
     * Sweep height over the destination rectangle while the view waits for the result bitmap.
     */
    private var mHandleResultHeight = 0
    private var mHandleResultBitmapSrcRect: Rect? = null
    private var mHandleResultBitmapDstRect: RectF? = null

    private var mShowResultAlphaAnim: ValueAnimator? = null
    /**
     * Grows from 0 to the destination rectangle height and sets the bottom of the reveal clip in
     * drawResultSharpen.
     */
    private var mResultHeight = 0f
    /**
     * Reused by drawResultSharpen and drawClippedSrc; each one resets it before building its own
     * outline.
     */
    private val clipPath = Path()


    private var mExtractAnim: ValueAnimator? = null
    private var mScanAnim: ValueAnimator? = null
    /**
     * Extract sweep height in view pixels, from 0 to the displayed result height.
     */
    private var mExtractingHeight = 0
    private var mExtractingBitmapSrcRect: Rect? = null
    private var mExtractingBitmapDstRect: RectF? = null

    /**
     * Position of the previous touch event, INVALID_VALUE before the first down. Moves apply only
     * the delta since this point, and it is updated after each move so the offsets never
     * accumulate twice.
     */
    private var mEventX = INVALID_VALUE
    private var mEventY = INVALID_VALUE
    /**
     * The part of the quadrilateral grabbed on touch down; ROLE_NONE makes moves and releases do
     * nothing.
     */
    private var mMotionRole = MotionRole.ROLE_NONE
    /**
     * Result of VertexUtils.isRaised on the edited quadrilateral. When false, the line color
     * changes, startTransformAnim does nothing and drags are not committed to findGuideVertex.
     */
    private var isRaised = true


    /**
     * With a round stroke cap, drawPoint renders a filled circle whose diameter equals the stroke
     * width; drawPointer relies on this for its dots.
     */
    private fun initPaint() {
        if (mPaint == null) {
            mPaint = Paint()
            mPaint?.isAntiAlias = true
            mPaint?.strokeCap = Paint.Cap.ROUND
            mPaint?.color = Color.WHITE
            mPaint?.alpha = 255
        }
    }

    /**
     * Ignores zero-sized bitmaps. Otherwise it resets all state, which also cancels running
     * animators without firing their callbacks. If the view has no size yet, work is deferred to a
     * global-layout listener that removes itself after the first layout with a nonzero size.
     */
    fun setBitmap(bitmap: Bitmap) {
        if (bitmap.width == 0 || bitmap.height == 0) {
            LogUtils.i(TAG, "setBitmap bitmap size = 0")
            return
        }
        resetState()
        originalBitmap = bitmap
        if (height > 0 && width > 0) {
            applyBitmap(bitmap)
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    LogUtils.i(TAG, "setBitmap onGlobalLayout height = $height,width = $width")
                    if (height > 0 && width > 0) {
                        applyBitmap(bitmap)
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    /**
     * Scaling must come first, because showSrcBitmap and the sweep read srcBitmap, srcTransX and
     * srcTransY.
     */
    private fun applyBitmap(bitmap: Bitmap) {
        scaleSrcBitmap(bitmap)
        showSrcBitmap()
    }

    /**
     * Fit-inside scaling by comparing height/width ratios. Example: a 1080x1920 view (ratio 1.78)
     * and a 3000x4000 bitmap (ratio 1.33) take the width-aligned branch, giving 1080x1440,
     * srcTransY 240 and srcScale 0.36. Each branch sets only one translation; the other stays 0
     * from resetState.
     */
    private fun scaleSrcBitmap(bitmap: Bitmap) {
        val scale = height * 1.0f / width
        val srcScale = bitmap.height * 1.0f / bitmap.width
        var scaleBitmapWidth: Int
        var scaleBitmapHeight: Int
        if (scale > srcScale) {
            // 宽度对齐
            scaleBitmapWidth = width
            scaleBitmapHeight = (scaleBitmapWidth * srcScale).toInt()
            srcTransY = (height - scaleBitmapHeight) / 2f
            this.srcScale = scaleBitmapWidth * 1.0f / bitmap.width
        } else {
            // 高度对齐
            scaleBitmapHeight = height
            // The height-aligned branch derives the width as height divided by the bitmap ratio,
            // truncated to whole pixels.
            val test = scaleBitmapHeight / srcScale
            scaleBitmapWidth = test.toInt()
            srcTransX = (width - scaleBitmapWidth) / 2f
            this.srcScale = scaleBitmapHeight * 1.0f / bitmap.height
        }
        srcBitmap = Bitmap.createScaledBitmap(bitmap, scaleBitmapWidth, scaleBitmapHeight, true)
        mSrcBitmapRect.top = srcTransY
        // Centering gives the same value as srcTransX in the height-aligned branch and 0 in the
        // width-aligned branch.
        mSrcBitmapRect.left = (width - scaleBitmapWidth) / 2f
        mSrcBitmapRect.right = mSrcBitmapRect.left + scaleBitmapWidth
        mSrcBitmapRect.bottom = mSrcBitmapRect.top + scaleBitmapHeight
        // Reaching StateSrcScaleFinish lets setScanningVertex apply vertices immediately instead
        // of deferring them.
        setState(ScanState.StateSrcScaleFinish)

        LogUtils.i(
            TAG,
            "scaleBitmap view.size($width,$height),scaleBitmapSize($scaleBitmapWidth,$scaleBitmapHeight)," +
                    "bitmap.size = (${bitmap.width},${bitmap.height}})," +
                    "translate($srcTransX,$srcTransY),srcScale = ${this.srcScale}"
        )
    }

    /**
     * Only a translate is needed here, because srcBitmap has already been resized to view pixels.
     */
    private fun showSrcBitmap() {
        mMatrix.reset()
        mMatrix.preTranslate(srcTransX, srcTransY)
        LogUtils.i(TAG, "showSrcBitmap matrix=$mMatrix")
        invalidate()
        runFindCornerAnim()
    }

    /**
     * The listener fires only on a real change, so setting the same state twice is silent.
     */
    private fun setState(state: ScanState) {
        if (mState != state) {
            mState = state
            mStateChangedListener?.invoke(state)
        }
    }

    fun getState(): ScanState = mState

    fun setStateChangedListener(listener: ((ScanState) -> Unit)? = null) {
        mStateChangedListener = listener
    }

    /**
     * The sweep repeats forever, so it never ends by itself. Cancelling a ValueAnimator calls
     * onAnimationCancel and then onAnimationEnd, so the cancel in applySrcGuideVertex is what
     * moves the state to StateAnimVertexReady and starts the boundary fade-in.
     */
    private fun runFindCornerAnim() {
        mFindCornerAnim = ValueAnimator.ofFloat(0f, 1f)
        mFindCornerAnim?.interpolator = LinearInterpolator()
        if (mFindCornerAnim != null)
            // The duration scales with the image's share of the view height, so the sweep speed in
            // pixels is constant. Example: a 1440 px image in a 1920 px view gives 2000 * 1440 /
            // 1920 = 1500 ms.
            mFindCornerAnim?.duration = FIND_CORNER_ANIM_DURATION * srcBitmap!!.height / height
        mFindCornerAnim?.repeatCount = ValueAnimator.INFINITE
        mFindCornerAnim?.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            mFindCornerHeight = (scale * srcBitmap!!.height).toInt()
            invalidate()
        }
        mFindCornerAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                LogUtils.i(TAG, "startShowFindCornerAnim end")
                mFindCornerHeight = 0
                setState(ScanState.StateAnimVertexReady)
                runShowBoundaryAnim()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                setState(ScanState.StateFindCornerAnimShowing)
            }

        })
        mFindCornerAnim?.start()
    }

    /**
     * The destination spans the scaled image's width from its top-left corner, and its bottom
     * follows the sweep height. The whole scan bitmap is stretched into it.
     */
    private fun updateFindCornerRect() {
        initScanBitmap()
        if (mFindCornerBitmapSrcRect == null) {
            mFindCornerBitmapSrcRect = Rect(0, 0, mScanBitmap!!.width, mScanBitmap!!.height)
        }
        if (mFindCornerBitmapDstRect == null) {
            mFindCornerBitmapDstRect = RectF(
                srcTransX,
                srcTransY,
                srcTransX + srcBitmap!!.width,
                srcTransY + mFindCornerHeight
            )
        }
        mFindCornerBitmapDstRect?.bottom = srcTransY + mFindCornerHeight
    }

    private fun drawFindCorner(canvas: Canvas?) {
        // The sweep is drawn only while in StateFindCornerAnimShowing, so it disappears as soon as
        // the state moves on.
        if (mState != ScanState.StateFindCornerAnimShowing || mFindCornerHeight <= 0) {
            return
        }
        updateFindCornerRect()
        canvas?.drawBitmap(
            mScanBitmap!!,
            mFindCornerBitmapSrcRect!!,
            mFindCornerBitmapDstRect!!,
            null
        )
    }

    /**
     * Draws the four edges first. Then, for each corner, it draws the dot and the handle on the
     * edge from that corner to the next, wrapping from corner 3 back to corner 0.
     */
    private fun drawBoundary(canvas: Canvas?) {
        if (curGuideVertex.size != 8 || mShowBoundaryAlpha <= 0) {
            return
        }
        initPaint()
        mPaint?.color = getLineColor()
        mPaint?.alpha = mShowBoundaryAlpha
        mPaint?.strokeWidth = INNER_BOUNDARY_BOUNDARY_WIDTH
        canvas?.drawLines(getInnerBoundaryLinesPoints(), mPaint!!)
        for (i in curGuideVertex.indices step 2) {
            drawPointer(canvas, curGuideVertex[i], curGuideVertex[i + 1], i)
            if (i == curGuideVertex.size - 2) {
                drawLineHandle(
                    canvas,
                    curGuideVertex[i],
                    curGuideVertex[i + 1],
                    curGuideVertex[0],
                    curGuideVertex[1]
                )
            } else {
                drawLineHandle(
                    canvas,
                    curGuideVertex[i],
                    curGuideVertex[i + 1],
                    curGuideVertex[i + 2],
                    curGuideVertex[i + 3]
                )
            }
        }
    }

    /**
     * Draws two concentric dots. The outer one uses the line color with diameter 2 *
     * INNER_BOUNDARY_POINTER_RADIUS_MAX; the inner one uses COLOR_BOUNDARY_POINT, shrunk by twice
     * the boundary width, which leaves a ring as wide as the edge lines.
     */
    private fun drawPointer(canvas: Canvas?, x: Float, y: Float, index: Int) {
        mPaint?.strokeWidth = INNER_BOUNDARY_POINTER_RADIUS_MAX * 2
        mPaint?.color = getLineColor()
        mPaint?.alpha = mShowBoundaryAlpha
        canvas?.drawPoint(
            x, y,
            mPaint!!
        )

        mPaint?.strokeWidth =
            (INNER_BOUNDARY_POINTER_RADIUS_MAX - INNER_BOUNDARY_BOUNDARY_WIDTH) * 2
        mPaint?.color = COLOR_BOUNDARY_POINT
        mPaint?.alpha = mShowBoundaryAlpha
        canvas?.drawPoint(
            x, y,
            mPaint!!
        )
    }

    /**
     * A pill is drawn only when the edge is longer than the pill width plus two dot diameters, so
     * it never overlaps the corner dots. The points are passed to VertexUtils.angle left to right,
     * and the canvas is rotated about the midpoint so the pill lies along the edge.
     */
    private fun drawLineHandle(canvas: Canvas?, x1: Float, y1: Float, x2: Float, y2: Float) {
        val distance = VertexUtils.distance(x1, y1, x2, y2)
        if (distance > INNER_BOUNDARY_CENTER_RECT_WIDTH + INNER_BOUNDARY_POINTER_RADIUS_MAX * 2) {
            val centerX = (x1 + x2) / 2
            val centerY = (y1 + y2) / 2
            val angle = if (x1 <= x2) {
                VertexUtils.angle(x1.toDouble(), y1.toDouble(), x2.toDouble(), y2.toDouble())
            } else {
                VertexUtils.angle(x2.toDouble(), y2.toDouble(), x1.toDouble(), y1.toDouble())
            }
            canvas?.save()
            canvas?.rotate(angle.toFloat(), centerX, centerY)

            mPaint?.color = getLineColor()
            mPaint?.alpha = mShowBoundaryAlpha
            canvas?.drawRoundRect(
                centerX - INNER_BOUNDARY_CENTER_RECT_WIDTH / 2,
                centerY - INNER_BOUNDARY_CENTER_RECT_HEIGHT / 2,
                centerX + INNER_BOUNDARY_CENTER_RECT_WIDTH / 2,
                centerY + INNER_BOUNDARY_CENTER_RECT_HEIGHT / 2,
                INNER_BOUNDARY_BOUNDARY_WIDTH * 2,
                INNER_BOUNDARY_BOUNDARY_WIDTH * 2,
                mPaint!!
            )
            mPaint?.color = COLOR_BOUNDARY_POINT
            mPaint?.alpha = mShowBoundaryAlpha
            // The inner pill is inset by one boundary width on every side, leaving an outline in
            // the line color.
            canvas?.drawRoundRect(
                centerX - (INNER_BOUNDARY_CENTER_RECT_WIDTH - INNER_BOUNDARY_BOUNDARY_WIDTH * 2) / 2,
                centerY - (INNER_BOUNDARY_CENTER_RECT_HEIGHT - INNER_BOUNDARY_BOUNDARY_WIDTH * 2) / 2,
                centerX + (INNER_BOUNDARY_CENTER_RECT_WIDTH - INNER_BOUNDARY_BOUNDARY_WIDTH * 2) / 2,
                centerY + (INNER_BOUNDARY_CENTER_RECT_HEIGHT - INNER_BOUNDARY_BOUNDARY_WIDTH * 2) / 2,
                INNER_BOUNDARY_BOUNDARY_WIDTH,
                INNER_BOUNDARY_BOUNDARY_WIDTH,
                mPaint!!
            )
            canvas?.restore()
        }
    }

    /**
     * Fades the boundary from 0 to 255 over 400 ms. It ends in StateShowBoundaryAnimFinish, the
     * only state in which onTouchEvent accepts drags.
     */
    private fun runShowBoundaryAnim() {
        mShowBoundaryAnim = ValueAnimator.ofInt(0, 255)
        mShowBoundaryAnim?.interpolator = LinearInterpolator()
        mShowBoundaryAnim?.duration = SHOW_BOUNDARY_ANIM_DURATION
        mShowBoundaryAnim?.addUpdateListener { animation ->
            mShowBoundaryAlpha = animation.animatedValue as Int
            invalidate()
        }
        mShowBoundaryAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                setState(ScanState.StateShowBoundaryAnimFinish)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                setState(ScanState.StateShowBoundaryAnimShowing)
            }
        })
        mShowBoundaryAnim?.start()
    }

    /**
     * The destination rectangle is captured at start. Progress p drives both the vertex
     * interpolation and mTransformAlpha = (1 - p) * 255; for example, p = 0.25 gives alpha 191.
     */
    private fun runTransformAnim() {
        dstGuideVertex = getDstGuideVertex()
        mTransformAnim = ValueAnimator.ofFloat(0f, 1f)
        mTransformAnim?.interpolator = LinearInterpolator()
        mTransformAnim?.duration = PROJECTION_TRANSFORM_ANIM_DURATION
        mTransformAnim?.addUpdateListener { animation ->
            mTransformAlpha = ((1 - animation.animatedValue as Float) * 255).toInt()
            updateCurGuideVertex(animation.animatedValue as Float)
        }
        mTransformAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                mTransformAlpha = 0
                setState(ScanState.StateProjectTransformAnimFinish)
                // Chaining starts here: once the morph ends, the boundary fades out, and that
                // fade's end decides whether the result can be shown.
                runHideBoundaryAnim()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                mTransformAlpha = 255
                setState(ScanState.StateProjectTransformAnimShowing)
            }
        })
        mTransformAnim?.startDelay = BOUNDARY_STAY_TIME
        mTransformAnim?.start()
    }

    /**
     * Reuses mShowBoundaryAlpha, counting from 255 down to 0.
     */
    private fun runHideBoundaryAnim() {
        mHideBoundaryAnim = ValueAnimator.ofInt(255, 0)
        mHideBoundaryAnim?.interpolator = LinearInterpolator()
        mHideBoundaryAnim?.duration = HIDE_BOUNDARY_ANIM_DURATION
        mHideBoundaryAnim?.addUpdateListener { animation ->
            mShowBoundaryAlpha = animation.animatedValue as Int
            invalidate()
        }
        mHideBoundaryAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                setState(ScanState.StateHideBoundaryAnimFinish)
                // tryShowResultSharpen either reveals the result or, if no result bitmap is set
                // yet, starts the waiting sweep.
                tryShowResultSharpen()
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                setState(ScanState.StateHideBoundaryAnimShowing)
            }
        })
        mHideBoundaryAnim?.start()
    }

    /**
     * Endless sweep over the destination rectangle height (dst[5] - dst[3]). Only
     * tryShowResultSharpen stops it, by cancelling once both preconditions hold.
     */
    private fun runShowHandleResultAnim() {
        mShowHandleResultAnim = ValueAnimator.ofFloat(0f, 1f)
        mShowHandleResultAnim?.interpolator = LinearInterpolator()
        mShowHandleResultAnim?.duration = HANDLE_RESULT_ANIM_DURATION
        mShowHandleResultAnim?.repeatCount = ValueAnimator.INFINITE
        mShowHandleResultAnim?.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            mHandleResultHeight = (scale
                    * (dstGuideVertex[5] - dstGuideVertex[3])).toInt()
            invalidate()
        }
        mShowHandleResultAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                LogUtils.i(TAG, "startShowHandleResultBmpAnim end")
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                LogUtils.i(TAG, "startShowHandleResultBmpAnim start")
            }

        })
        mShowHandleResultAnim?.start()
    }

    private fun updateHandleResultRect() {
        initScanBitmap()
        if (mHandleResultBitmapSrcRect == null) {
            mHandleResultBitmapSrcRect = Rect(0, 0, mScanBitmap!!.width, mScanBitmap!!.height)
        }
        // The rectangle spans from the left-top corner's x to the right-bottom corner's x and
        // starts with zero height at the top edge.
        if (mHandleResultBitmapDstRect == null) {
            mHandleResultBitmapDstRect = RectF(
                dstGuideVertex[0],
                dstGuideVertex[1],
                dstGuideVertex[4],
                dstGuideVertex[1]
            )
        }
        mHandleResultBitmapDstRect?.bottom = dstGuideVertex[1] + mHandleResultHeight
    }

    private fun drawHandleResult(canvas: Canvas?) {
        // Drawn only in StateHideBoundaryAnimFinish, which the reveal leaves as soon as
        // runShowResultAlphaAnim starts.
        if (mState != ScanState.StateHideBoundaryAnimFinish || mHandleResultHeight <= 0) {
            return
        }
        updateHandleResultRect()
        canvas?.drawBitmap(mScanBitmap!!, mHandleResultBitmapSrcRect!!, mHandleResultBitmapDstRect!!, null)
    }

    /**
     * Called both when the boundary-hide ends and from setResultSharpenBitmap; whichever call
     * finds both conditions true goes on to the reveal.
     */
    private fun tryShowResultSharpen() {
        // Until the boundary is hidden and the result bitmap is set, keep the handling animation running
        if (mState != ScanState.StateHideBoundaryAnimFinish || resultSharpenBitmap == null) {
            runShowHandleResultAnim()
            return
        }
        // Same fit-inside rule as scaleSrcBitmap. Example: a 1000x1400 result in a 1080x1920 view
        // is width-aligned, with resultScale 1.08, drawn height 1512 and resultTransY 204.
        val scale = height * 1.0f / width
        val rstSharpenScale = resultSharpenBitmap!!.height * 1.0f / resultSharpenBitmap!!.width
        val rstSharpenWidth = resultSharpenBitmap!!.width
        val rstSharpenHeight = resultSharpenBitmap!!.height
        val dstWith: Int
        val dstHeight: Int
        if (scale > rstSharpenScale) {
            // 宽度对齐
            dstWith = width
            dstHeight = (dstWith * rstSharpenScale).toInt()
            resultTransY = (height - dstHeight) / 2f
            this.resultScale = dstWith * 1.0f / resultSharpenBitmap!!.width
        } else {
            // 高度对齐
            dstHeight = height
            dstWith = (dstHeight / rstSharpenScale).toInt()
            resultTransX = (width - dstWith) / 2f
            this.resultScale = dstHeight * 1.0f / resultSharpenBitmap!!.height
        }
        // The matrix is preTranslate then preScale, so points are scaled first and then offset.
        mResultSharpenMatrix.preTranslate(resultTransX, resultTransY)
        mResultSharpenMatrix.preScale(resultScale, resultScale)


        LogUtils.i(
            TAG,
            "tryShowResultSharpenBitmap dstWith=$dstWith,dstHeight=$dstHeight"
        )

        // Zeroing the height stops drawHandleResult at once, before the looping sweep is cancelled
        // and the reveal begins.
        mHandleResultHeight = 0
        mShowHandleResultAnim?.cancel()
        runShowResultAlphaAnim()
    }

    /**
     * Animates mResultHeight from 0 to the destination rectangle height (dst[7] - dst[1]) over 400
     * ms; the listener only stores the value and redraws.
     */
    private fun runShowResultAlphaAnim() {
        val diffY = dstGuideVertex[7] - dstGuideVertex[1]
        LogUtils.i(TAG, "startShowResultAlphaAnim cur = ${curGuideVertex.contentToString()}," +
                "dstGuideVertex=${dstGuideVertex.contentToString()}")
        mShowResultAlphaAnim = ValueAnimator.ofFloat(0f, diffY)
        mShowResultAlphaAnim?.interpolator = LinearInterpolator()
        mShowResultAlphaAnim?.duration = SHOW_RESULT_ALPHA_DURATION
        mShowResultAlphaAnim?.addUpdateListener { animation ->
            mResultHeight = animation.animatedValue as Float
            invalidate()
        }
        mShowResultAlphaAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                invalidate()
                setState(ScanState.StateResultAlphaAnimFinish)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {
                invalidate()
                setState(ScanState.StateResultAlphaAnimShowing)
            }
        })
        mShowResultAlphaAnim?.start()
    }

    /**
     * While the reveal runs, the clip's top edge is the current top edge of the quadrilateral and
     * its bottom edge sits mResultHeight below the top-left y, so the result is uncovered
     * top-down. After the transform, curGuideVertex matches the destination rectangle. Once the
     * reveal finishes, the result is drawn unclipped.
     */
    private fun drawResultSharpen(canvas: Canvas?) {
        if (mResultHeight <= 0 || resultSharpenBitmap == null) {
            return
        }
        canvas?.save()
        if (dstGuideVertex.size == 8 && mState == ScanState.StateResultAlphaAnimShowing) {
            clipPath.reset()
            clipPath.moveTo(curGuideVertex[0], curGuideVertex[1])
            clipPath.lineTo(curGuideVertex[2], curGuideVertex[3])
            clipPath.lineTo(curGuideVertex[4], curGuideVertex[1] + mResultHeight)
            clipPath.lineTo(curGuideVertex[6], curGuideVertex[1] + mResultHeight)
            clipPath.close()
            canvas?.clipPath(clipPath)
        }
        canvas?.drawBitmap(resultSharpenBitmap!!, mResultSharpenMatrix, null)
        canvas?.restore()
    }

    /**
     * Endless sweep down the displayed result. Its duration is proportional to the result's
     * on-screen height over the view height; for example, 1000 px * 1.08 in a 1920 px view gives
     * 1125 ms. finishExtractWord cancels it, which fires onAnimationEnd and sets
     * StateExtractingAnimFinish.
     */
    private fun runExtractAnim() {
        mExtractAnim = ValueAnimator.ofFloat(0f, 1f)
        mExtractAnim?.interpolator = LinearInterpolator()
        if (mExtractAnim != null)
            mExtractAnim?.duration =
                (resultSharpenBitmap!!.height * EXTRACT_ANIM_DURATION * resultScale / height).toLong()
        mExtractAnim?.repeatCount = ValueAnimator.INFINITE
        mExtractAnim?.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            mExtractingHeight = (scale * (resultSharpenBitmap!!.height * resultScale)).toInt()
            invalidate()
        }
        mExtractAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                LogUtils.i(TAG, "startExtractAnim end")
                mExtractingHeight = 0
                invalidate()
                setState(ScanState.StateExtractingAnimFinish)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                setState(ScanState.StateExtractingAnimShowing)
            }

        })
        mExtractAnim?.start()
    }

    /**
     * Rasterizes the drawable once at 100x200 and shares it among all three sweeps; resetState
     * nulls it, so it is rebuilt after a new setBitmap.
     */
    private fun initScanBitmap(){
        if(mScanBitmap == null){
            val drawable = ContextCompat.getDrawable(context, R.drawable.scan_shape)
            mScanBitmap = drawable?.toBitmap(100, 200)
            LogUtils.i(TAG, "initScanBitmap ${mScanBitmap?.height},${mScanBitmap?.width}")
        }
    }

    private fun updateExtractingRect() {
        initScanBitmap()
        if (mExtractingBitmapSrcRect == null) {
            mExtractingBitmapSrcRect = Rect(0, 0, mScanBitmap!!.width, mScanBitmap!!.height)
        }
        if (mExtractingBitmapDstRect == null) {
            // The rectangle spans the displayed result width from its top-left corner; only the
            // bottom moves as the sweep grows.
            mExtractingBitmapDstRect = RectF(
                resultTransX,
                resultTransY,
                resultTransX + resultSharpenBitmap!!.width * resultScale,
                resultTransY + mExtractingHeight
            )
        }
        mExtractingBitmapDstRect?.bottom = resultTransY + mExtractingHeight
    }

    private fun drawExtracting(canvas: Canvas?) {
        // Drawn only in StateExtractingAnimShowing, so the sweep disappears when the cancel moves
        // the state to StateExtractingAnimFinish.
        if (mState != ScanState.StateExtractingAnimShowing || mExtractingHeight <= 0) {
            return
        }
        updateExtractingRect()
        canvas?.drawBitmap(
            mScanBitmap!!,
            mExtractingBitmapSrcRect!!,
            mExtractingBitmapDstRect!!,
            null
        )
    }

    /**
     * Does nothing but log if no result bitmap has been supplied.
     */
    fun startExtractWord() {
        if (resultSharpenBitmap != null)
            runExtractAnim()
        else {
            LogUtils.i(TAG, "startExtractWord with no resultSharpenBitmap")
        }
    }

    fun finishExtractWord() {
        mExtractAnim?.cancel()
    }

    /**
     * Swaps the bitmap and redraws without rebuilding mResultSharpenMatrix, so the new bitmap is
     * drawn with the previous scale and offset.
     */
    fun changeResultBitmap(bitmap: Bitmap) {
        if (bitmap.width == 0 || bitmap.height == 0) {
            LogUtils.i(TAG, "setResultSharpenBitmap bitmap size = 0")
            return
        }
        resultSharpenBitmap = bitmap
        invalidate()
    }

    /**
     * Stores the bitmap and then tries to reveal it; if the boundary has not finished hiding, the
     * waiting sweep runs instead.
     */
    fun setResultSharpenBitmap(bitmap: Bitmap) {
        if (bitmap.width == 0 || bitmap.height == 0) {
            LogUtils.i(TAG, "setResultSharpenBitmap bitmap size = 0")
            return
        }
        resultSharpenBitmap = bitmap
        tryShowResultSharpen()
    }

    /**
     * Takes the corners in original-bitmap pixels, ordered as in the vertex comment. The input is
     * copied so scaling never touches the caller's array. Returns false when there is no bitmap or
     * the vertices are rejected; otherwise returns true, even if applying them has to wait for a
     * layout pass in which the state is StateSrcScaleFinish or StateFindCornerAnimShowing.
     */
    @JvmName("setScanningVertex")
    fun setScanningVertex(srcInnerVertex: FloatArray): Boolean {
        val vertex = srcInnerVertex.copyOf()
        if (originalBitmap == null) {
            LogUtils.i(TAG, "setScanningVertex params invalid originalBitmap is null")
            return false
        }
        if (!isValidScanningVertex(vertex)) {
            return false
        }
        if (mState == ScanState.StateSrcScaleFinish || mState == ScanState.StateFindCornerAnimShowing) {
            applySrcGuideVertex(vertex)
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    LogUtils.i(TAG, "setScanningVertex onGlobalLayout")
                    if (mState == ScanState.StateSrcScaleFinish || mState == ScanState.StateFindCornerAnimShowing) {
                        applySrcGuideVertex(vertex)
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
        return true
    }

    /**
     * Requires exactly 8 values, with even indexes (x) in [0, width] and odd indexes (y) in [0,
     * height] of the original bitmap. Once the range checks pass, every value is non-negative, so
     * total == 0 only when all eight are zero, which is rejected. VertexUtils.isRaised must also
     * accept the shape.
     */
    private fun isValidScanningVertex(srcInnerVertex: FloatArray): Boolean {
        var valid = true
        if (srcInnerVertex.size != 8) {
            LogUtils.i(
                TAG,
                "setScanningVertex params invalid srcInnerVertex.size = ${srcInnerVertex.size}"
            )
            return false
        }
        var total = 0f
        for ((i, v) in srcInnerVertex.withIndex()) {
            total += v
            if (i % 2 == 0) {
                if (v < 0 || v > originalBitmap!!.width) {
                    valid = false
                    LogUtils.i(
                        TAG,
                        "setScanningVertex params invalid srcInnerVertex is out of originalBitmap size vertex = $v,width = ${originalBitmap!!.width}"
                    )
                    break
                }
            } else {
                if (v < 0 || v > originalBitmap!!.height) {
                    valid = false
                    LogUtils.i(
                        TAG,
                        "setScanningVertex params invalid srcInnerVertex is out of originalBitmap size vertex = $v,height = ${originalBitmap!!.height}"
                    )
                    break
                }
            }
        }
        val originalRaised = VertexUtils.isRaised(srcInnerVertex)
        LogUtils.i(TAG, "setScanningVertex params invalid srcInnerVertex originalRaised=$originalRaised")
        if (!valid || total == 0f) {
            LogUtils.i(
                TAG,
                "setScanningVertex params invalid srcInnerVertex is out of originalBitmap size or total = $total"
            )
        }
        return valid && total != 0f && originalRaised
    }

    /**
     * Converts the corners in place from original pixels to view pixels. For example, with
     * srcScale 0.36 and srcTransY 240, (500,1000) becomes (180,600). The find and current arrays
     * each get their own copy. Cancelling the sweep then chains into the boundary fade-in.
     */
    private fun applySrcGuideVertex(srcInnerVertex: FloatArray) {
        for ((i, _) in srcInnerVertex.withIndex()) {
            srcInnerVertex[i] *= srcScale
            srcInnerVertex[i] += (if (i % 2 == 0) srcTransX else srcTransY)
        }
        findGuideVertex = srcInnerVertex.copyOf()
        curGuideVertex = srcInnerVertex.copyOf()
        mFindCornerAnim?.cancel()
        LogUtils.i(
            TAG, "applySrcGuideVertex srcInnerVertex = ${
                srcInnerVertex.contentToString()
            },srcGuideVertex = ${findGuideVertex}"
        )
    }

    /**
     * The target rectangle's size is the longer of each pair of opposite edges, fitted inside the
     * view with its aspect ratio kept and then centered. Example: 600x800 edges in a 1080x1920
     * view are width-aligned to 1080x1440 with a top of 240. Corners are returned in the same 0-3
     * order.
     */
    private fun getDstGuideVertex(): FloatArray {
        val srcLeftTopRightTop = VertexUtils.distance(
            findGuideVertex[0],
            findGuideVertex[1],
            findGuideVertex[2],
            findGuideVertex[3]
        )
        val srcLeftBottomRightBottom = VertexUtils.distance(
            findGuideVertex[6],
            findGuideVertex[7],
            findGuideVertex[4],
            findGuideVertex[5]
        )
        val srcLeftTopLeftBottom = VertexUtils.distance(
            findGuideVertex[0],
            findGuideVertex[1],
            findGuideVertex[6],
            findGuideVertex[7]
        )
        val srcRightTopRightBottom = VertexUtils.distance(
            findGuideVertex[2],
            findGuideVertex[3],
            findGuideVertex[4],
            findGuideVertex[5]
        )
        val srcRectWidth = max(srcLeftTopRightTop, srcLeftBottomRightBottom).toInt()
        val srcRectHeight = max(srcLeftTopLeftBottom, srcRightTopRightBottom).toInt()

        val scale = height * 1.0f / width
        val rstSharpenScale = srcRectHeight * 1.0f / srcRectWidth
        val dstWith: Int
        val dstHeight: Int
        if (scale > rstSharpenScale) {
            // 宽度对齐
            dstWith = width
            dstHeight = (dstWith * rstSharpenScale).toInt()
        } else {
            // 高度对齐
            dstHeight = height
            dstWith = (dstHeight / rstSharpenScale).toInt()
        }
        LogUtils.i(
            TAG, "getDstGuideVertex srcRectWidth = $srcRectWidth" +
                    ",srcRectHeight =${srcRectHeight}" +
                    ", dstWith = $dstWith" +
                    ",dstHeight = $dstHeight"
        )
        return floatArrayOf(
            (width - dstWith) / 2f, (height - dstHeight) / 2f,
            (width - dstWith) / 2f + dstWith, (height - dstHeight) / 2f,
            (width - dstWith) / 2f + dstWith, (height - dstHeight) / 2f + dstHeight,
            (width - dstWith) / 2f, (height - dstHeight) / 2f + dstHeight
        )
    }

    /**
     * Builds the 16 floats drawLines expects: four segments of (x0, y0, x1, y1), with the last
     * segment closing corner 3 back to corner 0.
     */
    private fun getInnerBoundaryLinesPoints(): FloatArray {
        val array = FloatArray(16)
        for (i in 0..3) {
            var index = i * 4
            array[index++] = curGuideVertex[i * 2]
            array[index++] = curGuideVertex[i * 2 + 1]
            if (i == 3) {
                array[index++] = curGuideVertex[0]
                array[index] = curGuideVertex[1]
            } else {
                array[index++] = curGuideVertex[i * 2 + 2]
                array[index] = curGuideVertex[i * 2 + 3]
            }
        }
        return array
    }

    private fun getLineColor(): Int {
        return if (isRaised) {
            COLOR_BOUNDARY_LINE
        } else {
            COLOR_BOUNDARY_LINE_INVALID
        }
    }

    /**
     * Identifies the part of the quadrilateral a touch grabbed; MotionHelper.findMotionRole
     * chooses it from the touch point and the current corners.
     */
    enum class MotionRole {
        ROLE_NONE,
        ROLE_POINTER1,
        ROLE_POINTER2,
        ROLE_POINTER3,
        ROLE_POINTER4,
        ROLE_LINE1,
        ROLE_LINE2,
        ROLE_LINE3,
        ROLE_LINE4,
        ROLE_RECT
    }

    private fun onTouchDown(x: Float, y: Float) {
        mEventX = x
        mEventY = y
        mMotionRole = MotionHelper.findMotionRole(x, y, curGuideVertex)
        LogUtils.i(TAG, "onActionDown mMotionRole = $mMotionRole")
    }

    /**
     * Applies only the delta since the previous event and lets MotionHelper.moveVertex work within
     * mSrcBitmapRect. isRaised is re-evaluated on every move, so the line color updates live;
     * findGuideVertex is not touched here.
     */
    private fun onTouchMove(x: Float, y: Float) {
        if (mMotionRole != MotionRole.ROLE_NONE) {
            val offsetX = x - mEventX
            val offsetY = y - mEventY
            MotionHelper.moveVertex(mMotionRole, curGuideVertex, offsetX, offsetY, mSrcBitmapRect)
            isRaised = VertexUtils.isRaised(curGuideVertex)
            invalidate()
            mEventX = x
            mEventY = y
        }
    }

    /**
     * Applies the final delta. The quadrilateral is normalized and committed to findGuideVertex
     * only if VertexUtils.isRaised accepts it; otherwise findGuideVertex keeps the last accepted
     * shape while the current one stays on screen. The role is not cleared here; the next touch
     * down replaces it.
     */
    private fun onTouchUp(x: Float, y: Float) {
        if (mMotionRole != MotionRole.ROLE_NONE) {
            val offsetX = x - mEventX
            val offsetY = y - mEventY
            MotionHelper.moveVertex(mMotionRole, curGuideVertex, offsetX, offsetY, mSrcBitmapRect)
            isRaised = VertexUtils.isRaised(curGuideVertex)
            if (isRaised) {
                VertexUtils.normalizeVertex(curGuideVertex)
                findGuideVertex = curGuideVertex.copyOf()
            }
            invalidate()
            mEventX = x
            mEventY = y
        }
    }

    /**
     * Linear interpolation per coordinate: at p = 0.5, an x going from 100 to 300 is drawn at 200.
     * The preTranslate moves srcBitmap pixels into view space first, and setPolyToPoly then warps
     * the found quadrilateral onto the current one.
     */
    private fun updateCurGuideVertex(scale: Float) {
        for (index in 0..7) {
            curGuideVertex[index] =
                findGuideVertex[index] + scale * (dstGuideVertex[index] - findGuideVertex[index])
        }
        mMatrix.reset()
        mMatrix.setPolyToPoly(findGuideVertex, 0, curGuideVertex, 0, 4)
        mMatrix.preTranslate(srcTransX, srcTransY)
        invalidate()
    }

    /**
     * Listeners are removed before cancelling, so the cancel cannot fire end callbacks that would
     * change state or start the next animation.
     */
    private fun releaseAnimator(animator: ValueAnimator?) {
        animator?.removeAllListeners()
        animator?.cancel()
    }

    private fun cancelAnimations() {
        releaseAnimator(mShowBoundaryAnim)
        releaseAnimator(mTransformAnim)
        releaseAnimator(mHideBoundaryAnim)
        releaseAnimator(mScanAnim)
        releaseAnimator(mShowResultAlphaAnim)
        releaseAnimator(mExtractAnim)
        releaseAnimator(mFindCornerAnim)
        releaseAnimator(mShowHandleResultAnim)

        mFindCornerAnim = null
        mShowHandleResultAnim = null
        mShowBoundaryAnim = null
        mTransformAnim = null
        mHideBoundaryAnim = null
        mScanAnim = null
        mShowResultAlphaAnim = null
        mExtractAnim = null
    }

    /**
     * Ignored while the edited quadrilateral is not accepted by VertexUtils.isRaised; the current
     * state is not checked.
     */
    fun startTransformAnim() {
        if (isRaised) {
            runTransformAnim()
        }
    }

    fun isQuadrilateralRaised(): Boolean {
        return isRaised
    }

    /**
     * Commits an accepted edit first, then applies the inverse of applySrcGuideVertex, (v - trans)
     * / srcScale. For example, (180,600) with scale 0.36 and srcTransY 240 returns (500,1000).
     */
    fun getFindVertexInOriginalBitmap(): FloatArray {
        if (isRaised) {
            VertexUtils.normalizeVertex(curGuideVertex)
            findGuideVertex = curGuideVertex.copyOf()
        }
        val rtn = findGuideVertex.copyOf()
        for ((i, _) in rtn.withIndex()) {
            rtn[i] += -(if (i % 2 == 0) srcTransX else srcTransY)
            rtn[i] /= srcScale
        }
        return rtn
    }

    /**
     * The output size is the destination rectangle, which only runTransformAnim sets. With the
     * initial all-zero dstGuideVertex both sizes are 0, and Bitmap.createBitmap rejects that, so
     * callers must start the transform first.
     */
    fun getOcrColorBitmap(): Bitmap? {
        if (srcBitmap == null) {
            return null
        }
        val width = (dstGuideVertex[2] - dstGuideVertex[0]).toInt()
        val height = (dstGuideVertex[5] - dstGuideVertex[3]).toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawSrcBitmap(canvas, width, height)
        return bitmap
    }

    fun getResultSharpenBitmap(): Bitmap? {
        return resultSharpenBitmap
    }

    /**
     * Subtracting srcTrans turns the found corners into srcBitmap pixel coordinates. The
     * perspective matrix then maps that quadrilateral onto the full width x height canvas,
     * flattening it.
     */
    fun drawSrcBitmap(canvas: Canvas, width: Int, height: Int) {
        val matrix = Matrix()

        var findPoints = findGuideVertex.copyOf()
        for (i in findPoints.indices step 2) {
            findPoints[i] -= srcTransX
            findPoints[i + 1] -= srcTransY
        }

        val srcPoints = floatArrayOf(
            0f, 0f,
            width * 1f, 0f,
            width * 1f, height * 1f,
            0f, height * 1f
        )
        matrix.setPolyToPoly(findPoints, 0, srcPoints, 0, 4)
        canvas.drawBitmap(srcBitmap!!, matrix, null)
    }

    /**
     * The source is drawn up to and including the reveal, then skipped. From the transform onward
     * it is clipped to the current quadrilateral, so only the document region remains; before that
     * it is drawn whole.
     */
    private fun drawClippedSrc(canvas: Canvas?) {
        if(mState > ScanState.StateResultAlphaAnimShowing){
            return
        }

        canvas?.save()
        if (curGuideVertex.size == 8 && mState >= ScanState.StateProjectTransformAnimShowing) {
            clipPath.reset()
            clipPath.moveTo(curGuideVertex[0], curGuideVertex[1])
            clipPath.lineTo(curGuideVertex[2 * 1],curGuideVertex[2 * 1 + 1])
            clipPath.lineTo(curGuideVertex[2 * 2],curGuideVertex[2 * 2 + 1])
            clipPath.lineTo(curGuideVertex[2 * 3],curGuideVertex[2 * 3 + 1])
            clipPath.close()
            canvas?.clipPath(clipPath)
        }
        canvas?.drawBitmap(srcBitmap!!, mMatrix, null)
        canvas?.restore()
    }

    /**
     * During the transform, the whole source is drawn with the same warp at falling alpha, clipped
     * to the original image bounds, so everything outside the quadrilateral fades out while the
     * clipped copy on top stays opaque.
     */
    private fun drawProjectTransform(canvas: Canvas?) {
        if (curGuideVertex.size != 8
            || mState != ScanState.StateProjectTransformAnimShowing || mTransformAlpha <= 0
        ) {
            return
        }
        initPaint()
        if (mTransformAlpha in 1..255) {
            mPaint?.alpha = mTransformAlpha
            canvas?.save()
            canvas?.clipRect(mSrcBitmapRect)
            canvas?.drawBitmap(srcBitmap!!, mMatrix, mPaint)
            canvas?.restore()
        }
    }

    /**
     * Cancels animations without their callbacks, then reports StateNone if the state was
     * different. The vertex arrays, resultScale and the sweep heights are not cleared here.
     */
    private fun resetState() {
        originalBitmap = null
        srcBitmap = null
        resultSharpenBitmap = null
        srcScale = 1f
        srcTransX = 0f
        srcTransY = 0f
        resultTransX = 0f
        resultTransY = 0f
        mResultHeight = 0f
        isRaised = true
        mShowBoundaryAlpha = 0
        mMatrix.reset()
        mResultSharpenMatrix.reset()
        cancelAnimations()
        mPaint?.reset()
        clipPath.reset()
        mPaint = null
        mScanBitmap = null
        mExtractingBitmapSrcRect = null
        mExtractingBitmapDstRect = null
        mFindCornerBitmapSrcRect = null
        mFindCornerBitmapDstRect = null
        mHandleResultBitmapSrcRect = null
        mHandleResultBitmapDstRect = null

        setState(ScanState.StateNone)
    }

    /**
     * Layer order from bottom to top: fading full source, clipped source, boundary, result, then
     * the three sweeps. Nothing is drawn until a source bitmap exists.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (srcBitmap == null) {
            return
        }
        drawProjectTransform(canvas)
        drawClippedSrc(canvas)
        drawBoundary(canvas)
        drawResultSharpen(canvas)
        drawFindCorner(canvas)
        drawHandleResult(canvas)
        drawExtracting(canvas)
    }

    /**
     * Handles only single-pointer events in StateShowBoundaryAnimFinish. Returning true keeps the
     * rest of the gesture coming; actions other than down, move and up are consumed without
     * effect.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null || event.pointerCount != 1 || mState != ScanState.StateShowBoundaryAnimFinish) {
            return super.onTouchEvent(event)
        }
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                onTouchDown(x, y)
            }
            MotionEvent.ACTION_MOVE -> {
                onTouchMove(x, y)
            }
            MotionEvent.ACTION_UP -> {
                onTouchUp(x, y)
            }
            else -> {

            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Animations stop without their callbacks, so the state remains where it was.
        cancelAnimations()
    }

    companion object {
        const val TAG = "ScanView"

        /**
         * All durations are in milliseconds; FIND_CORNER_ANIM_DURATION and EXTRACT_ANIM_DURATION
         * are further scaled by image height relative to view height.
         */
        const val SCAN_ANIM_DURATION = 2000L
        const val BOUNDARY_STAY_TIME = 0L
        const val SHOW_BOUNDARY_ANIM_DURATION = 400L
        const val HIDE_BOUNDARY_ANIM_DURATION = 400L
        const val FIND_CORNER_ANIM_DURATION = 2000L
        const val PROJECTION_TRANSFORM_ANIM_DURATION = 400L
        const val SHOW_RESULT_ALPHA_DURATION = 400L
        const val HANDLE_RESULT_ANIM_DURATION = 2000L
        const val EXTRACT_ANIM_DURATION = 2000L

        const val POINTER_COUNT = 4

        /**
         * Pixel sizes obtained from SizeUtils.dp2px; the dot and pill geometry in drawPointer and
         * drawLineHandle is derived from these four values.
         */
        val INNER_BOUNDARY_POINTER_RADIUS_MAX = SizeUtils.dp2px(9f).toFloat()
        val INNER_BOUNDARY_BOUNDARY_WIDTH = SizeUtils.dp2px(2f).toFloat()
        val INNER_BOUNDARY_CENTER_RECT_WIDTH = SizeUtils.dp2px(32f).toFloat()
        val INNER_BOUNDARY_CENTER_RECT_HEIGHT = SizeUtils.dp2px(12f).toFloat()

        const val INVALID_VALUE = -1f

        val COLOR_BOUNDARY_POINT = Color.parseColor("#2E5BFF")
        val COLOR_BOUNDARY_LINE = Color.WHITE
        val COLOR_BOUNDARY_LINE_INVALID = Color.parseColor("#EF5600")

    }

    /**
     * Declared in pipeline order; drawClippedSrc compares states with > and >=, so inserting or
     * reordering entries changes what gets drawn.
     */
    enum class ScanState {
        StateNone,
        StateSrcScaleFinish,
        StateFindCornerAnimShowing,
        StateAnimVertexReady,
        StateShowBoundaryAnimShowing,
        StateShowBoundaryAnimFinish,
        StateProjectTransformAnimShowing,
        StateProjectTransformAnimFinish,
        StateHideBoundaryAnimShowing,
        StateHideBoundaryAnimFinish,
        StateResultAlphaAnimShowing,
        StateResultAlphaAnimFinish,
        StateExtractingAnimShowing,
        StateExtractingAnimFinish
    }
}
