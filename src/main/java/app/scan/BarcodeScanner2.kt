package app.scan

import android.graphics.Bitmap

/**
 * 条码扫描器，提供 bitmap 扫码和 rgba 扫码能力
 */
abstract class BarcodeScanner2 {
    /**
     * 从 Bitmap 识别二维码/条码
     * @return 识别结果，失败返回 null
     */
    abstract fun scanBitmap(bitmap: Bitmap): BarcodeResult?

    /**
     * 从 RGBA 图像数据识别二维码/条码
     * @return 识别结果，失败返回 null
     */
    abstract fun scanRgba(rgba: ByteArray?, width: Int, height: Int): BarcodeResult?

    /**
     * 关闭当前扫描器
     */
    abstract fun close()

    /**
     * 释放扫描器资源
     */
    abstract fun release()
}
