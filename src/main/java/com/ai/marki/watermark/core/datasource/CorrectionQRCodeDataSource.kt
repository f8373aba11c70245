/*
 * Holds one CorrectionQRCodeLiveData and routes observation, stage reads and stage changes through
 * it, so createLiveData always returns that same instance.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData
import com.ai.marki.watermark.core.bean.CorrectionQRCode

object CorrectionQRCodeDataSource : SingleDataSource<CorrectionQRCode>() {
    /**
     * Reads the live data's qrCode field rather than the last value passed to setStage.
     */
    val stage: String
        get() = liveData.qrCode


    private val liveData: CorrectionQRCodeLiveData =
        CorrectionQRCodeLiveData()

    override fun createLiveData(): LiveData<CorrectionQRCode> {
        return liveData
    }


    fun setStage(stage: String) {
        liveData.updateStage(stage)
    }

    /**
     * Delegates to refreshQrCode on the shared live data.
     */
    fun clear() {
        liveData.refreshQrCode()
    }
}
