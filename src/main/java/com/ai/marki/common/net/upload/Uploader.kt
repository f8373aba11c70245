/*
 * Runs file uploads through UploaderFactory and adds a shared retry layer on top. Each call takes
 * the caller's UploadExtentInfo, or builds one with a fresh id and 4 retries, and registers an
 * UploadTask under that uploadId in uploadTasks. needRetry and decrementRetry read and update that
 * entry's remainRetry, so the entry must be registered before any failure is handled.
 * retryUploadFile always retries through the non-progress factory upload, even for the progress
 * flow. The entry is removed in finally for the suspend call and in awaitClose for the flow, so
 * the map only holds uploads still in progress.
 */
package com.ai.marki.common.net.upload

import com.ai.marki.common.bean.UploadDirType
import com.ai.marki.common.net.upload.token.FileEntity
import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.common.net.upload.uploader.UploaderFactory
import com.ai.marki.common.util.NtpClient
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * 上传入口 Uploader
 *
 * 使用要求：
 * - 调用try-catch捕获异常
 *
 * uploadFile / uploadFileWithProgress 生成 UploadExtentInfo，负责记录任务状态以及执行整个上传过程的重试操作
 */
object Uploader {
    private const val TAG = "UploadFile"

    // 全局上传记录
    private val uploadTasks = ConcurrentHashMap<String, UploadTask>()

    // 未指定上传信息时用于生成 uploadId
    private val uploadIdCounter = AtomicLong(NtpClient.currentTimeMillis() * 2)

    /**
     * 不带进度上传文件
     * @param filePath 上传文件路径
     * @param fileEntity 上传媒体entity
     * @param uploadExtentInfo 上传信息
     * @param uploadDirType 上传文件的父目录
     * @return 上传结果
     */
    @Throws(Exception::class)
    suspend fun uploadFile(
        filePath: String? = null,
        fileEntity: FileEntity? = null,
        uploadExtentInfo: UploadExtentInfo? = null,
        uploadDirType: UploadDirType = UploadDirType.PUBLIC
    ): UploadResult? {
        val uploadExtentInfoNew = uploadExtentInfo ?: UploadExtentInfo(
            uploadId = uploadIdCounter.incrementAndGet().toString(),
            retryCount = 4,
        )
        return try {
            // UploadTask is built from the id and the configured retryCount. needRetry and
            // decrementRetry find the remaining count only through this map entry; without it they
            // read 0 and never retry.
            uploadTasks[uploadExtentInfoNew.uploadId] = UploadTask(uploadExtentInfoNew.uploadId, uploadExtentInfoNew.retryCount)
            TaggedLog.info(TAG, "uploadFileNew start UploadTask=${uploadTasks[uploadExtentInfoNew.uploadId]},filePath=$filePath,fileEntity=${fileEntity?.uri}")
            val result = UploaderFactory.uploadFile(filePath, fileEntity, uploadExtentInfoNew, uploadDirType)
            TaggedLog.warn(TAG, "uploadFileNew complete success uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri},\nresult=$result")
            result
        } catch (e: Exception) {
            // A CancellationException, a retryCount of 0 or no remaining retries rethrows the
            // original exception without any retry.
            if (!needRetry(uploadExtentInfoNew, e)) {
                TaggedLog.error(TAG, e, "uploadFileNew Exception no Retry uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
                throw e
            }
            TaggedLog.info(TAG, "uploadFileNew Exception startRetry uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
            // A null result means every retry failed or was refused. The first exception is
            // rethrown, not the last retry's exception.
            val result = retryUploadFile(filePath, fileEntity, uploadExtentInfoNew, uploadDirType)
            if (result == null) {
                TaggedLog.error(TAG, e, "uploadFileNew Exception needRetry fail uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
                throw e
            }
            TaggedLog.warn(TAG, "uploadFileNew Exception needRetry success uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
            // Only filePath, fileUri and url are copied from the retry result; complete is forced
            // to true.
            UploadResult(
                filePath = result.filePath,
                fileUri = result.fileUri,
                url = result.url,
                complete = true
            )
        } finally {
            // This runs on success, on rethrow and on cancellation, so a finished upload never
            // keeps its map entry.
            uploadTasks.remove(uploadExtentInfoNew.uploadId)
            TaggedLog.info(TAG, "uploadFileNew finally uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
        }
    }

    // 带进度的上传文件
    fun uploadFileWithProgress(
        filePath: String? = null,
        fileEntity: FileEntity? = null,
        uploadExtentInfo: UploadExtentInfo? = null,
        uploadDirType: UploadDirType = UploadDirType.PUBLIC
    ): Flow<UploadResult> = channelFlow {
        val uploadExtentInfoNew = uploadExtentInfo ?: UploadExtentInfo(
            uploadId = uploadIdCounter.incrementAndGet().toString(),
            retryCount = 4,
        )
        try {
            uploadTasks[uploadExtentInfoNew.uploadId] = UploadTask(uploadExtentInfoNew.uploadId, uploadExtentInfoNew.retryCount)
            TaggedLog.info(TAG, "uploadFileWithProgressNew start UploadTask=${uploadTasks[uploadExtentInfoNew.uploadId]},filePath=$filePath,fileEntity=${fileEntity?.uri}")
            val flow = UploaderFactory.uploadFileWithProgress(filePath, fileEntity, uploadExtentInfoNew, uploadDirType)
            // Every progress item from the factory flow is forwarded to the channel. An exception
            // thrown by the factory flow ends the collection and reaches the outer catch.
            flow.collect { uploadResult ->
                try {
                    if (uploadResult.isComplete) {
                        TaggedLog.warn(TAG, "uploadFileWithProgressNew complete success uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}\nresult=$uploadResult")
                    }
                    // .buffer(Channel.CONFLATED) fuses with channelFlow, so this channel keeps
                    // only the newest item. trySend then does not fail on a slow collector, but
                    // intermediate progress values can be dropped.
                    trySend(uploadResult)
                } catch (e: Exception) {
                    TaggedLog.error(TAG, e, "uploadFileWithProgressNew trySend Exception uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
                }
            }
        } catch (e: Exception) {
            if (!needRetry(uploadExtentInfoNew, e)) {
                TaggedLog.error(TAG, e, "uploadFileWithProgressNew Exception no Retry uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
                // Closing with the cause makes the collector receive the exception instead of a
                // normal completion.
                channel.close(e)
            } else {
                TaggedLog.info(TAG, "uploadFileWithProgressNew Exception startRetry uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
                // The retry has no progress reporting, so a successful retry emits a single final
                // item with currSize and totalSize set to 100.
                val result = retryUploadFile(filePath, fileEntity, uploadExtentInfoNew, uploadDirType)
                if (result != null) {
                    TaggedLog.warn(TAG, "uploadFileWithProgressNew Exception needRetry success uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
                    trySend(
                        UploadResult(
                            filePath = result.filePath,
                            fileUri = result.fileUri,
                            url = result.url,
                            complete = true,
                            currSize = 100,
                            totalSize = 100
                        )
                    )
                } else {
                    TaggedLog.error(TAG, e, "uploadFileWithProgressNew Exception needRetry fail uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
                    channel.close(e)
                }
            }
        } finally {
            TaggedLog.info(TAG, "uploadFileWithProgressNew finally uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
            // Channel.close returns false on a channel that is already closed, so an earlier
            // close(e) keeps its exception. On the success path, this close lets awaitClose return
            // at once.
            channel.close()
        }

        // awaitClose runs its block once the channel is closed, including when the collector
        // cancels. That makes it the one place where the task entry is removed for the flow
        // variant.
        awaitClose {
            uploadTasks.remove(uploadExtentInfoNew.uploadId)
            TaggedLog.info(TAG, "uploadFileWithProgressNew awaitClose uploadId=${uploadExtentInfoNew.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
        }
    }
    .buffer(Channel.CONFLATED)

    /**
     * Recursive retry: each attempt first uses up one remaining retry and, on failure, asks
     * needRetry again. If remainRetry starts at 4, attempts run with it at 3, 2, 1 and 0. The next
     * needRetry check sees 0 and returns null, so the recursion depth is bounded by remainRetry.
     */
    private suspend fun retryUploadFile(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadExtentInfo: UploadExtentInfo?,
        uploadDirType: UploadDirType
    ): UploadResult? {
        return try {
            // Decrementing before the attempt is what ends the recursion; if the count were never
            // lowered, a failing upload would retry forever.
            decrementRetry(uploadExtentInfo)
            TaggedLog.info(TAG, "retryUploadFile uploadId=${uploadExtentInfo?.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
            UploaderFactory.uploadFile(filePath, fileEntity, uploadExtentInfo, uploadDirType)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "retryUploadFile Exception uploadId=${uploadExtentInfo?.uploadId},filePath=$filePath,fileEntity=${fileEntity?.uri}")
            // Exceptions from the retry attempt itself are handled here and never propagate.
            // Callers see only a result or null.
            if (needRetry(uploadExtentInfo, e)) {
                retryUploadFile(filePath, fileEntity, uploadExtentInfo, uploadDirType)
            } else {
                null
            }
        }
    }

    /**
     * A retry is allowed only when all three hold: the configured retryCount is positive, the
     * task's remaining count is positive, and the exception is not a cancellation. A missing info
     * or a missing map entry counts as 0.
     */
    private fun needRetry(uploadExtentInfo: UploadExtentInfo?, e: Exception): Boolean {
        val retryCount = uploadTasks[uploadExtentInfo?.uploadId ?: ""]?.remainRetry ?: 0
        val originRetryCount = uploadExtentInfo?.retryCount ?: 0
        val isCancel = e is CancellationException
        TaggedLog.warn(
            TAG,
            "needRetry UploadFile: ${uploadExtentInfo?.uploadId} 重试次数: $originRetryCount, 剩余重试次数: $retryCount,isCancel=$isCancel"
        )
        // For example, retryCount 4 with remainRetry 0 returns false. retryCount 4 with
        // remainRetry 2 and an IOException returns true.
        return originRetryCount > 0 && retryCount > 0 && isCancel.not()
    }

    private fun decrementRetry(uploadExtentInfo: UploadExtentInfo?) {
        var retryCount = uploadTasks[uploadExtentInfo?.uploadId ?: ""]?.remainRetry ?: 0
        val originRetryCount = uploadExtentInfo?.retryCount ?: 0
        // The decrement happens only while both counts are positive, so remainRetry never goes
        // below 0. With no map entry, this method only logs.
        if (originRetryCount > 0 && retryCount > 0) {
            uploadTasks[uploadExtentInfo?.uploadId ?: ""]?.let {
                it.remainRetry = --retryCount
            }
        }
        TaggedLog.warn(
            TAG,
            "decRetryCount after UploadFile: ${uploadExtentInfo?.uploadId} 重试次数: $originRetryCount, " + "剩余重试次数: ${uploadTasks[uploadExtentInfo?.uploadId ?: ""]?.remainRetry}"
        )
    }
}
