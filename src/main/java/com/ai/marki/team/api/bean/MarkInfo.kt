/*
 * Describes a mark by key, name, meta text and a Long time; every field has a default, so
 * MarkInfo() with no arguments is valid.
 */
package com.ai.marki.team.api.bean

data class MarkInfo(
    val key: String = "",
    val name: String = "",
    val meta: String = "",
    val time: Long = 0,
)
