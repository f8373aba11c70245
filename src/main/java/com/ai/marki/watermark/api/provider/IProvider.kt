package com.ai.marki.watermark.api.provider

import com.google.gson.Gson
import com.galvolia.prirolia.datacenter.DataCenter

/**
 * Base for providers that push string values into a nullable DataCenter, keyed by the provider's
 * own type and a subtype.
 */
abstract class IProvider(dataCenter: DataCenter?) {

    /**
     * 每个 Provider 都有属于自己的 type
     */
    abstract fun getType(): Int
    var dataCenter: DataCenter? = dataCenter
        private set

    val mGson: Gson = Gson()

    fun setDataCenter(dataCenter: DataCenter) {
        this.dataCenter = dataCenter
    }

    open fun updateValue(subType: String, value: String) {
        // When the data center is null, for instance after release, the update is skipped without
        // error.
        dataCenter?.updateValue(getType(), subType, value)
    }

    abstract fun observer(subType: String = "")

    abstract fun removeObserver(subType: String = "")

    var mIsActive = true

    /**
     * Only drops the data center reference, leaving mIsActive unchanged; setDataCenter can attach
     * a new data center afterwards.
     */
    fun release() {
        dataCenter = null
    }
}
