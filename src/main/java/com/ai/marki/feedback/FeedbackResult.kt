/*
 * The outcome passed to the feedback callback: code 0 on completion, negative on failure.
 */
package com.ai.marki.feedback

internal data class FeedbackResult(
    val code: Int,
    val msg: String
)
