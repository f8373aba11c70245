/*
 * Parses a double-dash separated string into country, country code and area code.
 */
package com.ai.marki.user.bean

/**
 * zh-中国--zh-CN--86
 */
data class PhoneAreaCode(val country: String, val countryCode: String, val areaCode: String) {
    companion object {

        private const val SEPARATE = "--"

        fun parse(content: String?): PhoneAreaCode? {
            if (content == null || content.isEmpty()) {
                return null
            }
            val list = content.split(SEPARATE)
            if (list.size < 3) {
                return null
            }
            // E.g. "zh-中国--zh-CN--86" gives country "zh-中国", countryCode "zh-CN" and areaCode
            // "86"; any segments after the third are dropped.
            return PhoneAreaCode(list[0], list[1], list[2])
        }
    }
}
