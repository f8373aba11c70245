/*
 * Older barcode result with an integer format and no content type or SDK; every field must be
 * given.
 */
package app.scan

/**
 * 扫码识别结果
 */
data class LegacyBarcodeResult(
    val format: Int,
    val value: String,
    val rawValue: String,
    val boundingBox: List<Float>,
    val scanTime: Long,
) {
    override fun toString(): String {
        return "BarcodeResult(format='$format', value='$value', rawValue='$rawValue', boundingBox=$boundingBox)"
    }
}
