package com.ai.marki.common.voice

import org.json.JSONObject

/** Reads the text out of one piece of a dictation result: the first candidate word of each segment ("ws"/"cw"/"w"). */
object JsonParser {
    fun parseIatResult(json: String): String {
        val text = StringBuilder()
        val words = runCatching { JSONObject(json).optJSONArray("ws") }.getOrNull() ?: return ""
        for (i in 0 until words.length()) {
            val candidates = words.optJSONObject(i)?.optJSONArray("cw") ?: continue
            text.append(candidates.optJSONObject(0)?.optString("w").orEmpty())
        }
        return text.toString()
    }
}
