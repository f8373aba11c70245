/*
 * Publishes live AI results per sub-type as provider type 25. Each subType gets its own LiveData
 * from LiveAIDataSource and its own SubTypeObserver, which is kept in observersBySubType so it can
 * be detached later.
 */
package com.ai.marki.watermark.core.datacenter

import androidx.lifecycle.Observer
import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.ai.marki.watermark.api.provider.IProvider
import com.ai.marki.watermark.core.datasource.LiveAIDataSource
import com.galvolia.prirolia.datacenter.DataCenter

class LiveAiResultProvider(dataCenter: DataCenter?) : IProvider(dataCenter) {

    /**
     * Holds at most one observer per subType. The entry is the handle removeObserver needs,
     * because each observer call builds a new SubTypeObserver.
     */
    private val observersBySubType = mutableMapOf<String, Observer<LiveAIResult>>()

    /**
     * Writes under the given subType key, not the empty one, and ignores mIsActive. A null result
     * stores an empty string.
     */
    fun setResult(subType: String, result: LiveAIResult?) {
        if (result != null) {
            updateValue(subType, mGson.toJson(result))
        } else {
            updateValue(subType, "")
        }
    }

    override fun getType(): Int = 25

    override fun observer(subType: String) {
        val liveResult = LiveAIDataSource.get(subType)
        observersBySubType[subType]?.let {
            liveResult.removeObserver(it)
        }
        val subTypeObserver = SubTypeObserver(this, subType)
        observersBySubType[subType] = subTypeObserver
        liveResult.observeForever(subTypeObserver)
        setResult(subType, liveResult.value)
    }

    override fun removeObserver(subType: String) {
        val liveResult = LiveAIDataSource.get(subType)
        observersBySubType.remove(subType)?.let {
            liveResult.removeObserver(it)
        }
    }

}
