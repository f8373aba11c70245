/*
 * Turns a string into colored text that also carries this object as a span over its full length,
 * so the bound string can later be found in the text and read back.
 */
package com.ai.marki.feedback

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

internal class ColoredBindingSpan(
    var spanned: String,
    @ColorInt val color: Int
) : DataBindingSpan<String> {

    override fun spannedText(): CharSequence {
        val spannable = SpannableString(spanned)
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Attaching the object itself is what lets code that looks up spans of this type recover
        // the bound range and its data.
        spannable.setSpan(this, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    override fun bindingData(): String {
        return spanned
    }
}
