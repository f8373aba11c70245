/*
 * Maps each post-capture item key to its rule. Only "imageBlur" is registered, using the same key
 * as the blur helpers.
 */
package com.ai.marki.common.realtime_ai.capture_standard

/**
 * 拍后规则注册表：清晰度检测的规则与展示文案。
 */
internal object PostCaptureRuleRegistry {
    val rules: Map<String, PostCaptureRuleDefinition> = mapOf(
        "imageBlur" to PostCaptureRuleDefinition(
            detItem = "imageBlur",
            ruleText = "拍清晰",
            failureText = "照片不清晰"
        )
    )
}
