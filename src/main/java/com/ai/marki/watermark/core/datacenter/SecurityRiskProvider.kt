/*
 * Serialises each SecurityRiskBean from SecurityRiskDataSource with toJson and writes it under the
 * empty sub-key as provider type 26, only while mIsActive holds.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.common.util.toJson
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.bean.SecurityRiskBean
import com.ai.marki.watermark.core.datasource.SecurityRiskDataSource
import com.galvolia.prirolia.datacenter.DataCenter

class SecurityRiskProvider(dataCenter: DataCenter) : IProvider(dataCenter) {

    override fun getType(): Int {
        return 26
    }

    /**
     * There is no explicit initial write. A bean already set on the LiveData reaches riskObserver
     * when observeForever registers it, and removeObserver must detach it.
     */
    override fun observer(subType: String) {
        SecurityRiskDataSource.getLiveData().let {
            it.removeObserver(riskObserver)
            it.observeForever(riskObserver)
        }
    }

    override fun removeObserver(subType: String) {
        SecurityRiskDataSource.getLiveData().removeObserver(riskObserver)
    }

    private val riskObserver = Observer<SecurityRiskBean> {
        setRiskData(it)
    }

    private fun setRiskData(bean: SecurityRiskBean) {
        if (mIsActive) {
            updateValue("", bean.toJson())
        }
    }
}
