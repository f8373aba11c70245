/*
 * Enumerates barcode and 2D symbologies plus two scan-mode entries, giving each a report label and
 * a display string. getReportName turns most entries into a *_SCAN_TYPE label, while toString
 * spells out every constant by hand.
 */
package com.ai.marki.imgaiprocess.api

/**
 * 扫码类型
 */
enum class CodeFormat {
    UNKNOWN,
    AZTEC,
    CODABAR,
    CODE_39,
    CODE_93,
    CODE_128,
    DATA_MATRIX,
    EAN_8,
    EAN_13,
    ITF,
    MAXICODE,
    PDF_417,
    QR_CODE,
    RSS_14,
    RSS_EXPANDED,
    UPC_A,
    UPC_E,
    UPC_EAN_EXTENSION,
    MULTI_FUNCTIONAL_SCAN_TYPE,
    WX_SCAN_TYPE;

    /**
     * Fifteen entries have explicit labels; the other five (UNKNOWN, MAXICODE, RSS_14,
     * RSS_EXPANDED, UPC_EAN_EXTENSION) fall back to their plain constant name.
     */
    fun getReportName(): String {
        return when (this) {
            QR_CODE -> "QRCODE_SCAN_TYPE"
            AZTEC -> "AZTEC_SCAN_TYPE"
            DATA_MATRIX -> "DATAMATRIX_SCAN_TYPE"
            PDF_417 -> "PDF417_SCAN_TYPE"
            CODE_39 -> "CODE39_SCAN_TYPE"
            CODE_93 -> "CODE93_SCAN_TYPE"
            CODE_128 -> "CODE128_SCAN_TYPE"
            EAN_13 -> "EAN13_SCAN_TYPE"
            EAN_8 -> "EAN8_SCAN_TYPE"
            // ITF reports as ITF14 even though its display string is just ITF.
            ITF -> "ITF14_SCAN_TYPE"
            UPC_A -> "UPCCODE_A_SCAN_TYPE"
            UPC_E -> "UPCCODE_E_SCAN_TYPE"
            CODABAR -> "CODABAR_SCAN_TYPE"
            // Both scan-mode entries report under their own names unchanged.
            MULTI_FUNCTIONAL_SCAN_TYPE -> "MULTI_FUNCTIONAL_SCAN_TYPE"
            WX_SCAN_TYPE -> "WX_SCAN_TYPE"
            else -> name
        }
    }

    /**
     * Each branch returns text equal to the constant's name, and with no else branch a newly added
     * constant will not compile until it gets a branch here.
     */
    override fun toString(): String {
        return when (this) {
            QR_CODE -> "QR_CODE"
            AZTEC -> "AZTEC"
            DATA_MATRIX -> "DATA_MATRIX"
            PDF_417 -> "PDF_417"
            CODE_39 -> "CODE_39"
            CODE_93 -> "CODE_93"
            CODE_128 -> "CODE_128"
            EAN_13 -> "EAN_13"
            EAN_8 -> "EAN_8"
            ITF -> "ITF"
            UPC_A -> "UPC_A"
            UPC_E -> "UPC_E"
            CODABAR -> "CODABAR"
            MULTI_FUNCTIONAL_SCAN_TYPE -> "MULTI_FUNCTIONAL_SCAN_TYPE"
            WX_SCAN_TYPE -> "WX_SCAN_TYPE"
            UNKNOWN -> "UNKNOWN"
            MAXICODE -> "MAXICODE"
            RSS_14 -> "RSS_14"
            RSS_EXPANDED -> "RSS_EXPANDED"
            UPC_EAN_EXTENSION -> "UPC_EAN_EXTENSION"
        }
    }
}
