/*
 * Pulls the query part out of a URL and turns it into a key/value map. extractQuery trims control
 * and space characters from both ends, lowercases the whole string and returns the text after the
 * last '?'. parseParams splits that text on '&' and '=' and fills a HashMap. Because of the
 * lowercasing, both keys and values come back in lower case: "x?ID=AbC" gives {id=abc}.
 */
package com.ai.marki.webview.util

import java.util.HashMap
import java.util.Locale

/**
 * URL 查询参数解析工具
 */
object UrlQueryParser {

    /**
     * 从完整 URL 中提取查询字符串
     * @param url 完整 URL，如 "http://example.com/path#page?id=123&name=test"
     * @return 提取的查询参数字符串，如 "id=123&name=test"
     */
    fun extractQuery(url: String): String? {
        // 去除首尾空白
        var startPos = 0
        // The loop first advances startPos past leading characters at or below ' '. It then
        // switches to pulling endPos back and stops at the first non-blank character from the end:
        // "  a?b \n" becomes "a?b".
        var endPos = url.length - 1
        var isNotCut = false

        while (startPos <= endPos) {
            val c = if (!isNotCut) url[startPos] else url[endPos]
            if (c.code <= ' '.code) {
                if (!isNotCut) startPos++ else endPos--
            } else {
                if (!isNotCut) isNotCut = true else break
            }
        }

        val str = url.subSequence(startPos, endPos + 1).toString().lowercase(Locale.getDefault())
        val split = str.split("[?]".toRegex()).toTypedArray()
        var query: String? = null
        // Only the last '?' segment is kept: "a?x=1?y=2" returns "y=2". No '?' gives null. "a?"
        // returns "", because Kotlin's split keeps the trailing empty part.
        if (str.length > 1 && split.size > 1) {
            for (i in 1 until split.size) {
                query = split[i]
            }
        }
        return query
    }

    /**
     * 从完整 URL 中解析参数到 Map
     * @param url 完整 URL
     * @return 参数 Map
     */
    fun parseParams(url: String): MutableMap<String, String> {
        val params: MutableMap<String, String> = HashMap()
        val query = extractQuery(url)

        if (query == null) {
            return params
        }

        // A '#' is not treated as special, so "p?id=1#top" gives id="1#top".
        for (param in query.split("[&]".toRegex()).toTypedArray()) {
            val keyValue = param.split("[=]".toRegex()).toTypedArray()
            // Extra '=' parts are dropped ("a=1=2" gives a=1), and a later duplicate key
            // overwrites an earlier one.
            if (keyValue.size > 1) {
                val key = keyValue[0]
                val value = keyValue[1]
                params[key] = value
            } else if (keyValue[0] != "") {
                params[keyValue[0]] = ""
            }
        }

        return params
    }
}
