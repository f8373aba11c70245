package com.ai.marki.imgaiprocess.util

import android.content.Context

/**
 * All detection is inherited unchanged from app.scan.BarcodeDetector.
 */
class BarcodeDetector(
    private val context: Context,
) : app.scan.BarcodeDetector() {
    val tag = "BarcodeDetector"
}
