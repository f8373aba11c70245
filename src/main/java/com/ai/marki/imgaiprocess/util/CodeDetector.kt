/*
 * Reads one barcode or QR code from a bitmap or a raw RGBA buffer by trying each configured scan
 * engine in turn. The Builder fixes the accepted code type, the ML Kit wait and the engine order.
 * Both scan entry points hand scan() a lambda that runs one engine. scan() catches engine
 * failures, filters results by code type and tags the winner with its engine. The ML Kit client is
 * built on first use and kept in mlKit until close() or release().
 */
package com.ai.marki.imgaiprocess.util

import android.content.Context
import android.graphics.Bitmap
import app.scan.BarcodeResult
import app.scan.BarcodeScanner2
import app.scan.ScanSdks
import com.ai.marki.imgaiprocess.api.CodeFormat
import com.ai.marki.imgaiprocess.api.CodeType
import com.ai.marki.imgaiprocess.api.ScanSdk
import com.ai.prirolia.WechatQrCodeDetector
import com.dralavo.log.TaggedLog
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.util.concurrent.TimeUnit

/**
 * Scans with the engines of [sdks] in their order and gives the first code found; an engine that
 * is not on the device (or fails) is passed over. Built through [Builder].
 */
class CodeDetector private constructor(
    private val codeType: CodeType,
    private val timeout: Long,
    private val sdks: Array<out ScanSdk>,
) : BarcodeScanner2() {

    /**
     * With no setters called, the detector accepts every code type, waits 500 ms for ML Kit and
     * tries engines in the order ScanSdks.getSdks() gives.
     */
    class Builder(private val context: Context) {
        private var codeType = CodeType.ALL
        private var timeout = 500L
        private var sdks: Array<out ScanSdk> = ScanSdks.getSdks()

        fun setCodeType(type: CodeType) = apply { codeType = type }
        fun setTimeout(timeout: Long) = apply { this.timeout = timeout }
        /**
         * Replaces the whole engine order. Calling it with no arguments leaves an empty array, so
         * every scan returns null.
         */
        fun setSdks(vararg sdks: ScanSdk) = apply { this.sdks = sdks }
        fun build() = CodeDetector(codeType, timeout, sdks)
    }

    private val tag = "CodeDetector"
    /**
     * The ML Kit client is created lazily in mlKit(image) and reused across scans. close() drops
     * it, so the next ML Kit scan builds a new one with the current codeType.
     */
    private var mlKit: BarcodeScanner? = null

    override fun scanBitmap(bitmap: Bitmap): BarcodeResult? = scan { sdk ->
        when (sdk) {
            ScanSdk.WECHAT -> wechat(WechatQrCodeDetector.detect(bitmap))
            ScanSdk.MLKIT -> mlKit(InputImage.fromBitmap(bitmap, 0))
            else -> null
        }
    }

    override fun scanRgba(rgba: ByteArray?, width: Int, height: Int): BarcodeResult? {
        // Each RGBA pixel takes 4 bytes. A 640x480 frame therefore needs at least 1,228,800 bytes.
        // A null or shorter buffer returns null before any engine runs.
        if (rgba == null || rgba.size < width * height * 4) return null
        return scan { sdk ->
            when (sdk) {
                ScanSdk.WECHAT -> wechat(WechatQrCodeDetector.detectRGBA(rgba, width, height, 0))
                ScanSdk.MLKIT -> {
                    // ML Kit is fed a bitmap here, so the RGBA bytes are copied in order into a
                    // new ARGB_8888 bitmap of the same size.
                    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    bitmap.copyPixelsFromBuffer(java.nio.ByteBuffer.wrap(rgba))
                    mlKit(InputImage.fromBitmap(bitmap, 0))
                }
                else -> null
            }
        }
    }

    override fun close() {
        mlKit?.close()
        mlKit = null
    }

    override fun release() = close()

    /**
     * Tries engines in sdks order. A throw counts as no result: a missing native library does
     * this, and so does an ML Kit wait that runs past the timeout. A result whose format codeType
     * rejects is also skipped. The first accepted result is returned as a copy with scanSdk set to
     * the engine that found it. For example, with [WECHAT, MLKIT] and BARCODE, a WeChat hit is
     * always QR_CODE and is rejected, so ML Kit's result is used.
     */
    private fun scan(engine: (ScanSdk) -> BarcodeResult?): BarcodeResult? {
        for (sdk in sdks) {
            val result = try {
                engine(sdk)
            } catch (e: Throwable) {
                TaggedLog.warn(tag, "$sdk unavailable: $e")
                null
            }
            if (result != null && accepts(result.format)) return result.copy(scanSdk = sdk)
        }
        return null
    }

    /**
     * BARCODE accepts every format except QR_CODE, including UNKNOWN, DATA_MATRIX and AZTEC.
     */
    private fun accepts(format: CodeFormat) = when (codeType) {
        CodeType.ALL -> true
        CodeType.QRCODE -> format == CodeFormat.QR_CODE
        CodeType.BARCODE -> format != CodeFormat.QR_CODE
    }

    private fun wechat(list: MutableList<com.ai.prirolia.WechatQrCodeResult>?): BarcodeResult? {
        // pickLargest chooses one code from the list. If it gives none, this engine yields null.
        val code = WechatQrCodeDetector.pickLargest(list) ?: return null
        // The box is built from the x0,y0 and x2,y2 corners. The same content is used as both the
        // display value and the raw value.
        val box = listOf(code.x0, code.y0, code.x2, code.y2)
        return BarcodeResult(CodeFormat.QR_CODE, code.content, code.content, box)
    }

    private fun mlKit(image: InputImage): BarcodeResult? {
        // The format filter is fixed when the client is built. QRCODE restricts ML Kit to QR
        // codes. ALL and BARCODE scan every format, and for BARCODE accepts() removes QR results
        // afterwards.
        val scanner = mlKit ?: BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(
                when (codeType) {
                    CodeType.QRCODE -> Barcode.FORMAT_QR_CODE
                    else -> Barcode.FORMAT_ALL_FORMATS
                }
            ).build()
        ).also { mlKit = it }
        // Tasks.await blocks the calling thread for up to timeout milliseconds and throws when the
        // wait runs out. Only the first code ML Kit reports is used.
        val code = Tasks.await(scanner.process(image), timeout, TimeUnit.MILLISECONDS).firstOrNull() ?: return null
        // The box holds left, top, right and bottom as floats. It is an empty list when ML Kit
        // gives no box.
        val box = code.boundingBox?.let { listOf(it.left, it.top, it.right, it.bottom).map(Int::toFloat) } ?: emptyList()
        // A format flag missing from FORMATS becomes UNKNOWN, and null values become empty
        // strings.
        val format = FORMATS[code.format] ?: CodeFormat.UNKNOWN
        return BarcodeResult(format, code.displayValue ?: "", code.rawValue ?: "", box)
    }

    /**
     * Maps ML Kit's format constants to CodeFormat for the formats that mapping covers.
     */
    private companion object {
        /** ML Kit's format flags. */
        val FORMATS = mapOf(
            Barcode.FORMAT_CODE_128 to CodeFormat.CODE_128, Barcode.FORMAT_CODE_39 to CodeFormat.CODE_39,
            Barcode.FORMAT_CODE_93 to CodeFormat.CODE_93, Barcode.FORMAT_CODABAR to CodeFormat.CODABAR,
            Barcode.FORMAT_DATA_MATRIX to CodeFormat.DATA_MATRIX, Barcode.FORMAT_EAN_13 to CodeFormat.EAN_13,
            Barcode.FORMAT_EAN_8 to CodeFormat.EAN_8, Barcode.FORMAT_ITF to CodeFormat.ITF,
            Barcode.FORMAT_QR_CODE to CodeFormat.QR_CODE, Barcode.FORMAT_UPC_A to CodeFormat.UPC_A,
            Barcode.FORMAT_UPC_E to CodeFormat.UPC_E, Barcode.FORMAT_PDF417 to CodeFormat.PDF_417,
            Barcode.FORMAT_AZTEC to CodeFormat.AZTEC,
        )
    }
}
