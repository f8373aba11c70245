package com.ai.marki.watermark.api.bean

import com.google.gson.Gson

/**
 * True only when the aiParams JSON has ai_type "security_risk". Empty or unparsable input gives
 * false.
 */
fun WatermarkCell.isSecurityRiskWatermark(): Boolean {
    if (aiParams.isEmpty()) return false
    try {
        val map: Map<String, Any> = Gson().fromJson(aiParams, Map::class.java) as Map<String, Any>
        val aiType = map["ai_type"]
        return aiType as? String == "security_risk"
    } catch (e: Exception) {
        return false
    }
}
