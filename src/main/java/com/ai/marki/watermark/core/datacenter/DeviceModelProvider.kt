/*
 * Publishes the device model name from DeviceModelDataSource as a one-field JSON object. It
 * publishes at once on observer and again on each change, until removeObserver.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.DeviceModelDataSource
import com.galvolia.prirolia.datacenter.DataCenter

class DeviceModelProvider(dataCenter: DataCenter?) : IProvider(dataCenter) {

    // 数据更新回调
    private val modelObserver: Observer<String?> = Observer {
        onModelChanged(it)
    }

    private fun onModelChanged(value: String?) {
        publishModel(value)
    }

    /**
     * Publishes whether or not mIsActive is set. Example: a null model yields {"model":""}, and
     * quotes inside a name are escaped by Gson.
     */
    private fun publishModel(value: String?) {
        // 机型名经 Gson 转义后再拼入 JSON
        updateValue("", "{\"model\":${mGson.toJson(value ?: "")}}")
    }

    override fun observer(subType: String) {
        DeviceModelDataSource.getLiveData().let {
            it.removeObserver(modelObserver)
            it.observeForever(modelObserver)
            publishModel(it.value)
        }
    }

    override fun removeObserver(subType: String) {
        DeviceModelDataSource.getLiveData().removeObserver(modelObserver)
    }

    override fun getType(): Int {
        return 20
    }
}
