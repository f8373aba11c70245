/*
 * Decodes barcodes from bitmaps off the main thread and posts each outcome to resultLiveData. The
 * scanner is built at construction and released in onCleared. It is rebuilt if a decode comes
 * after that release. decodeBarcodeAsync moves the work to the default dispatcher.
 */
package com.ai.marki.imgaiprocess.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.scan.BarcodeScanner2
import com.ai.marki.imgaiprocess.api.CodeType
import com.ai.marki.imgaiprocess.api.ScanSdk
import com.ai.marki.imgaiprocess.util.CodeDetector
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.util.RuntimeInfo

class InventoryViewModel: BaseViewModel() {

    companion object {
        private const val TAG = "InventoryViewModel"
    }

    /**
     * Written with postValue because decoding runs on a background thread, where setValue would
     * throw.
     */
    val resultLiveData = MutableLiveData<BarcodeResult>()
    private var detector: BarcodeScanner2? = null

    init {
        initDetector()
    }

    private fun initDetector() {
        detector = CodeDetector.Builder(RuntimeInfo.getAppContext())
            .setCodeType(CodeType.BARCODE)
            .setTimeout(500)
            .setSdks(ScanSdk.MLKIT, ScanSdk.HUAWEI, ScanSdk.ZXING)
            .build()
    }

    override fun onCleared() {
        super.onCleared()

        // Nulling it lets a later decodeBarcode see the release and build a fresh scanner.
        detector?.release()
        detector = null
    }


    private fun decodeBarcode(
        bitmap: Bitmap,
    ) {

        try {

            val startTime = System.currentTimeMillis()

            if (detector == null) {
                initDetector()
            }
            val result = detector?.scanBitmap(bitmap)
            // A null result and an empty value both become BarcodeResult(false), so observers
            // never receive an empty code.
            if (result != null && result.value.isNotEmpty()) {
                TaggedLog.info(TAG, "条形码识别成功：${result.value}")
                resultLiveData.postValue(BarcodeResult(true, result.value))
            } else {
                TaggedLog.info(TAG, "条形码识别失败")
                resultLiveData.postValue(BarcodeResult(false))
            }

            TaggedLog.info(
                TAG, "解析条形码耗时: ${System.currentTimeMillis() - startTime}ms"
            )
        } catch (
            e: Exception
        ) {
            // Scanner or build errors become a failure result rather than propagating to the
            // coroutine caller.
            TaggedLog.error(TAG, "解析条形码出错: ${e.message}", e)
            resultLiveData.postValue(BarcodeResult(false))
        }
    }

    suspend fun decodeBarcodeAsync(context: Context, bitmap: Bitmap) {

        withContext(Dispatchers.Default) {
            decodeBarcode(bitmap)
        }
    }
}
