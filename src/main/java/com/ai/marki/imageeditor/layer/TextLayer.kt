/*
 * Shows editable text inside a padded box, bounds3, centered on (translateX, translateY) and laid
 * out with StaticLayout on one shared TextPaint. The box is sized two ways: rebuildLayout fits the
 * box to the text at textSize, while dragging button 16 stretches the box and fitTextToBounds
 * searches for the largest font that fits, storing it in fittedTextSize, which then overrides the
 * default size. Touch moves the box, fires op buttons on release, and sends taps on a selected
 * layer to handleDoubleClick, which asks the callback to edit the text. Paddings, the reserved
 * minimum size and font sizes all scale with zoomRatio.
 */
package com.ai.marki.imageeditor.layer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.Log
import android.view.MotionEvent
import kotlin.math.ceil
import kotlin.math.min

class TextLayer(context: Context) : OpBtnLayer(context) {
	///边框
	private val basePaddingLeft = 10 * density
	private val basePaddingRight = 10 * density
	private val basePaddingTop = 10 * density
	private val basePaddingBottom = 10 * density

	/** -----------------------------预留参数      */
	private val baseReservedWidth = 40 * density      //预留宽度
	private val baseReservedHeight = 40 * density     //预留高度
	private val baseMaxTextSize = 80 * density        //最高字号

	/**
	 * Starts as the reserved size plus paddings; the base fields above must be initialised before
	 * this line runs.
	 */
	private val bounds3 = RectF(
		0f,
		0f,
		getReservedWidth() + getPaddingLeft() + getPaddingRight(),
		getReservedHeight() + getPaddingTop() + getPaddingBottom()
	)
	var text: String? = null
	private var textLayout: StaticLayout? = null
	/**
	 * Captured once from the initial box, so bitmapWidth and bitmapHeight do not follow later
	 * resizing.
	 */
	private val layerWidth = bounds3.width().toInt()
	private val layerHeight = bounds3.height().toInt()
	private var textColor = Color.RED
	private var baseTextSize = 40 * density
	/**
	 * Null until fitTextToBounds runs; once set, textSize uses it instead of the zoom-scaled base
	 * size.
	 */
	private var fittedTextSize: Float? = null
	private var fillColor = 0
	private var fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
		it.color = fillColor
		it.style = Paint.Style.FILL
	}
	private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
		it.color = textColor
		it.textSize = baseTextSize
		it.style = Paint.Style.FILL_AND_STROKE
	}
	private var downX = 0f
	private var downY = 0f
	private var startScale = 0f
	private var startX = 0f
	private var startY = 0f

	/**
	 * Smallest allowed right and bottom edges while resizing, recomputed on each MOVE.
	 */
	private var resizeLimitX = 0f
	private var resizeLimitY = 0f

	private var touchOpBtn = 0

	private var hasTouched = false

	private var downRawX = 0f
	private var downRawY = 0f

	private val matrix3 = Matrix()

	/**
	 * Presses counted toward a double click; clickResetTask sets it back to 0 350 ms after a
	 * press.
	 */
	private var clickCount = 0

	private var firstClickTime = 0L
	private var secondClickTime = 0L

	private var isDoubleClick = false
	/**
	 * Bound to the Looper of the thread that builds the layer, so clickResetTask runs on that
	 * thread.
	 */
	private val handler = Handler()
	private val clickResetTask = Runnable { clickCount = 0 }

	override val bitmapWidth: Int get() {
		return layerWidth
	}

	override val bitmapHeight: Int get() {
		return layerHeight
	}

	override val selectionRect: RectF get() {
		bounds3.offsetTo(
			translateX - bounds3.width() / 2,
			translateY - bounds3.height() / 2
		)
		return bounds3
	}

	override fun onOpBtnSelected(opBtn: Int) {
		when (opBtn) {
			// edit button
			32 -> operateCallback?.onEditText(this)

			// delete button
			1 -> operateCallback?.onDeleteBtnClicked(this)
		}
	}

	fun fitTextToBounds() {//字号自适应边框
		// Newlines are stripped only for the stop check below; the layout itself still uses text
		// with its line breaks. Null text leaves everything unchanged.
		val tempText = text?.replace("\n", "") ?: return
		val targetLayoutWidth = bounds3.width() - getPaddingLeft() - getPaddingRight()
		val targetLayoutHeight = bounds3.height() - getPaddingTop() - getPaddingBottom()
		// Steps down one pixel at a time from the largest size; if nothing fits, fittedTextSize
		// ends at 0.
		var size = maxTextSizePx
		while (size >= 0) {
			fittedTextSize = size.toFloat()
			textPaint.textSize = size.toFloat()
			val layout = StaticLayout(
				text ?: "",
				textPaint,
				targetLayoutWidth.toInt(),
				Layout.Alignment.ALIGN_NORMAL,
				1.0f,
				0.0f,
				false
			)
			if (layout.height < targetLayoutHeight) {
				// Once a size fits, its layout is kept; the stored text keeps its line breaks.
				textLayout = layout

				// keep shrinking only while every character sits on its own line and the text is wider than the box
				if (layout.lineCount != tempText.length || !(textPaint.measureText(tempText) > targetLayoutWidth)) {
					return
				}
			}
			size--
		}
	}

	override fun copy(): TextLayer {
		val newLayer = TextLayer(
			context
		)
		newLayer.bitmap = bitmap
		newLayer.text = text
		newLayer.setTextColor(textColor)
		newLayer.baseTextSize = baseTextSize
		newLayer.setFillColor(fillColor)
		// The copy moves 3*density down and right, and its box is shifted by the same amount so it
		// stays centered on the new translation.
		newLayer.translateX = translateX + 3 * density
		newLayer.translateY = translateY + 3 * density

		newLayer.bounds3.set(bounds3)
		newLayer.bounds3.offset(3 * density, 3 * density)

		// The copy builds its own StaticLayout of the same width on its own paint.
		newLayer.fittedTextSize = fittedTextSize
		newLayer.textPaint.textSize = textPaint.textSize
		newLayer.textLayout = textLayout?.let {
			StaticLayout(it.text, newLayer.textPaint, it.width, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false)
		}
		newLayer.operateCallback = this.operateCallback
		return newLayer
	}

	fun setFillColor(fillColor: Int) {
		this.fillColor = fillColor
		// The paint is updated too, since drawing reads colors only from the paints.
		fillPaint.color = fillColor
	}

	fun setTextColor(textColor: Int) {
		this.textColor = textColor
		textPaint.color = textColor
	}

	fun rebuildLayout() {
		val tempText = if ((text == null)) "" else text!!
		// Uses the fitted size when there is one, so rebuilding after a resize keeps the fitted
		// font.
		textPaint.textSize = textSize
		// Available width is the callback's originalWidth, or 200*density without a callback,
		// minus the handle and both paddings.
		val tempMaxWidth = operateCallback?.originalWidth?.toFloat() ?: (200 * density)
		val targetLayoutWidth = tempMaxWidth - this.handleSize - getPaddingLeft() -
			getPaddingRight()
		// The layout is as wide as the text on one line, capped at the available width; e.g. with
		// 1020 available, text measuring 300 gives a single 300-wide line, while text measuring
		// 2000 wraps at 1020.
		val targetWidth = min(textPaint.measureText(tempText), targetLayoutWidth)
		val reMeasuredLayout = StaticLayout(
			text ?: "",
			textPaint,
			ceil(targetWidth).toInt(),
			Layout.Alignment.ALIGN_NORMAL,
			1.0f,
			0.0f,
			false
		)
		bounds3.set(
			0f,
			0f,
			getPaddingLeft() + reMeasuredLayout.width + getPaddingRight(),
			getPaddingTop() + reMeasuredLayout.height + getPaddingBottom()
		)
		// The box keeps its center on the translation point while its size changes.
		bounds3.offsetTo(
			translateX - bounds3.width() / 2,
			translateY - bounds3.height() / 2
		)

		textLayout = reMeasuredLayout
	}

	fun updateText(content: String) {
		this.text = content
		// fittedTextSize is not cleared, so new text keeps a previously fitted size.
		this.rebuildLayout()
	}

	fun handleDoubleClick(event: MotionEvent, originalX: Float, originalY: Float) {
		val action = event.actionMasked
		when (action) {
			MotionEvent.ACTION_DOWN -> {
				clickCount++
				Log.e(
					"mouse",
					"DOWN-->mClickCount=" + clickCount + "; isDoubleClick=" + isDoubleClick
				)
				if (!isDoubleClick) {
					// Each press outside a double click schedules a reset, so a lone press is
					// forgotten after 350 ms.
					handler.postDelayed(clickResetTask, 350)
				}
				if (clickCount == 1) {
					firstClickTime = System.currentTimeMillis()
				} else if (clickCount == 2) {
					secondClickTime = System.currentTimeMillis()
					// Two presses within 350 ms make a double click: the counters are cleared, the
					// pending reset is cancelled and the callback is asked to edit this layer.
					if ((secondClickTime - firstClickTime) <= 350) {
						isDoubleClick = true
						clickCount = 0
						firstClickTime = 0
						secondClickTime = 0

						handler.removeCallbacks(clickResetTask)
						Log.e("mouse", "double double double....")
						operateCallback?.onEditText(this)
					}
				}
			}

			// isDoubleClick holds off new resets until the finger lifts; MOVE events passed in
			// change nothing here.
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if ((isDoubleClick)) {
				isDoubleClick = false
			}
		}
	}

	override fun consumesTouch(event: MotionEvent, originalX: Float, originalY: Float): Boolean {
		val touchPoint = floatArrayOf(originalX, originalY)
		Log.e("TextLayer", "touchPoint[0] = " + touchPoint[0] + ",touchPoint[1] = " + touchPoint[1])
		// No rotation is undone here, since this layer is drawn unrotated.
		if (selectionRect.contains(touchPoint[0], touchPoint[1])) {
			Log.e("TextLayer", "TRUE")
			return true
		}
		// Outside the box, hasTouched records whether a button was hit, so a press right on a
		// button arms it for onTouchEvent; inside the box hasTouched is left as it was.
		hasTouched = getTouchedOpBtn(touchPoint[0], touchPoint[1]) != 0
		Log.e("TextLayer", hasTouched.toString())
		return hasTouched
	}

	override fun onTouchEvent(event: MotionEvent, originalX: Float, originalY: Float) {
		val action = event.actionMasked
		when (action) {
			MotionEvent.ACTION_DOWN -> {
				startX = translateX
				startY = translateY
				downX = originalX
				downY = originalY
				downRawX = originalX
				downRawY = originalY
				startScale = 1f
				// Button hits count only when hasTouched was already set by an earlier press or by
				// consumesTouch.
				touchOpBtn = if (hasTouched) {
					getTouchedOpBtn(originalX, originalY)
				} else {
					0
				}
				hasTouched = true
				// Plain presses on an already selected layer feed double-click detection.
				if (touchOpBtn == 0 && isSelected) {
					handleDoubleClick(event, originalX, originalY)
				}
			}

			MotionEvent.ACTION_MOVE -> {
				// 16 is the resize button
				if (touchOpBtn != 16) {
					if (event.pointerCount <= 1) {
						translateX = startX + (originalX - downX)
						translateY = startY + (originalY - downY)
					}
				} else {
					// Right and bottom may not come closer to left and top than both paddings plus
					// the reserved size; e.g. with zoomRatio 1 and density 3 that is 30 + 30 + 120
					// = 180 px.
					this.resizeLimitX =
						bounds3.left + getPaddingLeft() + getPaddingRight() + getReservedWidth()
					this.resizeLimitY =
						bounds3.top + getPaddingTop() + getPaddingBottom() + getReservedHeight()

					if ((originalX > resizeLimitX)) {
						// Left and top stay fixed; only the right and bottom edges follow the
						// finger, and the center moves to match.
						bounds3.right = originalX
						translateX = bounds3.centerX()
					}
					if ((originalY > resizeLimitY)) {
						bounds3.bottom = originalY
						translateY = bounds3.centerY()
					}

					// Refits the font to the new box on every move.
					fitTextToBounds()
				}
				if (touchOpBtn == 0 && isSelected) {
					handleDoubleClick(event, originalX, originalY)
				}
			}

			MotionEvent.ACTION_UP -> {
				if (touchOpBtn != 0) {
					// Fires only when released over the same button it was pressed on.
					if ((touchOpBtn == getTouchedOpBtn(originalX, originalY))) {
						setOpBtn(touchOpBtn)
					}
				}
				if (touchOpBtn == 0 && isSelected) {
					handleDoubleClick(event, originalX, originalY)
				}
			}

			MotionEvent.ACTION_CANCEL -> {
				// A cancelled gesture deselects the layer and notifies the callback.
				isSelected = false
				operateCallback?.onTouchEventCancel(this)
			}
		}
	}

	override fun onDraw(canvas: Canvas) {
		if (textLayout == null) {
			// Builds the layout lazily on the first draw.
			this.rebuildLayout()
		}
		if (text != null) {
			canvas.save()
			// Shifts the canvas so the layout sits centered in the box.
			canvas.translate(
				(bounds3.centerX() - (if (textLayout == null) 0 else textLayout!!.width) / 2).toFloat(),
				(bounds3.centerY() - (if (textLayout == null) 0 else textLayout!!.height) / 2).toFloat()
			)
			// The layout draws with textPaint, so this sets the size actually drawn.
			textPaint.textSize = textSize
			if (textLayout != null) {
				textLayout!!.draw(canvas)
			}
			canvas.restore()
		}

		if (isSelected) {
			drawSelection(canvas, selectionRect)
		}
	}

	override val opBtnFlags: Int get() {
		// buttons 1 | 4 | 16 | 32
		return 53
	}

	val textSize: Float
		get() = fittedTextSize ?: this.defaultTextSize

	private val defaultTextSize: Float
		get() = baseTextSize * this.zoomRatio

	//获取最大文字大小
	val maxTextSizePx: Int
		get() = (baseMaxTextSize * this.zoomRatio).toInt()

	//获取预留宽度
	fun getReservedWidth(): Float {
		// The base sizes are fixed from density at construction, while zoomRatio is read on every
		// call, so these getters follow the current zoom.
		return this.baseReservedWidth * this.zoomRatio
	}

	//获取预留高度
	fun getReservedHeight(): Float {
		return this.baseReservedHeight * this.zoomRatio
	}

	//获取四个边框大小
	fun getPaddingBottom(): Float {
		return this.basePaddingBottom * this.zoomRatio
	}

	fun getPaddingLeft(): Float {
		return this.basePaddingLeft * this.zoomRatio
	}

	fun getPaddingRight(): Float {
		return this.basePaddingRight * this.zoomRatio
	}

	fun getPaddingTop(): Float {
		return this.basePaddingTop * this.zoomRatio
	}

	companion object {

	}
}
