/*
 * Uploads a local file or a content Uri to Tencent COS, either as one suspend call that returns a
 * single result or as a flow of progress results. Both paths first build a TencentUploadRequest on
 * the IO dispatcher. That step reuses a shared CosXmlService, or rebuilds it under a mutex when
 * the credentials differ from the last ones, and gives the object a counter-based name. Each
 * upload then gets its own TransferManager and task, and COS result callbacks either resume the
 * suspended caller or feed and close the flow's channel. On failure the exception is reported and
 * its classified error type is passed to the token manager; cancelling the caller cancels the
 * transfer task.
 */
package com.ai.marki.common.net.upload.uploader.tencent

import android.net.Uri
import android.os.SystemClock
import com.ai.marki.common.bean.UploadDirType
import com.ai.marki.common.net.upload.UploadResult
import com.ai.marki.common.net.upload.UploadStatisticsManagement
import com.ai.marki.common.net.upload.token.FileEntity
import com.ai.marki.common.net.upload.token.UploadInfo
import com.ai.marki.common.net.upload.token.UploadTokenManager
import com.ai.marki.common.net.upload.uploader.IUploader
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.NtpClient
import com.dralavo.log.TaggedLog
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.logger.AndroidLogcatAdapter
import com.tencent.qcloud.core.logger.FileLogAdapter
import com.tencent.qcloud.core.logger.QCloudLogger
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resumeWithException
import kotlin.math.max
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tv.athena.util.RuntimeInfo

class TencentUploader(private val uploadTokenManager: UploadTokenManager) : IUploader {
    /**
     * Seeded once from elapsedRealtime, then getAndIncrement gives each request in this instance a
     * distinct value for getFileName; for example, a seed of 5000 yields 5000, 5001 and so on.
     */
    private val uploadCounter = AtomicLong(SystemClock.elapsedRealtime())

    override suspend fun uploadFile(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadInfo: UploadInfo,
        uploadDirType: UploadDirType
    ): UploadResult {
        // Built before suspending because building itself suspends, so any exception it throws
        // reaches the caller before a transfer starts.
        val uploadRequest = buildUploadRequest(filePath, fileEntity, uploadInfo, uploadDirType)
        return suspendCancellableCoroutine {
            val transferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(uploadRequest.cos, transferConfig)
            // A non-empty path selects the file-path upload; otherwise the Uri is used, which is
            // Uri.EMPTY when no FileEntity was given.
            val uploadTask = if (uploadRequest.uploadFilePath.isNotEmpty()){
                transferManager.upload(uploadRequest.getBucketName(), uploadRequest.objectName, uploadRequest.uploadFilePath,null)
            }else{
                transferManager.upload(uploadRequest.getBucketName(), uploadRequest.objectName, uploadRequest.uploadUri,null)
            }

            // The listener owns the continuation and resumes it once, from either onSuccess or
            // onFail, unless the continuation is already cancelled.
            uploadTask.setCosXmlResultListener(
                UploadResultListener(uploadRequest, it, this@TencentUploader)
            )

            // Cancelling the coroutine cancels the COS task; a later callback then sees
            // isCancelled and does not resume.
            it.invokeOnCancellation {
                TaggedLog.info(TAG, "uploadFile invokeOnCancellation")
                uploadTask.cancel()
            }
        }
    }


    override fun uploadFileWithProgress(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadInfo: UploadInfo,
        uploadDirType: UploadDirType
    ): Flow<UploadResult> {
        // The conflated buffer means a slow collector sees only the newest progress item, but the
        // last item sent before the channel closes is still delivered.
        return channelFlow {
            val uploadRequest = buildUploadRequest(filePath, fileEntity, uploadInfo, uploadDirType)
            val transferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(uploadRequest.cos, transferConfig)
            val uploadTask = if (uploadRequest.uploadFilePath.isNotEmpty()){
                transferManager.upload(uploadRequest.getBucketName(), uploadRequest.objectName, uploadRequest.uploadFilePath,null)
            }else{
                transferManager.upload(uploadRequest.getBucketName(), uploadRequest.objectName, uploadRequest.uploadUri,null)
            }

            // The total comes from the file length or FileEntity.size, or 0 if neither is set; all
            // progress math uses this value, not the SDK's reported total.
            val totalSize = if (!filePath.isNullOrEmpty()){
                File(filePath).length()
            }else{
                fileEntity?.size ?: 0L
            }

            // Running maximum of the reported bytes, captured by the callback closure.
            var lastSize = 0L
            uploadTask.setCosXmlProgressListener { currentSize, _totalSize ->
                if (lastSize > currentSize || currentSize > totalSize || totalSize != _totalSize){
                    TaggedLog.info(TAG, "uploadFileWithProgress lastCurrentSize=${lastSize}" +
                            " currentSize=${currentSize} totalSize=${totalSize} totalSize2=${_totalSize}")
                }
                // progress never goes backwards and never exceeds the total size
                lastSize = max(lastSize,currentSize)
                // With a total of 1000 and reports of 400, 300 and 1200, lastSize becomes 400, 400
                // and 1200, and the clamped values are 400, 400 and 1000.
                val newTempSize = lastSize.coerceAtMost(totalSize)
                val result = UploadResult(
                    uploadRequest.uploadFilePath,
                    uploadRequest.uploadUri,
                    uploadRequest.url,
                    newTempSize >= totalSize,
                    newTempSize,
                    totalSize,
                )

                // Only partial progress is sent from here; the completed item comes from
                // ProgressResultListener.onSuccess. A total of 0 therefore sends nothing from this
                // callback.
                if (newTempSize < totalSize) {
                    try {
                        // trySend does not suspend, so it can be called from the SDK callback; a
                        // full or closed channel gives a failed result instead of blocking.
                        channel.trySend(result)
                    } catch (e: Throwable) {
                        TaggedLog.error(
                            TAG,
                            e,
                            "uploadFileWithProgress offer fail. result=$result"
                        )
                    }
                }
            }

            uploadTask.setCosXmlResultListener(
                ProgressResultListener(uploadRequest, totalSize, this, this@TencentUploader)
            )

            // Keeps the flow open until the listener closes the channel or the collector cancels;
            // in either case the task is cancelled on exit.
            awaitClose {
                TaggedLog.info(TAG, "awaitClose filePath=${filePath} uri=${fileEntity?.uri}")
                uploadTask.cancel()
            }
        }.buffer(Channel.CONFLATED)
    }

    /**
     * Maps the task outcome to the flow's final item or to a failure of the flow.
     */
    class ProgressResultListener(
        private val uploadRequest: TencentUploadRequest,
        private val totalSize: Long,
        private val scope: ProducerScope<UploadResult>,
        private val uploader: TencentUploader,
    ) : CosXmlResultListener {
        override fun onFail(
            cosXmlRequest: CosXmlRequest,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?
        ) {
            // Prefers the client exception, then the service exception, then a generic error.
            val msg = clientException ?: serviceException ?: RuntimeException("upload file fail")
            TaggedLog.error(TAG,"uploadFileWithProgress onFailure msg=$msg")
            StatisticManager.instance.reportException(IOException("uploadFileWithProgress fail", msg))
            // Runs before the channel is closed, so the token manager sees the error type for this
            // request's uploadInfo even if the collector is already gone.
            uploader.getTokenManager().checkErrorIsNeedResort(
                uploadRequest.uploadInfo,
                TencentErrorClassifier.getErrorType(clientException, serviceException)
            )
            // Closing with a cause makes the collector's flow throw this exception.
            scope.channel.close(msg)
        }

        override fun onSuccess(cosXmlRequest: CosXmlRequest, result: CosXmlResult) {
            TaggedLog.info(
                TAG,
                "onSuccess path=${uploadRequest.uploadFilePath} uri=${uploadRequest.uploadUri}" +
                        " url=${uploadRequest.url} result=$result"
            )
            // Marks the upload complete with totalSize as both the uploaded and the total bytes,
            // whatever progress was last reported.
            val curUploadResult = UploadResult(
                uploadRequest.uploadFilePath,
                uploadRequest.uploadUri,
                uploadRequest.url,
                true,
                totalSize,
                totalSize,
            )
            try {
                scope.channel.trySend(
                    curUploadResult
                )
            } catch (e: Throwable) {
                TaggedLog.error(
                    TAG,
                    e,
                    "uploadFileWithProgress offer fail2. result=$curUploadResult"
                )
            } finally {
                // Closes in finally so awaitClose returns even if sending the final item fails.
                scope.channel.close()
            }
        }

    }

    private suspend fun buildUploadRequest(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadInfo: UploadInfo,
        uploadDirType: UploadDirType
    ): TencentUploadRequest {
        // Runs on the IO dispatcher, including the mutex-guarded service creation.
        return withContext(Dispatchers.IO) {
            // The extension comes from the path if one is given, else from the entity's
            // fileNameExt, else it is empty.
            val extension = if (!filePath.isNullOrEmpty()) {
                File(filePath).extension
            } else {
                fileEntity?.fileNameExt ?: ""
            }

            TaggedLog.info(
                TAG,
                "buildUploadRequest path=[$filePath] uri=[${fileEntity?.uri}]," +
                        "fileNameExt=${fileEntity?.fileNameExt},extension=${extension}"
            )
            val cos = createCosIfNeed(uploadInfo)
            // The object name depends on the dir type, the counter value and the extension; the
            // URL is then derived from that name.
            val objectName = uploadInfo.getFileName(uploadDirType, uploadCounter.getAndIncrement(),extension)
            val url = uploadInfo.getUrl(objectName)
            // A null path becomes "" and a null Uri becomes Uri.EMPTY, which the upload methods
            // use to choose the source.
            TencentUploadRequest(
                url,
                objectName,
                filePath ?: "",
                fileEntity?.uri ?: Uri.EMPTY,
                cos ?: throw UninitializedPropertyAccessException("mCos"),
                uploadInfo,
                uploadDirType
            ).apply {
                TaggedLog.info(TAG, "UploadRequest=$this")
            }
        }
    }

    /**
     * Bridges the COS result callbacks of uploadFile to its suspended coroutine.
     */
    class UploadResultListener(
        private val uploadRequest: TencentUploadRequest,
        private val continuation: CancellableContinuation<UploadResult>,
        private val uploader: TencentUploader,
    ) : CosXmlResultListener {
        override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
            val uploadResult = UploadResult(
                uploadRequest.uploadFilePath,
                uploadRequest.uploadUri,
                uploadRequest.url
            )
            TaggedLog.info(TAG, "uploadFile onSuccess uploadResult $uploadResult")
            // Checked because resuming a cancelled continuation would be pointless; the result is
            // only logged.
            if (continuation.isCancelled) {
                TaggedLog.error(TAG, "uploadFile fail. isCancelled result=$uploadResult")
                return
            } else {
                continuation.resumeWith(Result.success(uploadResult))
            }
        }

        override fun onFail(
            request: CosXmlRequest,
            clientException: CosXmlClientException?,
            serviceException: CosXmlServiceException?
        ) {
            val throwable =
                clientException ?: serviceException ?: IOException("upload file fail")
            TaggedLog.error(TAG, "uploadFile onFailure msg=$throwable")
            StatisticManager.instance.reportException(
                IOException(
                    "uploadFile fail",
                    throwable
                )
            )
            // The exception report and the token check run before the cancel check, so they happen
            // even for a cancelled upload.
            uploader.getTokenManager().checkErrorIsNeedResort(
                uploadRequest.uploadInfo,
                TencentErrorClassifier.getErrorType(clientException, serviceException)
            )
            if (continuation.isCancelled) {
                TaggedLog.error(
                    TAG,
                    throwable,
                    "uploadFile fail. isCancelled"
                )
                return
            } else {
                continuation.resumeWithException(throwable)
            }
        }

    }

    /**
     * Returns the shared service, building a new one when none exists or when isSameInfo says the
     * credentials changed.
     */
    private suspend fun createCosIfNeed(uploadInfo: UploadInfo): CosXmlService? {
        // The mutex stops concurrent uploads from each building a service for the same
        // credentials. The service is read under it, so a request keeps the one built for its own
        // credentials.
        return mutex.withLock {
            if (cosService == null || currentUploadInfo?.isSameInfo(
                    uploadInfo
                ) != true
            ) {
                TaggedLog.info(
                    TAG,
                    "【create cos object】" +
                            " not init: ${cosService == null}" +
                            " same: ${currentUploadInfo?.isSameInfo(uploadInfo)}"
                )
                // Time in seconds from the NTP clock; the credentials are valid from now until now
                // plus expireTime, so now 1000 with expireTime 1800 gives an end of 2800.
                val curTimestamp = NtpClient.instance.currentTimeMillis() / 1000
                val credentialProvider = TencentCredentialProvider(
                    uploadInfo.accessKeyId,
                    uploadInfo.accessKeySecret,
                    uploadInfo.securityToken,
                    curTimestamp,
                    curTimestamp + uploadInfo.expireTime
                )
                // Uses HTTPS, 15-second connect and socket timeouts, and debug mode from the
                // statistics setting.
                val serviceConfig = CosXmlServiceConfig.Builder()
                    .setRegion(uploadInfo.region)
                    .setDebuggable(UploadStatisticsManagement.instance.isTencentCosLogOpen())
                    .isHttps(true)
                    .setConnectionTimeout(15000)
                    .setSocketTimeout(15000)
                    .builder()
                // Runs on every rebuild while debug is on, adding the logcat adapter and, if
                // available, the file adapter.
                if (serviceConfig.isDebuggable()) {
                    val fileLogAdapter = FileLogAdapter.getInstance(RuntimeInfo.getAppContext(), "TencentCosLog")
                    if (fileLogAdapter != null) {
                        QCloudLogger.addAdapter(fileLogAdapter)
                    }
                    QCloudLogger.addAdapter(AndroidLogcatAdapter())
                }
                // Updated together with the service so the next comparison checks against the
                // credentials this service uses.
                currentUploadInfo = uploadInfo
                cosService = CosXmlService(
                    RuntimeInfo.getAppContext(),
                    serviceConfig,
                    credentialProvider
                )
            }
            cosService
        }
    }

    /**
     * This field and cosService are read and written only inside mutex.withLock.
     */
    private var currentUploadInfo: UploadInfo? = null
    private val mutex = Mutex()
    private var cosService: CosXmlService? = null

    /**
     * Lets the static listener classes reach the token manager after a failure.
     */
    fun getTokenManager(): UploadTokenManager = uploadTokenManager

    companion object{
        private const val TAG = "TencentUploader"
    }
}
