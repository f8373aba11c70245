package com.ai.marki.imgaiprocess.viewmodel

import android.content.Context
import android.graphics.Bitmap
import com.ai.marki.imgaiprocess.util.BarcodeDetector
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The inspection-point QR check behind ImgProcessService.testQrCodeIdentRate: decodes the code in a photo and
 * logs whether it reads as an inspection point.
 */
object InspectionTest {
    private const val TAG = "InspectionTest"

    suspend fun decodeInspectionQrcode(context: Context, bitmap: Bitmap) = withContext(Dispatchers.Default) {
        val detector = BarcodeDetector(context)
        try {
            val value = detector.scanBitmap(bitmap)?.value
            if (value.isNullOrEmpty()) {
                TaggedLog.info(TAG, "decodeInspectionQrcode no code found")
            } else {
                TaggedLog.info(TAG, "decodeInspectionQrcode $value -> ${InspectionQrcodeDecoder.decodeInspectionQrcode(value)}")
            }
        } finally {
            detector.release()
        }
    }
}
