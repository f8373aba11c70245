/*
 * Code category passed to createCodeDetector: barcodes, QR codes, or all.
 */
package com.ai.marki.imgaiprocess.api

enum class CodeType {
    BARCODE, QRCODE, ALL,
}
