/*
 * Holds the latest scanned QR result that matches a known pattern and asks registered listeners to
 * vibrate when a new code arrives. updateData filters values through isQrUrl, stores accepted
 * results with a monotonic timestamp, and calls vibrateIfNotEmpty only when the value changed.
 */
package com.ai.marki.common.qrcode

import android.os.SystemClock
import android.util.Log
import com.ai.marki.nfc.api.bean.QRCodeIdentType
import qrcode.QRCodeResult

object QRCodeAnalyseProvider {
    private val vibrateListeners = HashSet<OnVibrateListener>()
    private var lastUpdateTime = 0L

    // Falls back to an empty result once the last update is older than 5 seconds.
    var currentData = QRCodeResult("", QRCodeIdentType.Unidentified)
        get() {
            if (SystemClock.elapsedRealtime() - lastUpdateTime > 5000) {
                field = QRCodeResult("", QRCodeIdentType.Unidentified)
            }
            return field
        }
        private set

    fun updateData(immutableQrCode: QRCodeResult) {
        // Non-matching values are ignored, so they neither clear the stored result nor refresh its
        // timestamp.
        if (!isQrUrl(immutableQrCode.value)) {
            return
        }
        // This read goes through the expiring getter, so a code rescanned more than 5 seconds
        // after its last update compares as new and vibrates again.
        val isSame = currentData.value == immutableQrCode.value
        currentData = immutableQrCode
        lastUpdateTime = SystemClock.elapsedRealtime()
        if (!isSame) {
            vibrateIfNotEmpty(currentData.value)
        }
    }

    fun isQrUrl(url: String): Boolean {
        // Accepts a value that contains any of three fixed markers or starts with one of two
        // prefixes, the second compared ignoring case.
        return url.contains("action=camera/main_use_backend") || url.contains("action=qr")
                || url.startsWith("HTTPS://M.PHOTOAPP.EXAMPLE/QR") || url.startsWith("HTTPS://MOBILE-TEST.PHOTOAPP.EXAMPLE/QR", true)
                || url.contains("visitor-qrcode")
    }

    fun addVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.add(listener)
    }

    fun removeVibrateListener(listener: OnVibrateListener) {
        vibrateListeners.remove(listener)
    }

    fun vibrateIfNotEmpty(result: String) {
        if (result.isEmpty()) return
        vibrateListeners.forEach {
            it.onVibrate()
            Log.i("QRCodeAnalyseProvider", "playVibration vibrate")
        }
    }

    interface OnVibrateListener {
        fun onVibrate()
    }
}
