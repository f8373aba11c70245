/*
 * Keeps selection endpoints from resting inside spans of type T: when the selection start or end
 * moves into such a span, it snaps to the nearer edge of that span. ColoredBindingSpan additions
 * and removals are forwarded to an optional listener. lastStart and lastEnd hold the last
 * positions handled, so a repeated notification at the same position is ignored.
 */
package com.ai.marki.feedback

import android.text.Selection
import android.text.SpanWatcher
import android.text.Spannable
import com.dralavo.log.TaggedLog
import kotlin.math.abs
import kotlin.reflect.KClass

internal class SelectionSpanWatcher<T : Any>(
    private val kClass: KClass<T>,
    private val editSpanListener: IEditSpanListener?
) : SpanWatcher  {
    /**
     * Last selection-end position processed; compared against each new SELECTION_END position.
     */
    private var lastEnd = 0
    private var lastStart = 0
    override fun onSpanAdded(text: Spannable?, what: Any?, start: Int, end: Int) {
        TaggedLog.info("SelectionSpanWatcher", "onSpanAdded $what, $text")
        if (what is ColoredBindingSpan) {
            editSpanListener?.onSpanAdded(what)
        }
    }

    override fun onSpanChanged(text: Spannable, what: Any, ostart: Int, oend: Int, nstart: Int, nend: Int) {
        // Selection markers are matched by identity against the framework's SELECTION_END object.
        if (what === Selection.SELECTION_END && lastEnd != nstart) {
            lastEnd = nstart
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.let { found ->
                val left = text.getSpanStart(found)
                val right = text.getSpanEnd(found)
                // Ties go to the right edge: for a span over 4..10, an end at 7 gives 3 against 3
                // and snaps to 10, while an end at 5 gives 5 against 1 and snaps to 4.
                val end = if (abs(lastEnd - right) > abs(lastEnd - left)) {
                    left
                } else {
                    right
                }
                // Only the end moves; the current start is kept.
                Selection.setSelection(text, Selection.getSelectionStart(text), end)
            }
        }
        // Mirrors the end logic for SELECTION_START, leaving the current end untouched.
        if (what === Selection.SELECTION_START && lastStart != nstart) {
            lastStart = nstart
            text.getSpans(nstart, nend, kClass.java).firstOrNull()?.let { found ->
                val left = text.getSpanStart(found)
                val right = text.getSpanEnd(found)
                val start = if (abs(lastStart - right) > abs(lastStart - left)) {
                    left
                } else {
                    right
                }
                Selection.setSelection(text, start, Selection.getSelectionEnd(text))
            }
        }
    }

    override fun onSpanRemoved(text: Spannable?, what: Any?, start: Int, end: Int) {
        TaggedLog.info("SelectionSpanWatcher", "onSpanRemoved $what, $text")
        if (what is ColoredBindingSpan) {
            editSpanListener?.onSpanRemoved(what)
        }
    }

    /**
     * Receives only ColoredBindingSpan changes; selection markers and other span kinds are never
     * forwarded.
     */
    interface IEditSpanListener {

        fun onSpanAdded(spannableData: ColoredBindingSpan)

        fun onSpanRemoved(spannableData: ColoredBindingSpan)
    }
}
