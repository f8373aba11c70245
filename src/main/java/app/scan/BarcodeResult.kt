/*
 * Holds one decoded barcode with its format, text, box and the SDK used. scanTime defaults to the
 * time of creation.
 */
package app.scan

import com.ai.marki.imgaiprocess.api.CodeFormat
import com.ai.marki.imgaiprocess.api.ContentType
import com.ai.marki.imgaiprocess.api.ScanSdk

/**
 * 扫码结果，包含格式、内容、位置信息、时间戳、内容类型和使用的 SDK
 */
data class BarcodeResult(
    val format: CodeFormat,
    val value: String,
    val rawValue: String,
    val boundingBox: List<Float>,
    val scanTime: Long = System.currentTimeMillis(),
    val contentType: ContentType = ContentType.UNKNOWN,
    val scanSdk: ScanSdk? = null,
) {
    /**
     * Leaves scanTime and scanSdk out of the printed form.
     */
    override fun toString(): String {
        return "BarcodeResult(format='$format', value='$value', rawValue='$rawValue', boundingBox=$boundingBox" +
                ", contentType=$contentType)"
    }
}
