/*
 * Holds one picked file's outcome code, path, MD5 string, URL, name and URI.
 */
package com.ai.marki.team.flutter.channel

data class PickFileResult(
    val code: Int,
    val path: String?,
    val md5Str: String?,
    val url: String? = null,
    val name: String? = null,
    val uri: String?,
)
