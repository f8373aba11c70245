/*
 * Gson maps the JSON keys qrcode_content and hint_image_path onto these two strings.
 */
package com.ai.marki.watermark.core.bean

import com.google.gson.annotations.SerializedName

data class CorrectionQRCode(
    @SerializedName("qrcode_content")
    val qrcodeContent: String,
    @SerializedName("hint_image_path")
    val hintImagePath: String
)
