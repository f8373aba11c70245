/*
 * Callback that receives each result LiveAIAnalyseProvider.setData accepts, together with its arch
 * and model.
 */
package com.ai.marki.live_ai.api

import com.ai.marki.live_ai.api.bean.LiveAIResult

interface OnLiveAIResultListener {

    /**
     * 数据回调
     */
    fun onData(
        arch: String,
        model: String,
        currValue: LiveAIResult?
    )

}
