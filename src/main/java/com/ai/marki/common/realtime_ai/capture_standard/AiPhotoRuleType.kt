/*
 * Pairs the default and DIY photo rule kinds with codes 0 and 1.
 */
package com.ai.marki.common.realtime_ai.capture_standard

enum class AiPhotoRuleType(val value: Int) {
    AI_PHOTO_RULE_DEFAULT(0),
    AI_PHOTO_RULE_DIY(1);

    companion object
}
