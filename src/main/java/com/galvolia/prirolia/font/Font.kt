/*
 * Mutable record describing one font; every field is nullable and defaults to null.
 */
package com.galvolia.prirolia.font

data class Font(var weight: Int? = null,
                var style: String? = null,
                var postScriptName: String? = null,
                var fallbackFor: String? = null,
                var filename: String? = null)
