/*
 * Holds inspection route and NFC strings; Keep preserves field names under shrinking.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.annotation.Keep

@Keep
data class InspectionQrcodeString(
    val inspection_route_check_v2: String,
    val inspection_nfc_code: String,
    val inspection_nfc_name: String,
)
