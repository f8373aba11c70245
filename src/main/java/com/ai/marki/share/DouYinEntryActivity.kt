/*
 * Receives callbacks from the DouYin open SDK. onCreate builds an API client bound to this
 * activity and passes it the launching intent, and the SDK then calls back into onReq, onResp or
 * onErrorIntent on this same object. Only onResp closes the screen, after logging the response
 * and, for share responses, their error fields.
 */
package com.ai.marki.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.share.Share
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.dralavo.log.TaggedLog
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory as DouyinOpenSdk

/**
 * 抖音 SDK 需要的抖音回调页；
 */
class DouYinEntryActivity : Activity(),IApiEventHandler {

    private var openApi: DouYinOpenApi ?= null
    companion object {
        const val TAG = "DouYinEntryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openApi = DouyinOpenSdk.create(this)
        openApi?.handleIntent(intent, this)
    }

    override fun onResp(resp: com.bytedance.sdk.open.aweme.common.model.BaseResp?) {
        TaggedLog.info(TAG, "onResp $resp")
        // type 4: share response
        if (resp?.type == 4) {
            // The cast assumes that a type 4 response is always a Share.Response. Any other
            // subclass with that type would throw ClassCastException here.
            val response: Share.Response = resp as Share.Response
            TaggedLog.error(TAG, "onResp errorCode=${response.errorCode} subErrorCode=${response.subErrorCode} errorMsg=${response.errorMsg} state=${response.state}")
        }
        finish()
    }

    override fun onErrorIntent(intent: Intent?) {
        TaggedLog.error(TAG, "onErrorIntent $intent")
    }

    override fun onReq(req: com.bytedance.sdk.open.aweme.common.model.BaseReq?) {
        TaggedLog.info(TAG, "onReq $req")
    }

}
