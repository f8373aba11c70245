/*
 * Stretches title text to fill a target width. This happens only when auto-fill spacing is on, an
 * auto-fill width is set and the text contains only allowed characters. In that case setText
 * inserts a no-break space between each pair of characters and widens those spaces with
 * ScaleXSpan. Any other text goes straight to the base view.
 */
package com.ai.marki.watermark.core.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ScaleXSpan
import n.a.a.d1.LocalStyle
import n.a.a.d1.t.d.ItemTitleView2
import com.dralavo.log.TaggedLog as Logger
import java.util.regex.Pattern
import kotlin.math.floor

class ItemTitleView(
    context: Context,
    viewSpec: ItemTitleView2,
    localStyle: LocalStyle? = null,
    defStyleRes: Int
) : WmTextView(context, viewSpec, localStyle, defStyleRes) {

    private lateinit var pattern: Pattern
    private var mOriginalText: CharSequence = ""
    private val mAutoFillSpacing = viewSpec.isAutoFillSpacing()

    override fun setText(text: CharSequence?, type: BufferType?) {

        // 包含字符不进行调整
        val pattern = Pattern.compile("^[\\u0021-\\u007E|\\u4e00-\\u9fa5]*$")
        this.pattern = pattern

        // The pattern allows printable ASCII without the space (0x21 to 0x7E) and the CJK range
        // 4E00 to 9FA5. Null counts as empty text, which matches.
        val isPart = pattern.matcher(text ?: "").matches()


        if (mAutoFillSpacing && viewSpec.autoFillWidth() != null && isPart) {
            mOriginalText = text ?: ""
            // Two columns are assumed when localStyle or its column count is null.
            val colsNum = localStyle?.columnCount() ?: 2
            applyScaleSpacing(
                YogaLayout.calcMinWidth(
                    viewSpec.autoFillWidth(),
                    colsNum,
                    mMaxWidth
                )
            )
        } else {
            super.setText(text, type)
        }
    }

    private fun applyScaleSpacing(minWidth: Float) {
        val text = buildString {
            mOriginalText.indices.forEach { index ->
                append(mOriginalText[index])
                // For ABC this builds A, NBSP, B, NBSP, C, so every odd index holds a space.
                if (index + 1 < mOriginalText.length) append("\u00A0")
            }
        }
        val spannableString = SpannableString(text)
        // A single character gets no spans, which also keeps calcScaleXSpacing from dividing by a
        // gap count of zero.
        if (text.length > 1) {
            val scaleSpacing = calcScaleXSpacing(minWidth)
            // 因为间隔了，每次隔一个
            for (index in 1 until text.length step 2) {
                spannableString.setSpan(
                    ScaleXSpan(scaleSpacing),
                    index,
                    1 + index,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        super.setText(spannableString, BufferType.NORMAL)
    }

    private fun calcScaleXSpacing(minWidth: Float): Float {
        if (mOriginalText.isNullOrEmpty()) {
            return 0f
        }
        val min = floor(minWidth)
        val measureText = paint.measureText(mOriginalText.toString())
        // Example: minWidth 100.7 floors to 100. A 4-character text measuring 70 leaves 30 to
        // share over 3 gaps; with a 5-pixel NBSP the scale is 30 / 15 = 2.0.
        val scale = min - measureText
        // A scale of 0 collapses the inserted spaces, so text that already fills the width shows
        // with no gaps.
        if (scale <= 0) {
            return 0f // 宽度太大，也不需要调整
        }
        Logger.info(
            TAG,
            "$mOriginalText, minWidth = $minWidth,floor(minWidth) = ${min},measureText = ${measureText},measureBlank = ${paint.measureText(
                "\u00A0"
            )},calcScaleXSpacing = ${scale / (paint.measureText("\u00A0") * (mOriginalText.length - 1))}"
        )
        return scale / ((mOriginalText.length - 1) * paint.measureText("\u00A0"))
    }

    companion object {
        private const val TAG = "ItemTitleView"
    }

}
