/*
 * Holds QR code content and a hint image path, under CorrectionQRCode's keys.
 */
package com.ai.marki.watermark.core.bean

import com.google.gson.annotations.SerializedName

data class SecurityRiskBean(
    @SerializedName("qrcode_content")
    val qrcodeContent: String,
    @SerializedName("hint_image_path")
    val hintImagePath: String
)
