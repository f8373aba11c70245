/*
 * Cuts a string after a count of characters, taking either the prefix or the remainder, and counts
 * a surrogate as one character.
 */
package com.ai.marki.common.util

/**
 * 用于字符串截取
 */
object StringTruncator {

    /**
     * 对指定字符串进行截取
     * @param str 需要截取的字符串
     * @param len 长度
     * @param type 0:prefix，1:postfix
     */
    fun truncate(str: String, len: Int, type: Int): String {
        if (len < 0) return str
        var index = 0
        var count = 0

        while (index < str.length) {
            if (count == len) {
                // Example: "a😀b" with len 2 reaches here at index 3, giving "a😀" for type 0 and
                // "b" otherwise; len 0 gives "" or the whole string.
                return if (type == 0) str.substring(0, index) else str.substring(index)
            }

            val ch = str[index]
            // 如果是emoji之类的字符，0xd800-0xdbff为高位，0xdc00-0xdfff为低位
            val corr =
                if (ch.isHighSurrogate() || ch.isLowSurrogate()) 1 else 0

            // A surrogate moves the index by two, so a pair counts once.
            index += corr + 1
            count++
        }

        return str
    }
}
