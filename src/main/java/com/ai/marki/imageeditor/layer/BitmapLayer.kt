/*
 * Holds one bitmap as an editor layer that can be dragged, scaled, rotated and mirrored around the
 * point (translateX, translateY). consumesTouch turns the touch point back by -rotation around
 * that center and claims it when it lands in the unrotated selection rectangle or on an op button.
 * onTouchEvent then either drags the layer or, when the press began on button 16, scales and
 * rotates it. scale, rotation and flipped are shared by selectionRect, updateMatrix and onDraw, so
 * each change shows on the next draw.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import app.ui.GeometryUtils
import com.dralavo.commonutil.util.DisplayUtil2
import kotlin.math.abs
import kotlin.math.min

open class BitmapLayer(context: Context) : OpBtnLayer(context) {
	private var bitmap2: Bitmap? = null
	var scale = 1.0f
	var flipped = false
	var rotation = 0f
	private val matrix2 = Matrix()
	private val bounds2 = RectF()
	private val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
	private var saveCount = 0
	private var downX = 0f
	private var downY = 0f
	private var startDistance = 0f
	private var currentDistance = 0f
	private var startScale = 0f
	private var lastX = 0f
	private var lastY = 0f
	private var startX = 0f
	private var startY = 0f
	/**
	 * Button pressed at ACTION_DOWN; 0 means none, so MOVE drags the layer and UP fires nothing.
	 */
	private var hitOpBtn = 0
	/**
	 * Set by every ACTION_DOWN and cleared when consumesTouch misses both the rectangle and the
	 * buttons, so the first press after a miss never triggers a button.
	 */
	private var hasTouched = false

	override val selectionRect: RectF get() {
		// Unrotated rectangle of the scaled bitmap centered on the translation; e.g. 200x100 at
		// scale 2 centered at (500,400) gives (300,300,700,500). The same RectF is reused on every
		// call, so callers must not keep it.
		bounds2[0f, 0f, bitmapWidth * scale] = bitmapHeight * scale
		bounds2.offsetTo(
			translateX - bitmapWidth / 2 * scale,
			translateY - bitmapHeight / 2 * scale
		)
		return bounds2
	}

	override fun onOpBtnSelected(opBtn: Int) {
		when (opBtn) {
			// delete button
			1 -> operateCallback?.onDeleteBtnClicked(this)

			// copy button
			4 -> operateCallback?.onCopyBtnClicked(this)

			// flip button
			8 -> flipped = !flipped
		}
	}

	override var bitmap: Bitmap? get() {
		return bitmap2
	}

	set(value) {
		if (value != null) {
			// small bitmaps are scaled up so that their shorter side is a quarter of the screen width
			val min = DisplayUtil2.getScreenWidth() / 4f
			val bitmapMinSide = min(value.width.toDouble(), value.height.toDouble()).toFloat()
			if (bitmapMinSide < min) {
				// E.g. a screen width of 1080 gives 270, so a 135x300 bitmap gets scale 2; larger
				// bitmaps and null leave the current scale untouched.
				scale = min / bitmapMinSide
			}
		}
		bitmap2 = value
	}

	override fun copy(): BitmapLayer {
		val newLayer = BitmapLayer(context)
		// Setting the bitmap first lets the copied scale on the next line overwrite whatever scale
		// the setter chose.
		newLayer.bitmap = bitmap
		newLayer.scale = scale
		newLayer.flipped = flipped
		// The copy is offset 5*density down and right so it does not sit exactly over the source.
		newLayer.translateX = translateX + 5 * density
		newLayer.translateY = translateY + 5 * density
		newLayer.rotation = rotation
		newLayer.operateCallback = operateCallback
		return newLayer
	}

	private fun hitTestOpBtn(x: Float, y: Float): Int {
		var x = x
		var y = y
		matrix2.reset()
		// Turns the touch back by the layer's rotation around its center so buttons can be tested
		// in the unrotated frame.
		matrix2.setRotate(-rotation, translateX, translateY)
		val rotatePoint = floatArrayOf(x, y)
		matrix2.mapPoints(rotatePoint, floatArrayOf(x, y))
		x = rotatePoint[0]
		y = rotatePoint[1]
		return getTouchedOpBtn(x, y)
	}

	private fun updateMatrix() {
		val bmp = bitmap
		if (bmp != null) {
			val x = translateX
			val y = translateY
			// Puts the bitmap's center on the translation point, then scales around that point; a
			// negative x scale mirrors it horizontally. Rotation is left to the canvas in onDraw.
			matrix.setTranslate(x - bmp.width / 2.0f, y - bmp.height / 2)
		}
		if (flipped) {
			matrix.postScale(-scale, scale, translateX, translateY)
		} else {
			matrix.postScale(scale, scale, translateX, translateY)
		}
	}

	override fun consumesTouch(event: MotionEvent, originalX: Float, originalY: Float): Boolean {
		var originalX = originalX
		var originalY = originalY
		matrix2.reset()
		// Same unrotation as hitTestOpBtn, so a rotated layer is hit where it appears on screen.
		matrix2.setRotate(-rotation, translateX, translateY)
		val touchPoint = floatArrayOf(originalX, originalY)
		matrix2.mapPoints(touchPoint, floatArrayOf(originalX, originalY))
		originalX = touchPoint[0]
		originalY = touchPoint[1]
		return try {
			if (selectionRect.contains(originalX, originalY)) {
				true
			} else {
				val consumesTouch = getTouchedOpBtn(originalX, originalY) != 0
				if (!consumesTouch) {
					hasTouched = false
				}
				consumesTouch
			}
		} catch (e: Exception) {
			// An exception is printed and the touch is left unclaimed.
			e.printStackTrace()
			false
		}
	}

	override fun onTouchEvent(event: MotionEvent, originalX: Float, originalY: Float) {
		val action = event.actionMasked
		when (action) {
			MotionEvent.ACTION_DOWN -> {
				// Start values are kept so MOVE computes absolute positions from the down point
				// instead of adding up small deltas.
				startX = translateX
				startY = translateY
				startScale = scale
				downX = originalX
				downY = originalY
				lastX = originalX
				lastY = originalY
				startDistance = GeometryUtils.distance(
					translateX,
					translateY,
					originalX,
					originalY
				)
				hitOpBtn = if (hasTouched) hitTestOpBtn(originalX, originalY) else 0
				hasTouched = true
			}

			// 16 is the scale/rotate button
			MotionEvent.ACTION_MOVE -> if (hitOpBtn != 16) {
				// Dragging follows a single pointer only; multi-touch moves leave the position
				// unchanged.
				if (event.pointerCount <= 1) {
					translateX = startX + (originalX - downX)
					translateY = startY + (originalY - downY)
				}
			} else {
				// Scale is the ratio of the finger's current to initial distance from the center;
				// e.g. 100 growing to 150 at startScale 1 gives 1.5, applied only if canScale
				// accepts it. A near-zero start distance is skipped so it is never divided by.
				if (abs(startDistance) > 0.00001f) {
					currentDistance = GeometryUtils.distance(
						translateX,
						translateY,
						originalX,
						originalY
					)
					val dScale = currentDistance / startDistance
					val newScale = startScale * dScale
					if (canScale(startScale, newScale)) {
						scale = newScale
					}
				}
				// Adds what GeometryUtils.angleAt returns for the previous and current touch
				// points about the center; the remainder keeps rotation within (-360, 360).
				rotation += GeometryUtils.angleAt(
					translateX,
					translateY,
					lastX,
					lastY,
					originalX,
					originalY
				)
				rotation %= 360f
				lastX = originalX
				lastY = originalY
			}

			MotionEvent.ACTION_UP -> {
				if (hitOpBtn != 0) {
					// A button fires only if the finger is released over the same button it went
					// down on, so sliding off cancels it.
					if (hitOpBtn == this@BitmapLayer.hitTestOpBtn(originalX, originalY)) {
						setOpBtn(hitOpBtn)
					}
				}
				Log.i(
					"AfterMove",
					this@BitmapLayer.javaClass.simpleName + " x=" + translateX + ",y=" +
							translateY + ",scale=" + scale + ",rotation=" + rotation
				)
			}
		}
	}

	override fun onDraw(canvas: Canvas) {
		// Restoring to this save count keeps the rotation from reaching anything drawn on the
		// canvas afterwards.
		saveCount = canvas.save()
		canvas.rotate(rotation, translateX, translateY)
		val bitmap = bitmap
		if (bitmap != null) {
			updateMatrix()
			canvas.drawBitmap(bitmap, matrix, paint2)
		}
		if (isSelected) {
			// Drawn inside the rotated canvas, so the selection frame turns with the bitmap.
			drawSelection(canvas, selectionRect)
		}
		canvas.restoreToCount(saveCount)
	}

	companion object {

	}
}
