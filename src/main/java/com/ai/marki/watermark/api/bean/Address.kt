/*
 * Carries an address text, a tips text and an optional integer code; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

@Keep
data class Address(val address: String, val tips: String, val code: Int?)
