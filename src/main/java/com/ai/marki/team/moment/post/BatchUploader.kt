/*
 * Uploads a list of files in parallel and reports their combined progress as a flow of
 * BatchUploadResult snapshots. upload opens a callbackFlow and launches one IO coroutine per path.
 * Each uploadFile either reuses a URL from the shared urlCache or streams progress from Uploader.
 * It records results in uploadedUrls and uploadedSizes, always on Dispatchers.Main, then calls
 * sendResult to push a fresh snapshot. Any upload failure is mapped by translateError to a
 * PostMomentException, and conflated buffering hands collectors only the latest snapshot.
 */
package com.ai.marki.team.moment.post

import androidx.collection.LruCache
import com.ai.marki.common.api.exception.GetUploadTokenException
import com.ai.marki.common.net.upload.UploadResult
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.common.util.NtpClient
import com.ai.marki.team.api.bean.PostMomentException
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.TaggedLog
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 用于批量上传
 */
internal class BatchUploader(private val mFilePaths: List<String>) {

    /**
     * Keyed by path; an entry exists only once that file is finished, either from the cache or
     * from a completed upload.
     */
    private val uploadedUrls: MutableMap<String, String> = mutableMapOf()
    /**
     * Bytes done per path, overwritten by each progress event.
     */
    private val uploadedSizes: MutableMap<String, Long> = mutableMapOf()
    /**
     * Computed once at construction from the file lengths on disk.
     */
    private val totalSize: Long = mFilePaths.map { File(it).length() }.sum()

    /**
     * Example: files of 100 and 300 bytes, the second at 50 bytes sent, gives finishSize 50,
     * complete false, so 50 of 400 is reported; once every path has a URL, totalSize is reported
     * instead of the sum.
     */
    private fun sendResult(channel: SendChannel<BatchUploadResult>) {
        val finishSize = uploadedSizes.entries.map { (_, v) ->
            v
        }.sum()
        val complete = uploadedUrls.size == mFilePaths.size
        val result = BatchUploadResult(
            uploadedUrls,
            complete,
            if (complete) totalSize else finishSize,
            totalSize
        )
        try {
            // trySend never suspends; a failed send is not checked, and only a thrown exception
            // reaches the log below.
            channel.trySend(result)
        } catch (e: Throwable) {
            TaggedLog.error(
                TAG,
                e,
                "batchUploadFile offer fail. result=${result}"
            )
        }
    }

    fun upload(
        extentInfo: UploadExtentInfo?
    ): Flow<BatchUploadResult> {
        return callbackFlow {
            // Used only in the log lines that mark the batch's start and end.
            val taskId = taskIdCounter.incrementAndGet()
            TaggedLog.info(TAG, "开始批量上传文件 taskId=${taskId}  fileCount=${mFilePaths.size}")
            // A PostMomentException thrown by one child cancels its siblings and makes the flow
            // fail with that exception.
            val all = launch(Dispatchers.IO) {
                mFilePaths.forEach {
                    launch {
                        uploadFile(this@callbackFlow.channel, it, extentInfo)
                    }
                }
            }
            // Closing only after every child finishes keeps late progress from being sent to a
            // closed channel.
            all.join()
            TaggedLog.info(TAG, "完成批量上传文件 taskId=${taskId}")
            channel.close()
        }.buffer(Channel.CONFLATED)
    }

    private suspend fun uploadFile(
        channel: SendChannel<BatchUploadResult>,
        path: String,
        extentInfo: UploadExtentInfo?
    ) {
        // Each file gets its own copy, so setting uploadId never touches the caller's object or
        // other files.
        val copy = extentInfo?.copy()
        val md5 = Md5Util.md5(File(path))
        // uploadId joins the caller's taskId and this file's MD5; with a null extentInfo no id is
        // set.
        copy?.uploadId = "${copy?.taskId}_${md5}"
        TaggedLog.info(TAG, "开始上传文件 uploadId=${copy?.uploadId},file=${path}")
        // 先检查本地缓存是否上传过
        val cacheUrl = withContext(Dispatchers.Main) {
            // The cache is keyed by path alone, so a hit depends only on the path string, not on
            // the file's content.
            val url = urlCache[path]
            url?.let {
                uploadedUrls[path] = it
                uploadedSizes[path] = File(path).length()
                sendResult(channel)
            }
            url
        }
        cacheUrl?.let {
            TaggedLog.info(TAG, "之前上传过 复用缓存 file=${path} cacheUrl=${it}")
            return
        }
        try {
            // 执行上传
            Uploader.uploadFileWithProgress(
                path,
                uploadExtentInfo = copy
            )
                .collect {
                    // All map writes happen on Main, so the per-file coroutines never write them
                    // concurrently.
                    withContext(Dispatchers.Main) {
                        if (it.isComplete) {
                            // A completed result without a URL is stored and cached as an empty
                            // string.
                            uploadedUrls[path] = it.url.orEmpty()
                            uploadedSizes[path] = it.totalSize
                            urlCache.put(path, it.url.orEmpty())
                        } else {
                            uploadedSizes[path] = it.currSize
                        }
                        sendResult(channel)
                    }
                }
            TaggedLog.info(TAG, "上传文件成功 file=${path}")
        } catch (e: CancellationException) {
            // Rethrown so that cancellation is not turned into a PostMomentException.
            throw e
        } catch (e: Throwable) {
            TaggedLog.error(TAG, e, "上传文件失败. file=${path}")
            // Always throws, so the failure leaves uploadFile and cancels the whole batch.
            translateError(e)
        }
    }


    /**
     * First argument is the category: 5 token fetch, 6 SDK client error, 7 storage service
     * response, 8 anything else (code "1").
     */
    private fun translateError(e: Throwable): Nothing {
        when (e) {
            is GetUploadTokenException -> throw PostMomentException(
                5,
                e.code.toString(),
                e.message ?: "",
                e
            )

            is ClientException -> {
                // 阿里云上传错误
                throw PostMomentException(
                    6,
                    "",
                    e.message + " isCanceled=" + e.isCanceledException,
                    e
                )
            }

            is ServiceException -> {
                throw PostMomentException(
                    7,
                    e.errorCode,
                    "errorCode=" + e.errorCode + " statusCode=" + e.statusCode,
                    e
                )
            }

            is CosXmlServiceException -> {
                throw PostMomentException(
                    7,
                    e.errorCode,
                    "errorCode=" + e.errorCode + " statusCode=" + e.statusCode,
                    e
                )
            }

            is CosXmlClientException -> {
                // 腾讯云上传错误
                throw PostMomentException(
                    6,
                    "",
                    e.message + " isCanceled=" + (e.errorCode == 30000),
                    e
                )
            }

            else -> throw PostMomentException(
                8,
                "1",
                e.message ?: "",
                e
            )
        }
    }

    /**
     * urlCache is shared by all instances, holds at most 50 paths with least recently used
     * eviction, and is accessed here only on Main.
     */
    companion object {

        private const val TAG = "PostMomentChannel"

        private val taskIdCounter = AtomicLong(NtpClient.currentTimeMillis())

        // 同一个文件的 url 缓存
        private val urlCache = LruCache<String, String>(50)

    }
}
