package qrcode

import com.ai.marki.nfc.api.bean.QRCodeIdentType

/** A QR code read from the camera preview: its text and which detector read it. */
data class QRCodeResult(val value: String, val identType: QRCodeIdentType)
