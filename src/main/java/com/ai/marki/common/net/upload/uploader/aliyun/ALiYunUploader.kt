/*
 * Uploads a local file or a content URI to Alibaba Cloud OSS using the STS credentials and
 * endpoint carried by UploadInfo. Two entry points are offered: one suspending call that returns a
 * single result, and one Flow that reports progress. Both first call buildUploadRequest, which
 * runs on the IO dispatcher, reuses or rebuilds the shared OSS client under a lock, draws an
 * object name from a counter and takes the URL from uploadInfo.getUrl. The SDK's async put then
 * runs the upload, and its callbacks are bridged into a continuation or a channel. Failures are
 * reported to statistics and to the token manager, and cancelling the caller cancels the SDK task.
 */
package com.ai.marki.common.net.upload.uploader.aliyun

import android.net.Uri
import android.os.SystemClock
import com.ai.marki.common.bean.UploadDirType
import com.ai.marki.common.net.upload.UploadResult
import com.ai.marki.common.net.upload.token.FileEntity
import com.ai.marki.common.net.upload.token.UploadInfo
import com.ai.marki.common.net.upload.token.UploadTokenManager
import com.ai.marki.common.net.upload.uploader.IUploader
import com.ai.marki.common.statistic.StatisticManager
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.OSSLogToFileUtils
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tv.athena.util.RuntimeInfo
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * One instance keeps a single OSS client across calls and rebuilds it only when the credentials or
 * the endpoint change.
 */
public class ALiYunUploader(val uploadTokenManager: UploadTokenManager) : IUploader {

    /**
     * Assigned only inside createOssIfNeed. buildUploadRequest reads it only after that call
     * returns, so it is never read before it is set.
     */
    private lateinit var mOss: OSS
    private lateinit var mTokenProvider: OSSStsTokenCredentialProvider
    private lateinit var mEndPoint: String

    private val mutex = Mutex()
    /**
     * Covers both creating and reading mOss, so a concurrent call cannot swap the client between
     * those two steps. The inner mutex only guards the compare-and-rebuild; since the two locks
     * are distinct, the nesting does not deadlock.
     */
    private val clientMutex = Mutex()
    /**
     * Seeded with elapsedRealtime, and getAndIncrement hands each request a distinct value within
     * this instance. For example, a seed of 5000 gives 5000 to the first request and 5001 to the
     * next.
     */
    private val fileNameCounter = AtomicLong(SystemClock.elapsedRealtime())

    private suspend fun createOssIfNeed(
        accessKeyId: String, accessKeySecret: String, securityToken: String, endPoint: String
    ) {
        val newEndPoint = if (endPoint.startsWith("http")) {
            endPoint
        } else {
            "https://$endPoint"
        }
        mutex.withLock {
            // The client is reused only when all four values match the cached ones. Any change,
            // such as a refreshed security token, falls through and builds a new client.
            if (::mTokenProvider.isInitialized
                && ::mEndPoint.isInitialized
                && mTokenProvider.accessKeyId == accessKeyId
                && mTokenProvider.secretKeyId == accessKeySecret
                && mTokenProvider.securityToken == securityToken
                && mEndPoint == newEndPoint
            ) {
                // The endpoint and token remain unchanged, so there's no need to create the oss instance repeatedly.
                return
            }
            TaggedLog.i(TAG, "create oss object")
            val tmpTokenProvider =
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken)
            this.mTokenProvider = tmpTokenProvider
            this.mEndPoint = newEndPoint

            // 15-second connect and socket timeouts, at most 5 concurrent requests, and up to 2
            // retries done by the SDK itself.
            val conf = ClientConfiguration().apply {
                connectionTimeout = 15_000 // 连接超时15秒
                socketTimeout = 15_000     // Socket 超时15秒
                maxConcurrentRequest = 5   // 最大并发请求数
                maxErrorRetry = 2          // 最多重试次数
            }

            // Enable OSS SDK logging without writing to the SD card
            OSSLogToFileUtils.getInstance().setUseSdCard(false)
            OSSLog.enableLog()

            mOss = OSSClient(RuntimeInfo.getAppContext(), newEndPoint, tmpTokenProvider, conf)
        }
    }

    /**
     * Prefers the client exception's message, then the service exception's string form, then a
     * generic text.
     */
    private fun errorMessage(clientException: ClientException?, serviceException: ServiceException?): String =
        when {
            clientException != null -> clientException.message ?: "未知客户端错误"
            serviceException != null -> serviceException.toString()
            else -> "未知异常"
        }

    override suspend fun uploadFile(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadInfo: UploadInfo,
        uploadDirType: UploadDirType
    ): UploadResult {
        val uploadRequest = buildUploadRequest(filePath, fileEntity, uploadInfo, uploadDirType)
        // Bridges the SDK's callback API into a suspension. The continuation is resumed exactly
        // once, from whichever callback fires, unless the coroutine was already cancelled.
        return suspendCancellableCoroutine { continuation ->
            val request = if (uploadRequest.uploadFilePath.isNotEmpty()) {
                PutObjectRequest(uploadRequest.getBucketName(), uploadRequest.objectName, uploadRequest.uploadFilePath)
            } else {
                PutObjectRequest(uploadRequest.getBucketName(), uploadRequest.objectName, uploadRequest.uploadUri)
            }
            // 设置 cache TTL
            request.metadata = ObjectMetadata().apply {
                // 31536000 seconds is 365 days, so the uploaded object may be cached publicly for
                // a year.
                cacheControl = "public,max-age=31536000"
            }
            val task = uploadRequest.oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onFailure(
                    p0: PutObjectRequest?,
                    clientExcepion: ClientException?,
                    serviceException: ServiceException?
                ) {
                    TaggedLog.e(TAG, "uploadFile onFailure msg=${errorMessage(clientExcepion, serviceException)}")

                    // The client exception wins over the service exception; an IOException is the
                    // fallback when the SDK passes neither.
                    val e = clientExcepion ?: serviceException ?: IOException("upload file fail")
                    StatisticManager.instance.reportException(IOException("uploadFile fail", e))
                    // Runs before the cancellation check, so the token manager still sees the
                    // classified error even when no one is waiting for the result.
                    uploadTokenManager.checkErrorIsNeedResort(uploadRequest.uploadInfo, AliYunErrorClassifier.getErrorType(clientExcepion, serviceException))

                    // After cancellation the continuation must not be resumed, so the failure is
                    // only logged.
                    if (continuation.isCancelled) {
                        TaggedLog.e(TAG, e, "uploadFile fail. isCancelled")
                        return
                    }
                    continuation.resumeWithException(e)
                }

                override fun onSuccess(p0: PutObjectRequest?, result: PutObjectResult?) {
                    val uploadResult = UploadResult(uploadRequest.uploadFilePath, uploadRequest.uploadUri, uploadRequest.url)
                    TaggedLog.i(TAG, "uploadFile onSuccess uploadResult $result")
                    if (continuation.isCancelled) {
                        TaggedLog.e(TAG, "uploadFile fail. isCancelled result=$uploadResult")
                        return
                    }
                    continuation.resume(uploadResult)
                }
            })

            // Cancelling the coroutine cancels the SDK task. A callback may still arrive
            // afterwards, which is why both callbacks check isCancelled.
            continuation.invokeOnCancellation {
                TaggedLog.i(TAG, "invokeOnCancellation")
                task.cancel()
            }
        }
    }

    override fun uploadFileWithProgress(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadInfo: UploadInfo,
        uploadDirType: UploadDirType
    ): Flow<UploadResult> = channelFlow {
        val uploadRequest = buildUploadRequest(filePath, fileEntity, uploadInfo, uploadDirType)
        val request = if (uploadRequest.uploadFilePath.isNotEmpty()) {
            PutObjectRequest(uploadRequest.getBucketName(), uploadRequest.objectName, uploadRequest.uploadFilePath)
        } else {
            PutObjectRequest(uploadRequest.getBucketName(), uploadRequest.objectName, uploadRequest.uploadUri)
        }
        // 设置 cache TTL
        request.metadata = ObjectMetadata().apply {
            cacheControl = "public,max-age=31536000"
        }
        // The total comes from the file's length, else from fileEntity.size, else 0. With a total
        // of 0, every progress value clamps to 0 and fails the realCurrent < totalSize test, so
        // only the final success result is emitted.
        val totalSize = if (!filePath.isNullOrEmpty()) File(filePath).length() else fileEntity?.size ?: 0L
        // Keeps reported progress from going backwards when the SDK reports a smaller value.
        var lastCurrentSize = 0L
        request.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize2 ->
            if (lastCurrentSize > currentSize || currentSize > totalSize || totalSize != totalSize2) {
                TaggedLog.i(
                    TAG,
                    "uploadFileWithProgress lastCurrentSize=$lastCurrentSize currentSize=$currentSize totalSize=$totalSize totalSize2=$totalSize2"
                )
            }
            lastCurrentSize = maxOf(lastCurrentSize, currentSize)
            // With a total of 1000 and reports of 400, 300, 1200, lastCurrentSize becomes 400,
            // 400, 1200 and realCurrent 400, 400, 1000. The last one is not sent, because
            // completion is emitted only by onSuccess.
            val realCurrent = minOf(lastCurrentSize, totalSize)
            val result = UploadResult(uploadRequest.uploadFilePath, uploadRequest.uploadUri, uploadRequest.url, realCurrent >= totalSize, realCurrent, totalSize)
            if (realCurrent < totalSize) {
                try {
                    // trySend never blocks the SDK thread. Together with the conflated buffer, an
                    // unread progress value is replaced by the newer one.
                    channel.trySend(result)
                } catch (e: Throwable) {
                    TaggedLog.e(TAG, e, "uploadFileWithProgress offer fail. result=$result")
                }
            }
        }
        val task = uploadRequest.oss.asyncPutObject(request, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onFailure(
                p0: PutObjectRequest?,
                clientExcepion: ClientException?,
                serviceException: ServiceException?
            ) {
                TaggedLog.e(TAG, "uploadFileWithProgress onFailure msg=${errorMessage(clientExcepion, serviceException)}")

                // The fallback here is a RuntimeException. Closing the channel with e makes the
                // collector's flow throw it.
                val e = clientExcepion ?: serviceException ?: RuntimeException("upload file fail")
                StatisticManager.instance.reportException(IOException("uploadFileWithProgress fail", e))
                uploadTokenManager.checkErrorIsNeedResort(uploadRequest.uploadInfo, AliYunErrorClassifier.getErrorType(clientExcepion, serviceException))
                channel.close(e)
            }

            override fun onSuccess(p0: PutObjectRequest?, result: PutObjectResult?) {
                TaggedLog.i(TAG, "onSuccess path=${uploadRequest.uploadFilePath} uri=${uploadRequest.uploadUri} url=${uploadRequest.url} result=$result tag=${result?.eTag}")
                val uploadResult =
                    UploadResult(uploadRequest.uploadFilePath, uploadRequest.uploadUri, uploadRequest.url, true, totalSize, totalSize)
                try {
                    // The final result is marked complete with current equal to total. The close
                    // in finally ends the flow even if this send fails.
                    channel.trySend(uploadResult)
                } catch (e: Throwable) {
                    TaggedLog.e(TAG, e, "uploadFileWithProgress offer fail2. result=$uploadResult")
                } finally {
                    channel.close()
                }
            }
        })

        // Keeps the producer alive until a callback closes the channel or the collector cancels.
        // task.cancel runs in both cases.
        awaitClose {
            TaggedLog.i(TAG, "awaitClose filePath=$filePath uri=${fileEntity?.uri} isCancel=${task.isCanceled}")
            task.cancel()
        }
    }.buffer(Channel.CONFLATED) // 保证线程不被阻塞，上游会随着主动cancel停止发射数据

    /**
     * Runs on IO because it touches the file system and may construct the OSS client.
     */
    private suspend fun buildUploadRequest(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadInfo: UploadInfo,
        uploadDirType: UploadDirType
    ) = withContext(Dispatchers.IO) {
        // For a path, File.extension is the text after the last dot, or empty if there is none.
        // Without a path, it falls back to fileEntity.fileNameExt, then to an empty string.
        val fileNameExt = if (filePath.isNullOrEmpty()) fileEntity?.fileNameExt ?: "" else File(filePath).extension
        TaggedLog.i(
            TAG,
            "buildUploadRequest path=[$filePath] uri=[${fileEntity?.uri}]," +
                "fileNameExt=${fileEntity?.fileNameExt},extension=$fileNameExt,uploadDirType=$uploadDirType"
        )
        val oss = clientMutex.withLock {
            createOssIfNeed(
                uploadInfo.accessKeyId,
                uploadInfo.accessKeySecret,
                uploadInfo.securityToken,
                uploadInfo.endPoint
            )
            mOss
        }
        // Each call takes a fresh counter value, so two uploads with the same dir type and
        // extension get different values for getFileName.
        val fileName = uploadInfo.getFileName(
            uploadDirType,
            fileNameCounter.getAndIncrement(),
            fileNameExt
        )
        val url = uploadInfo.getUrl(fileName)
        // A null path becomes "" and a missing entity becomes Uri.EMPTY. The uploaders then pick
        // the path constructor whenever the path is non-empty.
        AliYunUploadRequest(url, fileName, filePath.orEmpty(), fileEntity?.uri ?: Uri.EMPTY, oss, uploadInfo, uploadDirType)
            .also {
                TaggedLog.i(TAG, "UploadRequest=$it")
            }
    }

    public companion object {
        private const val TAG = "ALiYunUploader"
    }
}
