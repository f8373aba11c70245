/*
 * Serializes each CorrectionQRCode emitted by CorrectionQRCodeDataSource to JSON with mGson and
 * hands it to updateValue while mIsActive is true.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.bean.CorrectionQRCode
import com.ai.marki.watermark.core.datasource.CorrectionQRCodeDataSource
import com.galvolia.prirolia.datacenter.DataCenter

class CorrectionQRCodeProvider(dataCenter: DataCenter) : IProvider(dataCenter) {
    
    // 数据更新回调
    private val correctionObserver: Observer<CorrectionQRCode> = Observer {
        onCorrectionChanged(it)
    }

    private fun onCorrectionChanged(correctionQRCode: CorrectionQRCode) {
        publishCorrectionCode(correctionQRCode)
    }


    private fun publishCorrectionCode(correctionQRCode: CorrectionQRCode?) {
        if (mIsActive) {
            val json = mGson.toJson(correctionQRCode)
            updateValue("", json)
        }
    }

    /**
     * Nothing is published here directly. Output comes only when the LiveData delivers, which
     * observeForever does at once if a value is already set. Removing first keeps one registration
     * across repeated calls.
     */
    override fun observer(subType: String) {
        CorrectionQRCodeDataSource.getLiveData().let {
            it.removeObserver(correctionObserver)
            it.observeForever(correctionObserver)
        }
    }

    override fun removeObserver(subType: String) {
        CorrectionQRCodeDataSource.getLiveData().removeObserver(correctionObserver)
    }

    override fun getType(): Int {
        return 23
    }
}
