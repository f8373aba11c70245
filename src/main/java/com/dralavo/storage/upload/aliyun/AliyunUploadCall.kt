/*
 * Uploads one local file to an OSS bucket as a single-result asynchronous call. enqueue builds a
 * put request with a long cache-control header and passes it to the OSS client, then reports
 * exactly one success carrying path and url, or one failure. No progress is tracked. cancel stops
 * the stored task once enqueue has run.
 */
package com.dralavo.storage.upload.aliyun

import app.upload.UploadResult
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dralavo.arch.observable.AsyncCall

internal class AliyunUploadCall(private val mRequest: AliyunUploadRequest) : AsyncCall<UploadResult> {
    /**
     * Null until enqueue, so an earlier cancel does nothing.
     */
    private var task: OSSAsyncTask<*>? = null
    private var callback: AsyncCall.Callback<UploadResult>? = null

    override fun enqueue(callback: AsyncCall.Callback<UploadResult>) {
        this.callback = callback
        val putObjectRequest = PutObjectRequest(
            mRequest.bucketName, mRequest.objectName,
            mRequest.uploadFilePath
        )
        val metadata = ObjectMetadata()
        // 31536000 seconds is 365 days of allowed caching for whoever reads the uploaded object.
        metadata.cacheControl = "public,max-age=31536000"
        putObjectRequest.metadata = metadata
        task = mRequest.oss.asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // Built from the request fields, not from the SDK's PutObjectResult, so the
                // reported url is the one supplied in the request.
                val uploadResult = UploadResult(
                    filePath = this@AliyunUploadCall.mRequest.uploadFilePath,
                    url = this@AliyunUploadCall.mRequest.url
                )
                this@AliyunUploadCall.callback?.onSuccess(uploadResult)
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // A client exception is preferred, then a service exception; the fallback keeps
                // onFailure from receiving null.
                val error = clientException ?: serviceException ?: RuntimeException("upload file fail")
                this@AliyunUploadCall.callback?.onFailure(error)
            }
        })
    }

    override fun cancel() {
        task?.cancel()
    }
}
