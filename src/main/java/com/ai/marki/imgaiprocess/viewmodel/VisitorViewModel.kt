/*
 * Decodes a visitor code from a bitmap and publishes the outcome through resultLiveData.
 * decodeQrcode starts from the latest value held by QRCodeAnalyseProvider.currentData. If the scan
 * kit reads non-empty text from the bitmap, that text replaces the provider's value, and the
 * string is then handed to VisitorQrcodeDecoder. Every path, exceptions included, posts exactly
 * one VisitorQrcodeResult. postValue permits calls from background threads, which
 * decodeQrcodeAsync relies on by running the work on Dispatchers.IO.
 */
package com.ai.marki.imgaiprocess.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.qrcode.QRCodeAnalyseProvider
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 扫访客二维码

class VisitorViewModel : BaseViewModel() {
    private val logTag = "VisitorViewModel"

    val resultLiveData = MutableLiveData<VisitorQrcodeResult>()

    fun decodeQrcode(context: Context, bitmap: Bitmap) {
        try {
            var qrCodeResult = QRCodeAnalyseProvider.currentData.value
            val startTime = System.currentTimeMillis()
            val options =
                HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).setPhotoMode(true).create()
            val hmsScans = ScanUtil.decodeWithBitmap(context, bitmap, options)
            TaggedLog.debug(
                logTag,
                "decodeQrcode hmsScans cost ${System.currentTimeMillis() - startTime},size ${hmsScans?.size}"
            )
            // A value read by the scan kit takes precedence over the provider's content
            val originalValue = hmsScans?.firstOrNull()?.originalValue
            if (!originalValue.isNullOrEmpty()) {
                qrCodeResult = originalValue
            }
            // Empty here means neither the provider nor the bitmap scan produced any text, so no
            // decoding is attempted.
            if (qrCodeResult.isEmpty()) {
                resultLiveData.postValue(VisitorQrcodeResult(false))
                return
            }

            val qrcodeInfo: String? = VisitorQrcodeDecoder.decodeVisitorQrcode(qrCodeResult)
            if (!qrcodeInfo.isNullOrEmpty()) {
                resultLiveData.postValue(VisitorQrcodeResult(true, qrcodeInfo))
            } else {
                resultLiveData.postValue(VisitorQrcodeResult(false, null))
            }
        } catch (e: Exception) {
            resultLiveData.postValue(VisitorQrcodeResult(false))
            TaggedLog.error(logTag, "decodeQrcode Exception ${e.message}", e)
        }
    }

    /**
     * Suspends the caller until decoding finishes. The outcome arrives only through
     * resultLiveData, not as a return value.
     */
    suspend fun decodeQrcodeAsync(context: Context, bitmap: Bitmap) {
        withContext(Dispatchers.IO) {
            decodeQrcode(context, bitmap)
        }
    }
}
