/*
 * Parses a JSON array of string arrays into nested Kotlin lists.
 */
@file:JvmName("PuzzleCaptureWatermarkMetaKt")

package com.ai.marki.watermark.api.bean

import org.json.JSONArray

/**
 * For example, [["a","b"],["c"]] yields [[a, b], [c]]; invalid JSON, or an element that is not an
 * array, throws a JSONException.
 */
fun String.toStringStringList(): List<List<String>> {
    val result = ArrayList<List<String>>()
    val ja = JSONArray(this)
    for (i in 0 until ja.length()) {
        val innerArray = ja.getJSONArray(i)
        val list = ArrayList<String>()
        for (j in 0 until innerArray.length())
            list.add(innerArray.getString(j))
        result.add(list)
    }
    return result
}
