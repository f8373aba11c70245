/*
 * Chooses a cloud storage uploader for an upload and reports how the upload ended. Each public
 * call first asks the shared token manager for upload info. It maps that info's provider value to
 * one of two cached uploaders, falling back to a new ALiYun uploader, then starts a timer and
 * delegates the upload. Success or a thrown error goes to one report routine, which skips
 * cancellations, builds an error code string and sends it to metrics, event statistics, both or
 * neither, as UploadStatisticsManagement allows.
 */
package com.ai.marki.common.net.upload.uploader

import android.os.SystemClock
import com.ai.marki.common.api.exception.GetUploadTokenException
import com.ai.marki.common.bean.UploadDirType
import com.ai.marki.common.net.upload.UploadResult
import com.ai.marki.common.net.upload.UploadStatisticsManagement
import com.ai.marki.common.net.upload.token.FileEntity
import com.ai.marki.common.net.upload.token.UploadInfo
import com.ai.marki.common.net.upload.token.UploadTokenManager
import com.ai.marki.common.net.upload.uploader.aliyun.ALiYunUploader
import com.ai.marki.common.net.upload.uploader.tencent.TencentUploader
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import java.io.File
import java.util.concurrent.CancellationException

object UploaderFactory {
    /**
     * Every uploader built here receives this same token manager, fallback uploaders included.
     */
    private val tokenManager: UploadTokenManager = UploadTokenManager()
    /**
     * Built once, when the object is first used. A token's provider value is looked up here to
     * choose the uploader.
     */
    private val uploaders: java.util.HashMap<SourceProvider, IUploader> = hashMapOf(
        SourceProvider.ALiYun to ALiYunUploader(tokenManager),
        SourceProvider.TencentYun to TencentUploader(tokenManager)
    )

    private suspend fun getUploadInfo(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadExtentInfo: UploadExtentInfo?
    ): Pair<UploadInfo, IUploader> {
        var uploadInfo = tokenManager.getUploadToken(filePath, fileEntity, uploadExtentInfo)
        // fromValue may return null for a provider value it does not know. The lookup then misses
        // and the branch below supplies an ALiYun uploader.
        var uploader = uploaders[SourceProvider.fromValue(uploadInfo.provider)]
        if (null == uploader) {
            uploader = ALiYunUploader(tokenManager)
        }
        return Pair(uploadInfo, uploader)
    }

    private suspend fun reportUploadFileResult(
        filePath: String?,
        fileEntity: FileEntity?,
        startTime: Long,
        uploadInfo: UploadInfo,
        uploadExtentInfo: UploadExtentInfo?,
        e: Throwable? = null
    ) {
        // A null error falls to the else branch, so a successful upload is never treated as
        // cancelled.
        val isCancel = when (e) {
            is GetUploadTokenException -> {
                e.isCanceledException()
            }
            is CancellationException -> {
                true
            }
            is ClientException -> {
                e.isCanceledException
            }
            is CosXmlClientException -> {
                // A Tencent client error with code 30000 is treated as a cancellation.
                e.errorCode == 30000
            }
            else -> false
        }
        //取消的事件不计入上报中
        if (isCancel) {
            return
        }
        // Network state is read when the report is made, not when the upload started.
        val netIsUse = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        val costTime = SystemClock.elapsedRealtime() - startTime
        val sourceProvider = SourceProvider.fromValue(uploadInfo.provider)
        val providerName = sourceProvider?.providerName ?: "未知来源${uploadInfo.provider}"
        // The layout is a result prefix, the provider name, then a detail. For example, a
        // successful upload whose provider value 7 is not known gives "0_未知来源7". When offline, the
        // code is "199" whatever the error.
        val errorCode =
            if (!netIsUse) "199" else when (e) {
                null -> {
                    "0_$providerName"
                }
                //获取oss-token失败
                is GetUploadTokenException -> {
                    "3_${providerName}_${e.cause?.javaClass?.simpleName ?: e.code}"
                }
                //其他客户端错误
                is ClientException -> {
                    "4_${providerName}"
                }
                //腾讯云上传错误
                is CosXmlClientException -> {
                    "4_${providerName}_${e.errorCode}"
                }
                //其他服务端错误
                is ServiceException -> {
                    "5_${providerName}_${e.getErrorCode()}"
                }
                //腾讯云上传错误
                is CosXmlServiceException -> {
                    "5_${providerName}_${e.getErrorCode()}"
                }
                //其他错误
                else -> {
                    "-1_${providerName}_${e.javaClass.simpleName}"
                }
            }
        // The metrics report and the event report are gated separately.
        if(UploadStatisticsManagement.isNeedReportMetrics()) {
            MetricsReportHelper.reportCode(
                "marki/upload/file",
                costTime,
                errorCode
            )
        }

        if(UploadStatisticsManagement.isNeedReportHiido()) {
            // For a path, only the file's extension is sent. For an entity, its fileNameExt is
            // sent, or an empty string.
            val uploadPath = when {
                filePath.isNullOrEmpty().not() -> File(filePath!!).extension
                null != fileEntity -> {
                    "${fileEntity.fileNameExt ?: ""}"
                }
                else -> ""
            }
            // A non-empty path is used as given. Otherwise the entity's URI string is used, or an
            // empty string when neither is present.
            val url = when {
                filePath.isNullOrEmpty() -> {
                    fileEntity?.uri?.toString() ?: ""
                }
                else -> filePath
            }

            // key1 and key6 use "1" for success or online and "2" otherwise. key8 is in
            // milliseconds, since both times come from elapsedRealtime.
            val statMap = mapOf(
                "key1" to if (null == e) "1" else "2", //上传结果: 1成功2失败
                "key2" to uploadInfo.bucketName,  //文件存储桶名称
                "key3" to uploadInfo.provider.toString(),  //文件上传源
                "key4" to (e?.message ?: ""),  //上传失败原因/上传失败错误码
                "key5" to (uploadExtentInfo?.taskId?.toString() ?: ""),  //上传ID
                "key6" to if (netIsUse) "1" else "2",  //网络状态
                "key7" to uploadPath,
                "key8" to costTime.toString(),
                "key9" to url,
                "key10" to (uploadExtentInfo?.uploadId ?: "")

            )
            StatisticManager.reportResult("uploadFileV2", statMap)

        }
    }

    suspend fun uploadFile(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadExtentInfo: UploadExtentInfo?,
        uploadDirType: UploadDirType
    ): UploadResult {
        // Token lookup runs before the try, so an exception from it is thrown without a report.
        // The timer also starts after it, so costTime does not include token time.
        val (uploadInfo, uploader) = getUploadInfo(filePath, fileEntity, uploadExtentInfo)
        val startTime: Long = SystemClock.elapsedRealtime()
        try {
            val result = uploader.uploadFile(filePath, fileEntity, uploadInfo, uploadDirType)
            // The caller waits for the report before it gets the result.
            reportUploadFileResult(filePath, fileEntity, startTime, uploadInfo, uploadExtentInfo)
            return result
        } catch (e: Throwable) {
            reportUploadFileResult(filePath, fileEntity, startTime, uploadInfo, uploadExtentInfo, e)
            // After reporting, the original error is rethrown, so callers still see every failure,
            // cancellations included.
            throw e
        }
    }

    suspend fun uploadFileWithProgress(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadExtentInfo: UploadExtentInfo?,
        uploadDirType: UploadDirType
    ): Flow<UploadResult> {
        val (uploadInfo, uploader) = getUploadInfo(filePath, fileEntity, uploadExtentInfo)
        val startTime: Long = SystemClock.elapsedRealtime()
        // onCompletion passes null after normal completion and the error after a failure or
        // cancellation. startTime is taken when this function returns, so costTime also counts any
        // wait before the caller starts collecting.
        return uploader.uploadFileWithProgress(filePath, fileEntity, uploadInfo, uploadDirType)
            .onCompletion {
                reportUploadFileResult(filePath, fileEntity, startTime, uploadInfo, uploadExtentInfo, it)
            }
    }
}
