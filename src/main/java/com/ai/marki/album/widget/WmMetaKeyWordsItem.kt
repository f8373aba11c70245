/*
 * Builds a horizontal chip in code, with a 20 dp search icon followed by a single-line keyword
 * label, on a rounded light background with 4 dp padding. Callers set and read the keyword text or
 * swap the icon, and can reach both child views directly for further styling.
 */
package com.ai.marki.album.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ai.marki.album.R

/**
 * The JvmOverloads constructor lets the view be created both from code and from XML inflation.
 */
class WmMetaKeyWordsItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val searchKeyWord: TextView
    
    private val searchIcon: ImageView

    init {
        // The chip and each child get a generated id so they do not share ids with other views in
        // the same layout.
        id = generateViewId()
        // The chip sizes itself to its content by default; a parent can replace these layout
        // params when it adds the chip.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        setPadding(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4))
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.common_bg_4r_f6f7fb)

        searchIcon = ImageView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(dpToPx(20), dpToPx(20)).apply {
                marginEnd = dpToPx(2)
            }
            setImageResource(R.drawable.common_search_icon2)
        }

        searchKeyWord = TextView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(ContextCompat.getColor(context, R.color.common_blue_black))
            maxLines = 1
            // Long keywords are cut to one line and end in an ellipsis rather than widening the
            // chip without limit.
            ellipsize = TextUtils.TruncateAt.END
        }

        addView(searchIcon)
        addView(searchKeyWord)
    }

    /**
     * The result is the scaled float truncated toward zero, so at density 2.75, 4 dp gives 11.0
     * and returns 11, while at density 1.5, 3 dp gives 4.5 and returns 4.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    /**
     * This returns whatever text the label currently holds, including any change made through
     * getKeywordTextView.
     */
    fun getKeyword(): String = searchKeyWord.text.toString()

    fun setKeyword(keyword: String) {
        searchKeyWord.text = keyword
    }

    fun getKeywordTextView(): TextView = searchKeyWord

    fun getSearchIconView(): ImageView = searchIcon

    fun setSearchIcon(resId: Int) {
        searchIcon.setImageResource(resId)
    }
}
