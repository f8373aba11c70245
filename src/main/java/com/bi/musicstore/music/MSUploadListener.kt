/*
 * Callbacks for IMusicService.uploadFile: progress, success with the uploaded URL, failure, and
 * cancellation polling.
 */
package com.bi.musicstore.music

interface MSUploadListener {

    fun isCancel() : Boolean
    fun onFailed(code: Int, message: String?, throwable: Throwable?)
    fun onSuccess(filepath:String, url:String)
    fun onProgress(progress: Float)

}
