package com.ai.marki.feedback

/**
 * A span that stands for a piece of data in an edited text: it renders as spannedText and is
 * deleted as one unit.
 */
interface DataBindingSpan<T> {
    fun spannedText(): CharSequence

    fun bindingData(): T
}
