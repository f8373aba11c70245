/*
 * Holds one photo rule: a key, rule text, optional images, and a type number defaulting to
 * AI_PHOTO_RULE_DEFAULT.
 */
package com.ai.marki.common.realtime_ai.capture_standard

import androidx.annotation.Keep

@Keep
data class AiPhotoRule (
    val key: String?,
    val ruleInfo: String?,
    val imgList: List<String>? = null,
    val ruleType: Int = AiPhotoRuleType.AI_PHOTO_RULE_DEFAULT.value
)
