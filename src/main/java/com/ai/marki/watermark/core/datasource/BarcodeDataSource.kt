/*
 * Singleton that remembers the last LiveData it created so getBarcode and setBarcode can reach it.
 * Before createLiveData runs, getBarcode returns null and setBarcode does nothing.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

object BarcodeDataSource : SingleDataSource<String>() {

    private var activeLiveData: BarcodeLiveData? = null

    override fun createLiveData(): LiveData<String> = BarcodeLiveData().also {
        activeLiveData = it
    }

    fun getBarcode(): String? {
        return activeLiveData?.getBarcode()
    }

    fun setBarcode(barcode: String) {
        activeLiveData?.publishBarcode(barcode)
    }
}
