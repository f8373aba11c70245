/*
 * Draws a bitmap watermark centred on the layer's translate point, scaled, optionally mirrored and
 * rotated about that point, and lets the user drag it inside a clip rectangle. Touch points are
 * turned back by the rotation so the axis-aligned selectionRect and the op buttons are tested in
 * the unrotated frame. onTouchEvent records the position on DOWN, drags on MOVE and confirms an op
 * button on UP. It passes each of these actions to checkLongPress, which reports a quick tap
 * through onWatermarkClick. touchActive links consumesTouch and onTouchEvent: a miss clears it,
 * and DOWN tests op buttons only while it is set.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.util.Log
import android.view.MotionEvent
import app.ui.GeometryUtils
import kotlin.math.abs

class WatermarkLayer(
    context: Context,
    private val clipWidth: Float,
    private val clipHeight: Float,
    private val clipOffsetX: Float,
    private val clipOffsetY: Float,
    private val margin: Int,
) : OpBtnLayer(context) {

    /**
     * Null makes onDraw draw nothing; copy gives the new layer the same Bitmap reference.
     */
    override var bitmap: Bitmap? = null
    private var rotation = 0f                         // 旋转

    private var saveCount = 0

    /**
     * Touch point at DOWN; MOVE adds the finger's offset from it to startX and startY.
     */
    private var touchDownX = 0f
    private var touchDownY = 0f

    private var startX = 0f
    private var startY = 0f
    private var startScale = 0f
    private var startAngle = 0f
    private var startTouchX = 0f
    private var startTouchY = 0f
    /**
     * Op button id hit at DOWN, 0 for none; MOVE does no dragging while it is 16, and UP calls
     * setOpBtn only if the same id is still under the finger.
     */
    private var touchMode = 0
    /**
     * Set by every DOWN and cleared by consumesTouch on a touch that misses both the box and the
     * op buttons, so the DOWN after such a miss sets touchMode to 0.
     */
    private var touchActive = false

    private val rotateMatrix = Matrix()

    private var flipped = false                        // 翻转

    private var downX = 0f
    private var downY = 0f
    private var moveX = 0f
    private var moveY = 0f
    private var upX = 0f
    private var upY = 0f
    private var downTime = 0L
    private var upTime = 0L
    private val handler = Handler()
    private val longPressRunnable = Runnable {
        operateCallback?.onWatermarkClick(this)
    }


    companion object

    private var scale = 1f
    private val paint3 = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Reused by selectionRect, so every caller gets this same instance and its value changes on
     * the next read.
     */
    private val bounds4 = RectF()

    /**
     * Unrotated box of the scaled bitmap centred on the translate point; the indexed assignment is
     * RectF.set(0, 0, w, h). Example: a 200x100 bitmap at scale 1.5 centred on (500, 400) gives
     * (350, 325, 650, 475).
     */
    override val selectionRect: RectF
        get() {
            val w = bitmapWidth * scale
            val h = bitmapHeight * scale
            bounds4[0f, 0f, w] = h
            bounds4.offsetTo(translateX - bitmapWidth / 2 * scale, translateY - bitmapHeight / 2 * scale)
            return bounds4
        }

    private var initCenterX: Float
    private var initCenterY: Float

    init {
        initCenterX = translateX
        initCenterY = translateY
    }

    /**
     * Duplicate shifted by 5 * density on each axis, sharing bitmap and callback; touch state is
     * not carried over.
     */
    override fun copy(): WatermarkLayer {
        val layer = WatermarkLayer(context, clipWidth, clipHeight, clipOffsetX, clipOffsetY, margin)
        layer.bitmap = bitmap
        layer.scale = scale
        layer.flipped = flipped
        layer.translateX = translateX + 5 * density
        layer.translateY = translateY + 5 * density
        layer.rotation = rotation
        layer.operateCallback = operateCallback
        return layer
    }

    /**
     * Turns the point by -rotation about the centre so getTouchedOpBtn is asked about the
     * unrotated frame.
     */
    private fun hitTestRotated(x: Float, y: Float): Int {
        rotateMatrix.reset()
        rotateMatrix.setRotate(-rotation, translateX, translateY)
        val evalPt = floatArrayOf(x, y)
        val pt = floatArrayOf(x, y)
        rotateMatrix.mapPoints(evalPt, pt)
        return getTouchedOpBtn(evalPt[0], evalPt[1])
    }

    /**
     * Tap detection from raw event coordinates. DOWN cancels any pending post, and MOVE cancels
     * only when both axes exceed 50 px. UP posts after 50 ms if both axes moved at most 50 px
     * within 350 ms, and cancels otherwise. Example: DOWN at (100, 100) and UP at (130, 160) after
     * 200 ms gives dy 60, so nothing fires.
     */
    private fun checkLongPress(event: MotionEvent, originalX: Float, originalY: Float) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downX = event.x
                downY = event.y
                handler.removeCallbacks(longPressRunnable)
            }

            MotionEvent.ACTION_MOVE -> {
                moveX = event.x
                moveY = event.y
                val absDX = abs(moveX - downX).toInt()
                val absDY = abs(moveY - downY).toInt()
                if (absDX > 50 && absDY > 50) {
                    handler.removeCallbacks(longPressRunnable)
                }
            }

            MotionEvent.ACTION_UP -> {
                upTime = System.currentTimeMillis()
                upX = event.x
                upY = event.y
                val absUPX = abs(abs(upX - downX)).toInt()
                val absUPY = abs(abs(upY - downY)).toInt()
                if (absUPX <= 50 && absUPY <= 50 && upTime - downTime <= 350) {
                    handler.postDelayed(longPressRunnable, 50)
                } else {
                    handler.removeCallbacks(longPressRunnable)
                }
            }
        }
    }


    override fun onDraw(canvas: Canvas) {
        saveCount = canvas.save()
        canvas.rotate(rotation, translateX, translateY)
        bitmap?.let {
            updateMatrix()
            canvas.drawBitmap(it, matrix, paint3)
        }

        if (isSelected) {
        }

        canvas.restoreToCount(saveCount)

    }

    /**
     * Puts the bitmap's centre on the translate point, then scales about that point; a negative x
     * scale mirrors it. Example: a 200x100 bitmap at (500, 400) is translated to (400, 350), and
     * scale 1.5 spreads it to 350..650 by 325..475, matching selectionRect.
     */
    private fun updateMatrix() {
        bitmap?.run {
            matrix.setTranslate(translateX - width / 2f, translateY - height / 2f)
        }

        if (flipped) {
            matrix.postScale(-scale, scale, translateX, translateY)
        } else {
            matrix.postScale(scale, scale, translateX, translateY)
        }
    }


    /**
     * Returns true only when the unrotated point lies in selectionRect. A point on an op button
     * outside the box is not consumed but keeps touchActive, while a full miss clears it.
     * Exceptions are printed and count as no hit.
     */
    override fun consumesTouch(event: MotionEvent, originalX: Float, originalY: Float): Boolean {
        rotateMatrix.reset()
        rotateMatrix.setRotate(-rotation, translateX, translateY)
        val evalPt = floatArrayOf(originalX, originalY)
        val pt = floatArrayOf(originalX, originalY)
        rotateMatrix.mapPoints(evalPt, pt)
        try {
            if (selectionRect.contains(evalPt[0], evalPt[1])) {
                return true
            } else {
                val hitOpBtn = getTouchedOpBtn(evalPt[0], evalPt[1])
                if (hitOpBtn == 0) {
                    touchActive = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }


    override fun onTouchEvent(event: MotionEvent, originalX: Float, originalY: Float) {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = translateX
                startY = translateY
                startScale = scale
                touchDownX = originalX
                touchDownY = originalY
                startTouchX = originalX
                startTouchY = originalY
                startAngle = GeometryUtils.angleAt(translateX, translateY, translateX + 1f, translateY, originalX, originalY)

                var hitOpBtn = 0
                if (touchActive)
                    hitOpBtn = hitTestRotated(originalX, originalY)
                touchMode = hitOpBtn

                touchActive = true

                checkLongPress(event, originalX, originalY)
            }

            MotionEvent.ACTION_UP -> {
                if (touchMode != 0) {
                    val hitOpBtn = hitTestRotated(originalX, originalY)
                    if (touchMode == hitOpBtn) {
                        setOpBtn(touchMode)
                    }

                }
                checkLongPress(event, originalX, originalY)
                Log.i("AfterMove", javaClass.simpleName + " x=" + translateX + ",y=" + translateY + ",scale=" + scale + ",rotation=" + rotation)
            }

            MotionEvent.ACTION_MOVE -> {
                // Single-finger drag relative to the DOWN snapshot; the limits below use the
                // unscaled bitmap size.
                if (touchMode != 16 && event.pointerCount <= 1) {
                    // 允许拖动的范围
                    if (bitmapHeight >= clipHeight) {
                        // 当水印高度不小于画布高度时，水印底边限制在裁剪区域底部附近
                        translateX = startX + (originalX - touchDownX)
                        translateY = startY + (originalY - touchDownY)
                        //水印移动范围
                        if (translateX <= clipOffsetX + bitmapWidth / 2f) {
                            translateX = clipOffsetX + bitmapWidth / 2f
                        } else if (translateX >= clipOffsetX + clipWidth - bitmapWidth / 2f) {
                            translateX = clipOffsetX + clipWidth - bitmapWidth / 2f
                        }
                        // bottom is the centre Y that puts the bitmap's lower edge on the clip
                        // bottom, and Y may rise at most margin above it. Example: clip top 100,
                        // height 800, bitmap height 900 and margin 40 give Y in 410..450.
                        val bottom = clipOffsetY + clipHeight - bitmapHeight / 2f
                        if (translateY <= bottom - margin) {
                            translateY = bottom - margin
                        } else if (translateY >= bottom) {
                            translateY = bottom
                        }
                    } else {
                        //水印在裁剪区域之内，拖动的范围不超过裁剪区域边界
                        translateX = startX + (originalX - touchDownX)
                        translateY = startY + (originalY - touchDownY)
                        //水印移动范围
                        if (translateX <= clipOffsetX + bitmapWidth / 2f) {
                            translateX = clipOffsetX + bitmapWidth / 2f
                        } else if (translateX >= clipOffsetX + clipWidth - bitmapWidth / 2f) {
                            translateX = clipOffsetX + clipWidth - bitmapWidth / 2f
                        }

                        // The whole bitmap stays inside the clip; for clip x 0..1000 and bitmap
                        // width 200, the X clamp above keeps X in 100..900.
                        if (translateY <= clipOffsetY + bitmapHeight / 2f) {
                            translateY = clipOffsetY + bitmapHeight / 2f
                        } else if (translateY >= clipOffsetY + clipHeight - bitmapHeight / 2f) {
                            translateY = clipOffsetY + clipHeight - bitmapHeight / 2f
                        }
                    }

                }
                checkLongPress(event, originalX, originalY)

            }
        }
    }

    override fun onOpBtnSelected(opBtn: Int) {
    }


}
