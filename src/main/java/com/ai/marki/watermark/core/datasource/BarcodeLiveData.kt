/*
 * Bridges BarcodeAnalyseProvider to LiveData: while observed it listens and reposts scanned
 * values, and publishBarcode sends manual entries to both the provider and observers.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.MutableLiveData
import app.scan.BarcodeResult
import com.ai.marki.common.barcode.BarcodeAnalyseProvider
import com.ai.marki.imgaiprocess.api.CodeFormat

internal class BarcodeLiveData : MutableLiveData<String>(), BarcodeAnalyseProvider.OnBarcodeListener {

    fun publishBarcode(barcode: String) {
        // An empty string is dispatched as a null result rather than as an unknown-format barcode.
        val result = if (barcode.isNotEmpty()) BarcodeResult(
            format = CodeFormat.UNKNOWN,
            rawValue = barcode,
            value = barcode,
            boundingBox = emptyList()
        ) else null
        BarcodeAnalyseProvider.dispatchResult(result, false)
        postValue(barcode)
    }

    override fun onActive() {
        // Seeds observers with the provider's current value, or an empty string, before listening.
        postValue(getBarcode())
        BarcodeAnalyseProvider.addBarcodeListener(this)
    }

    override fun onInactive() {
        super.onInactive()
        BarcodeAnalyseProvider.removeBarcodeListener(this)
    }

    fun getBarcode() = BarcodeAnalyseProvider.getCurrentResult()?.value ?: ""

    override fun onData(value: String) {
        postValue(value)
    }

    override fun onError() {
        // ignored
    }
}
