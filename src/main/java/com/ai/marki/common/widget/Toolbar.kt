/*
 * Extends the AppCompat toolbar with an optional text label pinned to its end edge. Each
 * constructor calls initToolbar, which is an empty hook. rightTextView exposes the label that
 * addRightTextView created last.
 */
package com.ai.marki.common.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ai.marki.common.R

open class Toolbar : androidx.appcompat.widget.Toolbar {
  private var mRightTextView: TextView? = null

  constructor(context: Context) : super(context) {
    initToolbar(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    initToolbar(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    initToolbar(context)
  }

  fun initToolbar(context: Context) {
    // nothing
  }

  val rightTextView: TextView?
    get() = mRightTextView

  fun addRightTextView(strResId: Int): TextView? {
    return addRightTextView(context.getText(strResId))
  }

  /**
   * Each call adds a new single-line, end-ellipsized 16sp label. Earlier labels stay in the
   * toolbar, but only the newest is kept in mRightTextView.
   */
  fun addRightTextView(strText: CharSequence): TextView? {
    mRightTextView = AppCompatTextView(context).apply {
      setSingleLine()
      ellipsize = TextUtils.TruncateAt.END
      textSize = 16f
      setTextColor(context.resources.getColor(R.color.common_color_primary))
      text = strText
    }
    val param = LayoutParams(
      LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
      Gravity.END
    ).apply {
      // 15dp is converted to pixels and rounded half up: at density 1.5, 22.5 + 0.5 gives 23.
      marginEnd = (15 * context.resources.displayMetrics.density + 0.5f).toInt()
    }
    addView(mRightTextView, param)
    return mRightTextView
  }
}
