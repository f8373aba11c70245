/*
 * Fetches temporary object-storage upload credentials (UploadInfo) and keeps them in
 * UploadTokenCache. getUploadToken serves a cached entry while it has more than two minutes left,
 * and starts a background refresh once less than half its lifetime remains. Otherwise
 * getUploadTokenFromNet asks the protobuf interface endpoint first and falls back to the JSON
 * service endpoint. Each network attempt is validated, saved to the cache and reported to metrics
 * and statistics. checkErrorIsNeedResort lets upload failures reorder or drop cached entries.
 */
package com.ai.marki.common.net.upload.token

import android.net.Uri
import android.os.SystemClock
import android.webkit.MimeTypeMap
import com.ai.marki.common.api.exception.GetUploadTokenException
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.common.net.retrofit
import com.ai.marki.common.net.upload.UploadStatisticsManagement
import com.ai.marki.common.net.upload.uploader.UploadExtentInfo
import com.ai.marki.common.service.Function
import com.ai.marki.common.service.Request
import com.ai.marki.common.service.RequestType
import com.ai.marki.common.service.Service
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.toJson
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.GetOSSAccessInfoListRsp
import com.ai.marki.protobuf.GetOssAccessInfoReq
import com.ai.marki.protobuf.OSSAccessInfoOrBuilder
import com.dralavo.commonutil.util.Md5Util
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import session.UserSession
import java.io.File
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * Holds no mutable state of its own; all token state lives in UploadTokenCache, so several
 * instances share the same cache.
 */
class UploadTokenManager {

    /**
     * Created lazily on first use; the JSON client sends a hand-built RequestBody to the routed
     * service call declared in OssServerForService.
     */
    private val mServerForService: OssServerForService by lazy {
        retrofit(ProtocolType.JSON).create(OssServerForService::class.java)
    }

    /**
     * Created lazily; this client carries the protobuf GetOssAccessInfoReq and
     * GetOSSAccessInfoListRsp types.
     */
    private val mServerForInterface: OssServerForNet by lazy {
        retrofit(ProtocolType.PB).create(OssServerForNet::class.java)
    }

    /**
     * 按[ErrorLevel]调整上传票据缓存：RESORT 重新排序，DELETE 删除
     */
    fun checkErrorIsNeedResort(uploadInfo: UploadInfo, errorLevel: ErrorLevel) {
        // Only RESORT and DELETE touch the cache; every other level leaves it unchanged.
        when (errorLevel) {
            ErrorLevel.RESORT -> {
                // The cache update runs asynchronously on IO, so this method returns before the
                // cache has changed and a following getUploadToken may still see the old order.
                AppCoroutineScope.launch(Dispatchers.IO) {
                    UploadTokenCache.updateSort(uploadInfo)
                }
            }
            ErrorLevel.DELETE -> {
                AppCoroutineScope.launch(Dispatchers.IO) {
                    UploadTokenCache.removeInfo(uploadInfo)
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    /**
     * Returns null when the path has no recognised extension; the service request then sends an
     * empty MIME type.
     */
    private fun getMimeType(filePath: String): String? {
        val extension: String? = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    /**
     * Suspends only when the cache is unusable. Otherwise it returns at once and any refresh runs
     * detached in AppCoroutineScope.
     */
    suspend fun getUploadToken(
        filePath: String? = null,
        fileEntity: FileEntity? = null,
        uploadExtentInfo: UploadExtentInfo? = null
    ): UploadInfo {
        TaggedLog.info(TAG, "---------- start get upload token local path=[$filePath] uri=[${fileEntity?.uri}]----------")
        //1.获取缓存数据
        val cacheData = UploadTokenCache.load()
        val uploadInfo = cacheData.uploadInfo
        val expireTime = cacheData.expireTime
        // Uses NTP-corrected time because the cached expireTime is compared as absolute
        // milliseconds, and a wrong device clock would skew that check.
        val now = NtpClient.currentTimeMillis()
        val remainTime = expireTime - now
        TaggedLog.info(TAG, "upload token 剩下有效期 $remainTime, expireTime: $expireTime, expire: ${(uploadInfo?.expireTime ?: 0)*1000}, now: $now")
        //当前token有效期还剩下2min以上
        if (expireTime >= (now + (2 * 60 * 1000)) && uploadInfo != null && uploadInfo.isValid()) {
            TaggedLog.info(TAG, "upload token cache 有效")
            // Compares twice the remaining milliseconds with uploadInfo.expireTime times 1000. If
            // expireTime is 3600, the threshold is 3,600,000 ms; with 1,500,000 ms left, 3,000,000
            // < 3,600,000, so a refresh is started.
            if (remainTime * 2 < uploadInfo.expireTime * 1000L) {
                TaggedLog.info(TAG, "上传有效期剩下不到一半，尝试获取新的上传票据")
                //上传有效期剩下不到一半，尝试获取新的上传票据
                AppCoroutineScope.launch(Dispatchers.IO) {
                    try {
                        getUploadTokenFromNet(filePath, fileEntity, uploadExtentInfo)
                    } catch (e: Exception) {
                        TaggedLog.exception(TAG, e, "refresh upload token fail")
                    }
                }
            }
            return uploadInfo
        } else {
            TaggedLog.info(TAG, "upload token cache无效，从网络获取验证信息")
            // 从网络获取验证信息
            return getUploadTokenFromNet(filePath, fileEntity, uploadExtentInfo)
        }
    }

    /**
     * 从网络获取上传票据：先调用getUploadTokenFromNetViaInterface，失败后再调用getUploadTokenFromNetViaService
     */
    private suspend fun getUploadTokenFromNet(
        filePath: String?,
        fileEntity: FileEntity?,
        uploadExtentInfo: UploadExtentInfo?
    ): UploadInfo {
        TaggedLog.info(TAG, "---------- start get upload token net path=[$filePath] uri=[${fileEntity?.uri}]----------")
        // Shared by both attempts, so the cost reported for the service fallback includes the time
        // spent on the failed interface attempt.
        val start = SystemClock.elapsedRealtime()
        try {
            // Set before the call so that the report, success or failure, records which endpoint
            // produced the result.
            uploadExtentInfo?.tokenSource = 1
            val uploadInfo = getUploadTokenFromNetViaInterface()
            reportGetUploadTokenResult(start, uploadExtentInfo)
            return uploadInfo
        } catch (e: GetUploadTokenException) {
            TaggedLog.exception(TAG, e, "interface 获取 token 失败，msg: ${e.message}")
            reportGetUploadTokenResult(start, uploadExtentInfo, e)
        }
        try {
            uploadExtentInfo?.tokenSource = 2
            val uploadInfo = getUploadTokenFromNetViaService(filePath, fileEntity)
            reportGetUploadTokenResult(start, uploadExtentInfo)
            return uploadInfo
        } catch (e: GetUploadTokenException) {
            TaggedLog.exception(TAG, e, "service 获取 token 失败，msg: ${e.message}")
            reportGetUploadTokenResult(start, uploadExtentInfo, e)
            // When both endpoints fail, the caller receives the service endpoint's exception; the
            // interface failure has already been logged and reported.
            throw e
        }
    }

    private suspend fun getUploadTokenFromNetViaInterface(): UploadInfo {
        TaggedLog.info(TAG, "---------- start get upload token from interface ----------")
        val startTime = SystemClock.elapsedRealtime()
        val reqBuilder = GetOssAccessInfoReq.newBuilder().setUser(UserSession.getUserId())
        // Location is optional; when LocationService or a recent fix is missing, the request
        // carries only the user id.
        Axis.getService(LocationService::class.java)?.recent()?.let {
            reqBuilder.setLatitude("${it.latitude}")
            reqBuilder.setLongitude("${it.longitude}")
        }
        val req = reqBuilder.build()
        // Any Throwable from the call, coroutine cancellation included, is wrapped with code 3 and
        // kept as the cause. reportGetUploadTokenResult relies on isCanceledException to skip
        // reporting cancellations.
        val rsp = try {
            val response = mServerForInterface.getUploadToken(req)
            TaggedLog.info(TAG, "getUploadTokenFromNetViaInterface response code: ${response.code} ")
            response
        } catch (e: Throwable) {
            throw GetUploadTokenException(
                3,
                "${UploadTokenManager::getUploadTokenFromNetViaInterface.name} getUploadToken 请求失败",
                e
            )
        }
        val rspText = rsp.toJson()
        // Negative server codes are failures and their code is passed through; zero and positive
        // codes go on to validation.
        if (rsp.code < 0) {
            TaggedLog.error(
                TAG,
                "getUploadTokenFromNetViaInterface failure 2.[${SystemClock.elapsedRealtime() - startTime}] $rspText"
            )
            throw GetUploadTokenException(
                rsp.code,
                "${UploadTokenManager::getUploadTokenFromNetViaInterface.name} 服务端返回失败 $rspText"
            )
        } else {
            val uploadInfoList = rsp.ossAccessInfoListOrBuilderList.toUploadInfoList()
            //验证token信息是否有效
            if (!isUploadInfoValid(uploadInfoList)) {
                TaggedLog.error(
                    TAG,
                    "getUploadTokenFromNetViaInterface failure 1.[${SystemClock.elapsedRealtime() - startTime}] $rspText"
                )
                throw GetUploadTokenException(
                        4,
                    "${UploadTokenManager::getUploadTokenFromNetViaInterface.name} 服务端返回数据异常 $rspText"
                )
            } else {
                TaggedLog.info(TAG, "getUploadTokenFromNetViaInterface save to cache. ${SystemClock.elapsedRealtime() - startTime}")
                uploadInfoList.forEach {
                    TaggedLog.info(TAG, "getUploadTokenFromNetViaInterface save to cache. $it")
                }
                //存储token信息
                UploadTokenCache.save(uploadInfoList)
                return uploadInfoList.firstOrNull()
                    ?: throw GetUploadTokenException(
                        4,
                        "mOssServerForNet 服务端返回数据异常 $rspText"
                    )
            }
        }
    }

    private suspend fun getUploadTokenFromNetViaService(
        filePath: String?,
        fileEntity: FileEntity?
    ): UploadInfo {
        TaggedLog.info(TAG, "---------- start get upload token from service path=[$filePath] uri=[${fileEntity?.uri}]----------")
        val startTime = SystemClock.elapsedRealtime()
        // With a local path, the request carries the file content's MD5, its extension and a
        // guessed MIME type. Without one, it hashes the URI string instead and takes the extension
        // and type from fileEntity.
        val bodyJson = if (!filePath.isNullOrEmpty()) {
            val fileMd5 = Md5Util.getFileMD5(File(filePath))
            val ext = File(filePath).extension
            val mimeType = getMimeType(filePath) ?: ""
            val bodyJson = UploadInfoRequest("", fileMd5, ext, mimeType)
            bodyJson.toJson()
        } else {
            // If both filePath and fileEntity are null, the MD5 of Uri.EMPTY's string is sent with
            // empty extension and type.
            val uri = fileEntity?.uri ?: Uri.EMPTY
            val fileMd5 = Md5Util.md5(uri.toString())
            val ext = fileEntity?.fileNameExt ?: ""
            val mimeType = fileEntity?.mineType ?: ""
            val bodyJson = UploadInfoRequest("", fileMd5, ext, mimeType)
            bodyJson.toJson()
        }
        val body = RequestBody.create("application/json; charset=utf-8".toMediaType(), bodyJson)

        val rsp = try {
            val response = mServerForService.getUploadToken(body)
            TaggedLog.info(TAG,
                    "getUploadTokenFromNetViaService req: $bodyJson, resp code: ${response.code} ")
            response
        } catch (e: Throwable) {
            throw GetUploadTokenException(
                1,
                "${UploadTokenManager::getUploadTokenFromNetViaService.name} getUploadToken 请求失败", e
            )
        }
        val rspText = rsp.toJson()
        // Same rules as the interface path, but this path uses code 1 for request failures and
        // code 2 for bad data, so reports can tell the endpoints apart.
        if (rsp.code < 0) {
            TaggedLog.info(TAG,
                    "getUploadTokenFromNetViaService failure 2.[${SystemClock.elapsedRealtime() - startTime}] $rspText")
            throw GetUploadTokenException(
                    rsp.code,
                    "${UploadTokenManager::getUploadTokenFromNetViaService.name} 服务端返回失败 $rspText"
            )
        } else {
            //验证token信息是否有效
            if (!isUploadInfoValid(rsp.data)) {
                TaggedLog.info(TAG,
                        "getUploadTokenFromNetViaService failure 1.[${SystemClock.elapsedRealtime() - startTime}] $rspText")
                throw GetUploadTokenException(
                        2,
                        "${UploadTokenManager::getUploadTokenFromNetViaService.name} 服务端返回数据异常 $rspText"
                )
            } else {
                TaggedLog.info(TAG,
                        "getUploadTokenFromNetViaService save to cache. ${SystemClock.elapsedRealtime() - startTime}")
                //存储token信息
                UploadTokenCache.save(rsp.data)
                return rsp.data.firstOrNull()
                    ?: throw GetUploadTokenException(
                        2,
                        "${UploadTokenManager::getUploadTokenFromNetViaService.name} 服务端返回数据异常 $rspText"
                    )
            }
        }
    }

    /**
     * Returns false for an empty list or at the first invalid entry, logging which case failed.
     */
    private fun isUploadInfoValid(uploadInfoList: ArrayList<UploadInfo>): Boolean {
        if (uploadInfoList.isEmpty()) {
            TaggedLog.error(TAG, "upload info list is empty.")
            return false
        }
        for (item in uploadInfoList) {
            if (!item.isValid()) {
                TaggedLog.error(TAG, "upload info is invalid. $item")
                return false
            }
        }
        return true
    }

    private suspend fun reportGetUploadTokenResult(
        start: Long,
        uploadExtentInfo: UploadExtentInfo?,
        e: GetUploadTokenException? = null
    ) {
        // Cancelled attempts are never reported, so aborted uploads do not count as token
        // failures.
        if (e != null && e.isCanceledException()) {
            return
        }
        val networkAvailable = NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())
        val costTime = SystemClock.elapsedRealtime() - start
        // No network wins over everything: a successful fetch while the network reports
        // unavailable is still coded "199". Otherwise success is "0", and a failure uses the
        // cause's class name, e.g. "SocketTimeoutException", or the numeric code when there is no
        // cause.
        val code = when {
            !networkAvailable -> "199"
            e == null -> "0"
            else -> {
                val cause = e.cause
                cause?.javaClass?.simpleName ?: e.code.toString()
            }
        }

        if (UploadStatisticsManagement.isNeedReportMetrics()) {
            // Code "104" is kept out of the metric and only logged with its cause.
            if (code != "104") {
                MetricsReportHelper.reportCode(
                    "marki/upload/token",
                    costTime,
                    code
                )
            } else {
                TaggedLog.error(TAG, "uploader error code: $code", e?.cause)
            }
        }

        if (UploadStatisticsManagement.isNeedReportHiido()) {
            val taskId = uploadExtentInfo?.taskId?.toString() ?: ""
            val uploadId = uploadExtentInfo?.uploadId ?: ""
            // Only code "0" counts as success; "199" is recorded as a failure even if a token was
            // obtained.
            val res = if (code == "0") "1" else "2"
            val errMsg = e?.cause?.message ?: e?.code?.toString() ?: ""
            // key4 repeats the code computed above, key7 records network availability as "1" or
            // "2", and key8 records the endpoint source set before each attempt.
            val params = mapOf(
                "key1" to taskId,
                "key2" to uploadId,
                "key3" to res,
                "key4" to code,
                "key5" to errMsg,
                "key6" to costTime.toString(),
                "key7" to (if (networkAvailable) "1" else "2"),
                "key8" to (uploadExtentInfo?.tokenSource?.toString() ?: "")
            )

            StatisticManager.reportResult(
                "getUploadToken",
                params
            )
        }
    }

    /**
     * Copies each protobuf entry field by field and widens expireTime to Long. An empty response
     * yields an empty list, which isUploadInfoValid then rejects.
     */
    private fun List<OSSAccessInfoOrBuilder>.toUploadInfoList(): ArrayList<UploadInfo> {
        val uploadInfoList = ArrayList<UploadInfo>()
        this.forEach {
            val accessKeySecret = it.accessKeySecret
            val accessKeyId = it.accessKeyId
            val securityToken = it.securityToken
            val expiration = it.expiration
            val domain = it.domain
            val filename = it.filename
            val endpoint = it.endpoint
            val bucketName = it.bucketName
            val expireTime = it.expireTime.toLong()
            val provider = it.provider
            val region = it.region
            val tmpDir = it.tmpDir

            val uploadInfo = UploadInfo(
                accessKeyId,
                accessKeySecret,
                bucketName,
                domain,
                endpoint,
                expiration,
                expireTime,
                filename,
                securityToken,
                provider,
                region,
                tmpDir
            )
            uploadInfoList.add(uploadInfo)
        }

        return uploadInfoList
    }

    /**
     * Annotated so that the request is routed by function and service name; the path itself is
     * only "/".
     */
    private interface OssServerForService {
        @Function("getAliyunUploadInfoMulti")
        @Request(RequestType.SERVICE)
        @Service("marki_common_api")
        @POST("/")
        suspend fun getUploadToken(@Body req: RequestBody): UploadInfoListResponse
    }

    /**
     * Returns the raw protobuf response; the code field and entry list are checked by the caller,
     * not here.
     */
    private interface OssServerForNet {
        @POST("/mkg/MomentInfo/GetOSSAccessInfoList")
        suspend fun getUploadToken(@Body req: GetOssAccessInfoReq): GetOSSAccessInfoListRsp
    }

    companion object {
        private const val TAG = "UploadTokenManager"
    }
}
