/*
 * Uploads a list of files concurrently and reports their combined progress as a flow of
 * BatchUploadResult snapshots. upload opens a callbackFlow and starts one child coroutine per path
 * on the IO dispatcher, each running uploadInternal. Every per-file step updates uploadedUrls and
 * fileSizes on the Main dispatcher and then calls offerResult to send a snapshot. A companion LRU
 * cache keyed by path lets a later batch reuse an earlier successful URL. Failed or missing files
 * get the placeholder URL, so the batch can still reach completion.
 */
package com.ai.marki.nfc.post

import androidx.collection.LruCache
import com.ai.marki.common.net.upload.Uploader
import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.common.util.NtpClient
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

/**
 * totalSize is fixed when the uploader is built; a path that does not exist then adds 0, since
 * File.length returns 0 for missing files.
 */
class BatchUploader(mFilePaths: List<String>) {

    companion object {

        private const val TAG = "PostNFCRecordChannel"

        /** 上传失败时使用的占位图 */
        private const val FAIL_IMAGE = "https://static.example/persist/inspect_upload_failed.png"

        /**
         * Seeded from the current time and incremented for each upload without its own taskId, so
         * generated ids do not repeat within the process.
         */
        private val taskIdGenerator = AtomicLong(NtpClient.currentTimeMillis())

        /**
         * Shared by every instance and holds at most 50 paths, including paths whose recorded
         * result was the placeholder.
         */
        private val urlCache: LruCache<String, String> = LruCache(50)

    }

    /** 批量上传的文件路径 */
    private val filePaths = mFilePaths

    /** 按文件路径查询文件上传后的url（失败时为占位图） */
    private val uploadedUrls = mutableMapOf<String, String>()

    /** 每个文件已上传的大小 */
    private val fileSizes = mutableMapOf<String, Long>()

    /** 文件总大小 */
    private val totalSize = mFilePaths.map { File(it).length() }.sum()

    /** 发送进度 */
    private fun offerResult(channel: SendChannel<BatchUploadResult>) {
        val uploadSize = fileSizes.entries.sumOf { it.value }
        val complete = uploadedUrls.size == filePaths.size
        // Once every path has a URL, report totalSize instead of the summed counts, so the final
        // value matches the total; for example, three 100-byte files finish at 300 of 300.
        val currSize = if (complete) totalSize else uploadSize
        // The live uploadedUrls map is passed in, not a snapshot of it.
        val result = BatchUploadResult(uploadedUrls, complete, currSize, totalSize)
        try {
            // trySend does not suspend, and with the conflated buffer a newer result replaces any
            // unread older one.
            channel.trySend(result)
        } catch (e: Throwable) {
            TaggedLog.e(TAG, e, "batchUploadFile offer fail. result=$result")
        }
    }

    fun upload(extentInfo: UploadExtentInfo?): Flow<BatchUploadResult> {
        return callbackFlow {
            val taskId = extentInfo?.taskId ?: taskIdGenerator.incrementAndGet()

            TaggedLog.i(TAG, "开始批量上传文件 taskId=$taskId  fileCount=${filePaths.size}")

            // The parent job completes only after every per-file child coroutine has completed.
            val batchUploadJob: Job = launch(Dispatchers.IO) {
                filePaths.forEach { path ->
                    launch {
                        uploadInternal(channel, path, extentInfo)
                    }
                }
            }
            // The channel must be closed only after all files finish; closing it ends the flow for
            // the collector.
            batchUploadJob.join()

            TaggedLog.i(TAG, "完成批量上传文件 taskId=$taskId")
            channel.close()
        }.buffer(Channel.CONFLATED)
    }

    /*** 上传单个文件 */
    private suspend fun uploadInternal(
        channel: SendChannel<BatchUploadResult>,
        path: String,
        extentInfo: UploadExtentInfo?
    ) {
        val uploadExtentInfo = extentInfo?.copy()

        val md5 = Md5Util.getFileMd5(File(path))

        if (uploadExtentInfo != null) {
            // The upload id combines taskId and content hash; for example, taskId 17 and hash
            // "ab12" give "17_ab12".
            uploadExtentInfo.uploadId = "${uploadExtentInfo.taskId}_${md5}"
        }

        TaggedLog.i(TAG, "开始上传文件 uploadId=${uploadExtentInfo?.uploadId},file=$path")

        if (!File(path).exists()) {
            TaggedLog.w(TAG, "uploadId=${uploadExtentInfo?.uploadId},file=${path}不存在")
            // All map writes run on Main, so the concurrent IO children never modify the maps at
            // the same moment.
            withContext(Dispatchers.Main) {
                uploadedUrls[path] = FAIL_IMAGE
                fileSizes[path] = File(path).length()
                offerResult(channel)
            }
            return
        }

        // A cached placeholder is not reused, and that path goes on to a fresh upload.
        val cacheUrl = withContext(Dispatchers.Main) {
            val cacheUrl = urlCache[path]
            if (cacheUrl != null) {
                if (cacheUrl != FAIL_IMAGE) {
                    uploadedUrls[path] = cacheUrl
                    fileSizes[path] = File(path).length()
                    offerResult(channel)
                }
            }
            cacheUrl
        }
        if (cacheUrl != null && cacheUrl != FAIL_IMAGE) {
            TaggedLog.i(TAG, "之前上传过 复用缓存 file=${path} cacheUrl=${cacheUrl}")
            return
        }

        try {
            val flow = Uploader.uploadFileWithProgress(path, uploadExtentInfo = uploadExtentInfo)
            // Progress events update only this file's byte count; the completing event records the
            // URL, or the placeholder when it is null, and caches it.
            flow.collect { uploadResult ->
                withContext(Dispatchers.Main) {
                    if (uploadResult.complete) {
                        uploadedUrls[path] = uploadResult.url ?: FAIL_IMAGE
                        fileSizes[path] = uploadResult.totalSize
                        urlCache.put(path, uploadResult.url ?: FAIL_IMAGE)
                    } else {
                        fileSizes[path] = uploadResult.currSize
                    }
                    offerResult(channel)
                }
            }
            TaggedLog.i(TAG, "上传文件成功 file=${path},url=${uploadedUrls[path]}")
        } catch (e: Throwable) {
            TaggedLog.e(TAG, e, "上传文件失败. file=${path}")
            withContext(Dispatchers.Main) {
                uploadedUrls[path] = FAIL_IMAGE
                fileSizes[path] = File(path).length()
                offerResult(channel)
            }
        }
    }
}
