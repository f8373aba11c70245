/*
 * Holds a switch and five string lists for matching URLs, packages and classes; every field
 * defaults to false or empty.
 */
package com.ai.marki.common.gromore.bean

import androidx.annotation.Keep

@Keep
data class AdUrlBlackList(
    val jumpBlockAbSwitch: Boolean = false,
    // url 相等
    val blockUrls: List<String> = listOf(),
    // url 前缀
    val blockUrlsPrefix: List<String> = listOf(),
    // Packege名称包含
    val blockPackage: List<String> = listOf(),
    // 类名
    val blockClass: List<String> = listOf(),
    // 类名前缀包含
    val blockClassPrefix: List<String> = listOf()
)
