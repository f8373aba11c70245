/*
 * Provider with the fixed type 4 whose observe and remove-observer hooks do nothing, so its values
 * reach the data center only through the inherited updateValue.
 */
package com.ai.marki.watermark.api.provider

import com.galvolia.prirolia.datacenter.DataCenter

class ExternalTimeProvider @JvmOverloads constructor(dataCenter: DataCenter? = null) :
    IProvider(dataCenter) {

    override fun getType(): Int = 4

    override fun observer(subType: String) {
    }

    override fun removeObserver(subType: String) {
    }

}
