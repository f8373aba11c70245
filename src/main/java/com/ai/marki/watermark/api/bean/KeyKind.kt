/*
 * Maps each watermark key category to its lowercase string value.
 */
package com.ai.marki.watermark.api.bean

enum class KeyKind(val value: String) {
    OFFICIAL("official"),
    TEAM("team"),
    BASE("base"),
    RECOMMEND("recommend"),
}
