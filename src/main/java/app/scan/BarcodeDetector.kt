package app.scan

import com.ai.marki.imgaiprocess.api.CodeType
import com.ai.marki.imgaiprocess.util.CodeDetector
import tv.athena.util.RuntimeInfo

/**
 * A barcode and QR-code scanner over every engine of [ScanSdks], in their order.
 */
open class BarcodeDetector : BarcodeScanner2() {
    private val scanner = CodeDetector.Builder(RuntimeInfo.getAppContext())
        .setCodeType(CodeType.ALL)
        .setSdks(*ScanSdks.getSdks())
        .build()

    override fun scanBitmap(bitmap: android.graphics.Bitmap) = scanner.scanBitmap(bitmap)
    override fun scanRgba(rgba: ByteArray?, width: Int, height: Int) = scanner.scanRgba(rgba, width, height)
    override fun close() = scanner.close()
    override fun release() = scanner.release()
}
