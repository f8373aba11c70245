/*
 * Links a file download back to a suspended coroutine. The continuation receives the url on
 * success or an empty string on failure, and either outcome turns the activity's full-screen
 * bridge off.
 */
package com.ai.marki.webview

import android.util.Log
import com.dralavo.storage.downloader.FileCallback
import com.dralavo.storage.downloader.RequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class VideoDownloadCallback(
    private val continuation: Continuation<String?>,
    private val url: String,
    private val activity: InternalWebViewActivity
) : FileCallback<RequestResult<*>> {

    override fun onFailure(tag: Any?, data: RequestResult<*>?) {
        activity.setFullScreenBridge(false)
        // The caller tells failure from success by this empty result rather than by an exception.
        continuation.resume("")
        Log.e("InternalWebView", "toDownVideoUrl video下载失败," + data?.content)
    }

    override fun onSuccess(tag: Any?, data: RequestResult<*>?) {
        continuation.resume(url)
        activity.setFullScreenBridge(false)
    }

    override fun onLoading(tag: Any?, data: RequestResult<*>?) {
        super.onLoading(tag, data)
    }
}
