/*
 * Uploads one local file to an OSS bucket as an asynchronous put and reports it as a stream of
 * events: progress events while bytes are sent, then one final event followed by completion, or a
 * single error. enqueue stores the caller's callback, builds a put request with a long
 * cache-control header and attaches a progress listener. That listener keeps the newest snapshot
 * in lastProgress, and the success handler reads it to fill in sizes for the final event. cancel
 * has an effect only after enqueue has created the task.
 */
package com.dralavo.storage.upload.aliyun

import app.upload.UploadResult
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dralavo.arch.observable.AsyncMultiCall

/**
 * mRequest supplies the bucket, object name, local path, public url and client for this one
 * upload.
 */
internal class AliyunMultiUploadCall(private val mRequest: AliyunUploadRequest) : AsyncMultiCall<UploadResult> {
    /**
     * Null until enqueue runs, so calling cancel first does nothing; a second enqueue replaces it,
     * and cancel then stops only the newest put.
     */
    private var task: OSSAsyncTask<*>? = null
    private var callback: AsyncMultiCall.Callback<UploadResult>? = null
    /**
     * Stays null if the SDK never reports progress, a case onSuccess handles separately.
     */
    private var lastProgress: UploadResult? = null

    override fun enqueue(callback: AsyncMultiCall.Callback<UploadResult>) {
        // Stored before the put starts so that the progress and completion handlers can reach it.
        this.callback = callback
        val putObjectRequest = PutObjectRequest(
            mRequest.bucketName, mRequest.objectName,
            mRequest.uploadFilePath
        )
        val metadata = ObjectMetadata()
        // 31536000 seconds is 365 days; the header is stored with the object, so readers of the
        // url may cache it that long.
        metadata.cacheControl = "public,max-age=31536000"
        putObjectRequest.metadata = metadata
        putObjectRequest.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
            lastProgress = UploadResult(
                filePath = mRequest.uploadFilePath,
                url = mRequest.url,
                complete = currentSize >= totalSize,
                currSize = currentSize,
                totalSize = totalSize
            )
            // Only partial ticks are forwarded: with ticks 400/1000 and 1000/1000, only 400 is
            // emitted, and 1000 is just recorded, so the sole complete event comes from onSuccess.
            if (currentSize < totalSize) {
                // The non-null assertion holds because the field was assigned just above in this
                // same lambda.
                this@AliyunMultiUploadCall.callback?.onNext(lastProgress!!)
            }
        }
        task = mRequest.oss.asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // Copied to a local so the null check smart-casts; the field itself is a var.
                val last = lastProgress
                // No tick was recorded, so the result carries only path and url and leaves the
                // other fields at their defaults.
                val uploadResult = if (last == null) {
                    UploadResult(
                        filePath = this@AliyunMultiUploadCall.mRequest.uploadFilePath,
                        url = this@AliyunMultiUploadCall.mRequest.url
                    )
                } else {
                    // Both sizes come from the last total, so the final event shows 100% even if
                    // the last tick was partial: a last tick of 400/1000 yields 1000/1000.
                    UploadResult(
                        filePath = this@AliyunMultiUploadCall.mRequest.uploadFilePath,
                        url = this@AliyunMultiUploadCall.mRequest.url,
                        complete = true,
                        currSize = last.totalSize,
                        totalSize = last.totalSize
                    )
                }
                // The final result is delivered before onComplete ends the stream.
                this@AliyunMultiUploadCall.callback?.onNext(uploadResult)
                this@AliyunMultiUploadCall.callback?.onComplete()
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                // A client exception wins over a service exception; the generic fallback
                // guarantees onError always gets a non-null throwable.
                val error = clientException ?: serviceException ?: RuntimeException("upload file fail")
                this@AliyunMultiUploadCall.callback?.onError(error)
            }
        })
    }

    override fun cancel() {
        task?.cancel()
    }
}
