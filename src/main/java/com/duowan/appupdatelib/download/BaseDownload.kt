/*
 * Declares the download steps: startDownload begins a request, perfomRequest runs it,
 * processResponse consumes the reply, and onCancel cancels it.
 */
package com.duowan.appupdatelib.download

import com.duowan.appupdatelib.bean.UpdateEntity
import java.io.IOException
import okhttp3.Request
import okhttp3.Response

interface BaseDownload {

    @Throws(IOException::class)
    fun onCancel(progress: Long)

    fun perfomRequest(request: Request, updateEntity: UpdateEntity)

    @Throws(IOException::class)
    fun processResponse(response: Response, updateEntity: UpdateEntity)
    fun startDownload()
    val curProgress: Int
}
