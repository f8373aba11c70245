/*
 * Holds the user's feedback fields that FeedbackAsyncCall packs into one upload.
 */
package com.ai.marki.feedback

internal data class FeedbackRequest(
        val feedbackType: String,
        val content: String,
        val screenshotPaths: List<String>,
        val contacts: String,
        val from: Int
)
