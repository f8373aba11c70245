/*
 * Expands the selection over a DataBindingSpan that ends exactly where the selection starts, and
 * reports whether the selection was a bare cursor beforehand.
 */
package com.ai.marki.feedback

import android.text.Selection
import android.text.Spannable

class EditTextKeyHelper {
    companion object TextDeleteChecker {
        fun selectSpanAtCursor(text: Spannable): Boolean {
            val start = Selection.getSelectionStart(text)
            val end = Selection.getSelectionEnd(text)
            return text.getSpans(start, end, DataBindingSpan::class.java)
                .firstOrNull { span -> text.getSpanEnd(span) == start }?.let { span ->
                    val cursor = start == end
                    Selection.setSelection(text, text.getSpanStart(span), text.getSpanEnd(span))
                    // With the cursor at 5 and a span over 2..5, the selection becomes 2..5 and
                    // the result is true; a prior range yields false, and so does finding no such
                    // span.
                    cursor
                } ?: false
        }
    }
}
