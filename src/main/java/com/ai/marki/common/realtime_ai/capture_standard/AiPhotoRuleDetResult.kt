/*
 * Holds a photo-rule detection result and builds report lists by merging failed post-capture
 * checks into the stored rules and non-conformity texts. Failed items are resolved through
 * PostCaptureRuleRegistry in one shared helper. Their rule texts are merged into the "智能识别" rule,
 * and their failure texts into the entry equal to aiNonConformityText. Both report methods return
 * new lists and leave the stored fields unchanged.
 */
package com.ai.marki.common.realtime_ai.capture_standard

import androidx.annotation.Keep

@Keep
data class AiPhotoRuleDetResult(
    val aiPhotoRuleList: List<AiPhotoRule?>? = null,
    val nonConformityRList: List<String>? = null,
    val aiNonConformityText: String? = null,
    val postCaptureResults: List<CapStdDetResultItem>? = null
) {
    /**
     * Kotlin 数据类天然不是深拷贝，需要手动处理入参提供的 List 以及其元素。
     */
    fun deepCopy(): AiPhotoRuleDetResult {
        return AiPhotoRuleDetResult(
            aiPhotoRuleList = aiPhotoRuleList?.map { it?.copy(imgList = it.imgList?.toList()) },
            nonConformityRList = nonConformityRList?.toList(),
            aiNonConformityText = aiNonConformityText,
            postCaptureResults = postCaptureResults?.map { it.deepCopy() }
        )
    }

    /**
     * Keeps items with detRes 1 whose detName has a registered rule, with one definition per
     * detItem, so repeated failures of the same check add its text once.
     */
    private fun failedPostCaptureRules(): List<PostCaptureRuleDefinition> {
        return effectivePostCaptureResults()
            .asSequence()
            .filter { it.detRes == 1 }
            .mapNotNull { item -> PostCaptureRuleRegistry.rules[item.detItem?.detName] }
            .distinctBy { it.detItem }
            .toList()
    }

    /**
     * 将后评失败项的规则文本合并到“智能识别”规则中输出。
     */
    fun getReportAiPhotoRuleList(): List<AiPhotoRule?>? {
        val ruleTexts = failedPostCaptureRules().map { it.ruleText }.distinct()
        // aiPhotoRuleList 为空时，后评失败项仍单独生成一条“智能识别”规则。
        if (aiPhotoRuleList.isNullOrEmpty()) {
            // With no stored rules and no failures, the original null or empty list is returned as
            // is.
            return if (ruleTexts.isNotEmpty()) {
                listOf(
                    AiPhotoRule(
                        key = "智能识别",
                        ruleInfo = ruleTexts.joinToString("、")
                    )
                )
            } else {
                aiPhotoRuleList
            }
        }
        // Only the first "智能识别" rule absorbs the texts, and any later one passes through
        // unchanged.
        var merged = false
        val nextRules = aiPhotoRuleList.map { rule ->
            if (!merged && rule?.key == "智能识别") {
                merged = true
                // Splits the existing text, drops blank parts, appends and dedupes, so "A、B" with
                // texts [B, C] becomes "A、B、C".
                rule.copy(
                    ruleInfo = (
                        rule.ruleInfo
                            ?.split("、")
                            ?.filter { it.isNotBlank() }
                            .orEmpty() + ruleTexts
                        )
                        .distinct()
                        .joinToString("、")
                )
            } else {
                rule
            }
        }
        // If no "智能识别" rule existed, a new one holding only the failure texts is appended at the
        // end.
        return if (merged || ruleTexts.isEmpty()) {
            nextRules
        } else {
            nextRules + AiPhotoRule(
                key = "智能识别",
                ruleInfo = ruleTexts.joinToString("、")
            )
        }
    }

    /**
     * 将后评失败项的不合规文本合并到不合规项列表中输出。
     */
    fun getReportNonConformityRList(): List<String> {
        val initialList = nonConformityRList.orEmpty()
        val extraTexts = failedPostCaptureRules().map { it.failureText }.distinct()
        if (extraTexts.isEmpty()) return initialList.toList()

        val merged = mutableListOf<String>()
        var injected = false
        val aiText = aiNonConformityText

        // The first entry equal to aiText is widened, so "X" with extras [Y] becomes "X、Y".
        initialList.forEach { item ->
            if (!injected && aiText != null && item == aiText) {
                val expanded = listOf(aiText) + extraTexts
                merged += expanded.distinct().joinToString("、")
                injected = true
            } else {
                merged += item
            }
        }
        // With no matching entry, or a null aiText, the extras become one new joined entry at the
        // end.
        if (!injected) {
            merged += extraTexts.joinToString("、")
        }
        return merged
    }

    private fun effectivePostCaptureResults(): List<CapStdDetResultItem> {
        return postCaptureResults.orEmpty()
    }

    /**
     * True exactly when getReportAiPhotoRuleList would return a non-empty list.
     */
    fun hasReportData(): Boolean {
        return !aiPhotoRuleList.isNullOrEmpty() || failedPostCaptureRules().isNotEmpty()
    }
}
