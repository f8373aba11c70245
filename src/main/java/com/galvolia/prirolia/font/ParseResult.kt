/*
 * Holds whether parsing succeeded, with an optional error message.
 */
package com.galvolia.prirolia.font

data class ParseResult(
    val success: Boolean,
    var error: String? = null
)
