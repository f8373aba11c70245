/*
 * Supplies the device model as a nullable string through a new DeviceModelLiveData.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData

object DeviceModelDataSource : SingleDataSource<String?>() {

    override fun createLiveData(): LiveData<String?> {
        return DeviceModelLiveData()
    }
}
