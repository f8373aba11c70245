/*
 * An Editable factory that attaches the given NoCopySpan objects across the whole of each new
 * Editable. The inclusive-inclusive flags make the spans grow when text is typed at either end, so
 * they keep covering all of it.
 */
package com.ai.marki.feedback

import android.text.Editable
import android.text.NoCopySpan
import android.text.Spannable
import android.text.SpannableStringBuilder

class NoCopySpanEditableFactory(vararg val spans: NoCopySpan) : Editable.Factory() {
    override fun newEditable(source: CharSequence): Editable {
        val spannable = SpannableStringBuilder.valueOf(source)
        spans.forEach { span ->
            spannable.setSpan(
                span,
                0,
                source.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return spannable
    }
}
