/*
 * Pairs a type string with a message string, kept from shrinking by @Keep.
 */
package com.ai.marki.common.service

import androidx.annotation.Keep

@Keep
data class SVCMessage(val type: String, val message: String)
