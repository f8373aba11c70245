/*
 * Paints a filled rounded rectangle with a bold text label that shrinks until it fits. Text comes
 * from the tlv_textContent attribute or from setTextContent, which truncates it and then calls
 * fitText. onSizeChanged records the size and also calls fitText. onDraw only renders the
 * StaticLayout that fitText last stored, centered in the view.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.ai.marki.common.R
import com.ai.marki.common.util.StringTruncator

class TeamLogoView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
  private val dp: Float = context.resources.displayMetrics.density
  private val viewSizeRect: RectF = RectF()
  private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
    typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
  }
  private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.FILL
  }
  /**
   * The init block assigns through these setters, so colors read from XML reach the paints.
   */
  var textColor = Color.WHITE
    set(value) {
      field = value
      textPaint.color = field
    }
  var bgColor = Color.TRANSPARENT
    set(value) {
      field = value
      bgPaint.color = field
    }
  private var textSize = 20 * dp
  var radius = 0f
  /**
   * Largest text size fitText tries, in dp; each smaller whole-dp size is tried after it.
   */
  private val maxTextSize = 22
  private var textContent: String = ""
  private var staticLayout: StaticLayout? = null

  init {
    context.obtainStyledAttributes(attrs, R.styleable.TeamLogoView, 0, 0).apply {
      radius = getDimension(R.styleable.TeamLogoView_tlv_radius, dp * 5)
      bgColor = getColor(R.styleable.TeamLogoView_tlv_bgColor, Color.parseColor("#755EFE"))
      textColor = getColor(R.styleable.TeamLogoView_tlv_textColor, Color.WHITE)
      textContent = getString(R.styleable.TeamLogoView_tlv_textContent) ?: ""
      recycle()
    }
    textPaint.textSize = textSize
  }

  /**
   * Does nothing until the view has a size. Tries sizes from maxTextSize dp down to 0 and keeps
   * the first layout that fits. If none fits, the previous staticLayout and text stay. Example: at
   * density 2 with 60 px of free height, 44 px is tried first, then 42 px, and so on.
   */
  fun fitText() {
    if (viewSizeRect.width() <= 0 || viewSizeRect.height() <= 0) {
      return
    }
    val content = textContent.replace("\n","")
    val drawWidth = viewSizeRect.width() - paddingLeft - paddingRight
    val drawHeight = viewSizeRect.height() - paddingTop - paddingBottom

    // 检查字体是否需要缩小
    for (i in maxTextSize downTo 0) {
      textPaint.textSize = i * dp
      val layout = StaticLayout(
        content,
        textPaint,
        drawWidth.toInt(),
        Layout.Alignment.ALIGN_CENTER,
        1.0f,
        0f,
        false
      )
      // The comparison is strict, so a layout exactly as tall as the area is rejected and a
      // smaller size is tried.
      if (layout.height < drawHeight) {
        textContent = content // 保存去掉换行符后的文本
        staticLayout = layout
        break
      }
    }
  }

  fun limitContent(content: String?, maxLength: Int): String {
    if (content.isNullOrEmpty()) {
      return ""
    }
    return if (content.length <= maxLength) {
      content
    } else {
      StringTruncator.truncate(content, maxLength, 0)
    }
  }

  /**
   * With the default maxLength of 1, any longer text is passed to StringTruncator. The layout is
   * rebuilt at once if the view already has a size.
   */
  fun setTextContent(content: String?, maxLength: Int = 1) {
    textContent = limitContent(content, maxLength)
    fitText()
  }

  override fun onDraw(canvas: Canvas) {
    // 居中（默认显示）
    canvas.drawRoundRect(viewSizeRect, radius, radius, bgPaint)
    canvas.save()
    // The StaticLayout is as wide as the padded drawing width, so centering it on the whole view
    // splits the horizontal padding evenly. ALIGN_CENTER centers each line inside it.
    canvas.translate(
      viewSizeRect.centerX() - (staticLayout?.width ?: 0) / 2,
      viewSizeRect.centerY() - (staticLayout?.height ?: 0) / 2
    )
    staticLayout?.draw(canvas)
    canvas.restore()
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    viewSizeRect.set(0f, 0f, w.toFloat(), h.toFloat())
    fitText()
  }

}
