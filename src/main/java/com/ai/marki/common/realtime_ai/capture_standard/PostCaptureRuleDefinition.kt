/*
 * Pairs a detection item key with its rule text and failure text.
 */
package com.ai.marki.common.realtime_ai.capture_standard

internal data class PostCaptureRuleDefinition(
    val detItem: String,
    val ruleText: String,
    val failureText: String
)
