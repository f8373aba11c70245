/*
 * Holds one visitor QR string, its field name preserved by Keep.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.annotation.Keep

@Keep
data class VisitorQrcodeString(
    val visitor_qrcode: String
)
