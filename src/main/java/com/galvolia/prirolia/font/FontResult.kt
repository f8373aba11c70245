/*
 * Carries a file path and an error text, both nullable and defaulting to null.
 */
package com.galvolia.prirolia.font

data class FontResult(var filepath: String? = null, var error: String? = null)
