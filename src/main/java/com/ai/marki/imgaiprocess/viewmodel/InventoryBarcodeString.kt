/*
 * Holds one template QR string; Keep preserves its field name under shrinking.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.annotation.Keep

@Keep
data class InventoryBarcodeString(
    val water_template_qrcode: String
)
