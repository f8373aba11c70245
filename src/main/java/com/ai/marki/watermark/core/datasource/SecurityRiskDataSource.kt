/*
 * Keeps one SecurityRiskLiveData, returned by createLiveData, and exposes its value as JSON and
 * its code as stage. Its setters forward stage and create flags to that same instance.
 */
package com.ai.marki.watermark.core.datasource

import androidx.lifecycle.LiveData
import com.ai.marki.common.util.toJson
import com.ai.marki.watermark.core.bean.SecurityRiskBean

object SecurityRiskDataSource : SingleDataSource<SecurityRiskBean>() {
    override fun createLiveData(): LiveData<SecurityRiskBean> {
        return liveData
    }

    private val liveData: SecurityRiskLiveData = SecurityRiskLiveData()

    val json: String
        get() {
            val json = liveData.value.toJson()
            return json
        }

    /**
     * Returns the live data's code, not necessarily the string last passed to setStage.
     */
    val stage: String
        get() = liveData.code

    fun setStage(stage: String) {
        liveData.notifyWatermarkStage(stage)
    }

    /**
     * Forwards the create flag to updateCode, which decides how the code changes.
     */
    fun setCreate(isCreate: Boolean) {
        liveData.updateCode(isCreate)
    }
}
