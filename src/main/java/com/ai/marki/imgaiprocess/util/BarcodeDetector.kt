package com.ai.marki.imgaiprocess.util

import android.content.Context

/**
 * All detection is inherited unchanged from scan.BarcodeDetector.
 */
class BarcodeDetector(
    private val context: Context,
) : scan.BarcodeDetector() {
    val tag = "BarcodeDetector"
}
