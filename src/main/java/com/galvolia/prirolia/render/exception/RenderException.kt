/*
 * Exception carrying a numeric code; msg also becomes the Exception message.
 */
package com.galvolia.prirolia.render.exception

data class RenderException(val code: Int, val msg: String) : Exception(msg)
