/*
 * Caches LiveAI result streams by model name: keyOf uses the request string itself as the key, and
 * createLiveData builds a LiveAILiveData for it, logging both steps.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.dralavo.log.TaggedLog

/**
 *  LiveAI 数据源
 */
internal object LiveAIDataSource : RequestCache<String, LiveAIResult>() {

    override fun keyOf(req: String): String {
        TaggedLog.info("LiveAIDataSource","LiveAIDataSource, getDataKey: $req")
        return req
    }

    override fun createLiveData(req: String): MultiLiveData<String, LiveAIResult> {
        TaggedLog.info("LiveAIDataSource","LiveAIDataSource, createLiveData: $req")
        return LiveAILiveData(this, req)
    }
}
