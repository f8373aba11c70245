/*
 * Republishes LiveAIAnalyseProvider results for one model name while the LiveData has active
 * observers.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.live_ai.api.LiveAIAnalyseProvider
import com.ai.marki.live_ai.api.OnLiveAIResultListener
import com.ai.marki.live_ai.api.bean.LiveAIResult

/**
 * LiveAI 结果的 LiveData，只转发与请求模型一致的数据
 */
internal class LiveAILiveData(
    dataSource: RequestCache<String, LiveAIResult>,
    req: String
) : MultiLiveData<String, LiveAIResult>(dataSource, req), OnLiveAIResultListener {

    override fun onActive() {
        // Posts the provider's current result before listening, so a new observer sees data
        // without waiting for the next update.
        postValue(LiveAIAnalyseProvider.getResult(request, false))
        LiveAIAnalyseProvider.addDataListener(this)
    }

    override fun onInactive() {
        super.onInactive()
        LiveAIAnalyseProvider.removeDataListener(this)
    }

    override fun onData(arch: String, model: String, currValue: LiveAIResult?) {
        // The listener receives results for every model; only those whose model equals request are
        // posted, and arch is ignored.
        if (request != model) {
            return
        }
        postValue(currValue)
    }
}
