/*
 * Uploads a local file to Alibaba Cloud OSS behind the Uploader interface. Each upload first asks
 * the server for STS credentials through OssServer. A mapper then refreshes the shared OSS client
 * if those credentials or the endpoint changed, builds the object name and URL, and packs them
 * into an AliyunUploadRequest, which flatMap turns into an upload call observable. The client,
 * token provider and endpoint are shared object state, written in updateCredentials and read back
 * under the same object lock. The plain and progress paths differ only in the call type they wrap.
 */
package com.dralavo.storage.upload.aliyun

import android.text.TextUtils

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.dralavo.arch.observable.CallObservables
import com.dralavo.common.ZCOMM.STSReq
import com.dralavo.common.ZCOMM.STSRsp
import com.dralavo.common.ZCOMM.UserId
import com.dralavo.net.wup.converter.WupResponse
import com.dralavo.storage.upload.core.Uploader

import uploader.AppEnvironment

import io.reactivex.Observable
import io.reactivex.functions.Function

import app.upload.UploadResult

object AliyunUploader : Uploader {

    /**
     * This is created through the app's Retrofit instance on first use, so AppEnvironment must be
     * ready before the first upload.
     */
    private val mOssServer: OssServer by lazy {
        AppEnvironment.instance.retrofit.create(OssServer::class.java)
    }

    private lateinit var mTokenProvider: OSSStsTokenCredentialProvider

    private lateinit var mEndPoint: String

    private lateinit var mOss: OSS

    /**
     * This runs once, on the first access to this object.
     */
    init {
        OSSLog.enableLog()
    }

    @Synchronized
    private fun updateCredentials(
        accessKeyId: String,
        accessKeySecret: String,
        securityToken: String,
        endPoint: String
    ) {
        // The client is rebuilt only when nothing is set yet or when any of the four values
        // differs from the last ones, so repeated identical STS answers reuse the existing client.
        if (!::mTokenProvider.isInitialized || !::mEndPoint.isInitialized
                || mTokenProvider.accessKeyId != accessKeyId
                || mTokenProvider.secretKeyId != accessKeySecret
                || mTokenProvider.securityToken != securityToken
                || mEndPoint != endPoint) {

            mTokenProvider = OSSStsTokenCredentialProvider(
                    accessKeyId,
                    accessKeySecret,
                    securityToken
            )
            mEndPoint = endPoint

            val conf = ClientConfiguration().apply {
                //连接超时
                connectionTimeout = 60 * 1000
                //socket超时
                socketTimeout = 60 * 1000
                //最大并发请求数
                maxConcurrentRequest = 5
                //失败后最大重试次数
                maxErrorRetry = 2
            }

            // Replacing mOss leaves requests that were already built unchanged, because each
            // AliyunUploadRequest holds the client it was given.
            mOss = OSSClient(AppEnvironment.instance.context, endPoint, mTokenProvider, conf)
        }
    }

    /**
     * Appends the local file's suffix to the server-chosen name only if the suffix is at most five
     * characters including the dot: "photo.jpeg" with "ab12" gives "ab12.jpeg", while "log.backup"
     * gives just "ab12", because ".backup" has seven.
     */
    private fun buildObjectName(filePath: String, objectName: String): String {
        // 沿用本地文件的后缀名（最多5个字符）
        val fileSuffixStart = filePath.lastIndexOf(".")
        val objectSuffix = if (fileSuffixStart != -1) {
            val suffix = filePath.substring(fileSuffixStart)
            if (TextUtils.isEmpty(suffix) || suffix.length > 5) "" else suffix
        } else {
            ""
        }
        return objectName + objectSuffix
    }

    /**
     * Fills only the request's user identity, copied field by field from AppEnvironment's
     * appIdentity.
     */
    private fun buildStsRequest(): STSReq {
        val identity = AppEnvironment.instance.appIdentity

        val tId = UserId().apply {
            iAppId = identity.appId
            lUid = identity.uid
            sVersion = identity.version
            sGuid = identity.guid
            sCountry = identity.country
        }

        return STSReq().apply {
            this.tId = tId
        }
    }

    /**
     * 上传文件(不带进度回调)
     *
     * @param filePath 文件本地路径
     * @return 上传结果
     */
    override fun uploadFile(filePath: String): Observable<UploadResult> {
        // Nothing runs until subscription, and a failed STS answer surfaces as an UploadException
        // error before any upload starts.
        return mOssServer.getSTS(buildStsRequest())
                .map(StsToUploadMapper(filePath))
                .flatMap(UploadFunction)
    }

    override fun uploadFileWithProgress(filePath: String): Observable<UploadResult> {
        return mOssServer.getSTS(buildStsRequest())
                .map(StsToProgressUploadMapper(filePath))
                .flatMap(UploadWithProgressFunction)
    }

    /** 获取STS凭证转换封装 */
    private class StsToUploadMapper constructor(private val filePath: String) :
            Function<WupResponse<STSRsp>, AliyunUploadRequest> {
        @Throws(Exception::class)
        override fun apply(wupResult: WupResponse<STSRsp>): AliyunUploadRequest {
            // A negative code or missing data counts as failure and falls through to the throw
            // below, which map delivers downstream as onError.
            if (wupResult.code >= 0 && wupResult.data != null) {
                val stsInfo = wupResult.data!!
                val oss = synchronized(AliyunUploader) {
                    updateCredentials(stsInfo.sAccessKeyId, stsInfo.sAccessKeySecret, stsInfo.sSecurityToken, stsInfo.sEndpoint)
                    mOss
                }
                // The server's sFilename is the stem of the object name; only the suffix comes
                // from the local path.
                val objectName = buildObjectName(filePath, stsInfo.sFilename)

                // A slash is inserted only when the domain lacks a trailing one: "host/" and
                // "host" with "ab12.jpg" both give "host/ab12.jpg".
                val url = if (stsInfo.sDomain.endsWith("/")) {
                    stsInfo.sDomain + objectName
                } else {
                    "${stsInfo.sDomain}/$objectName"
                }

                // mOss is read under the same lock as updateCredentials, so it matches the
                // credentials just applied.
                return AliyunUploadRequest(
                        url = url,
                        objectName = objectName,
                        uploadFilePath = filePath,
                        bucketName = stsInfo.sBucketName,
                        oss = oss)
            }
            throw UploadException("getSTS fail code=${wupResult.code}")
        }
    }

    private object UploadFunction :
            Function<AliyunUploadRequest, Observable<UploadResult>> {
        @Throws(Exception::class)
        override fun apply(uploadRequest: AliyunUploadRequest): Observable<UploadResult> {
            // Builds a fresh call for each request that the mapper passes down.
            return CallObservables.fromCall(AliyunUploadCall(uploadRequest))
        }
    }

    /** 获取STS凭证转换封装 */
    private class StsToProgressUploadMapper constructor(private val filePath: String) :
            Function<WupResponse<STSRsp>, AliyunUploadRequest> {
        @Throws(Exception::class)
        override fun apply(wupResult: WupResponse<STSRsp>): AliyunUploadRequest {
            if (wupResult.code >= 0 && wupResult.data != null) {
                val stsInfo = wupResult.data!!
                // Like the plain mapper, this takes the object lock, so the credential refresh and
                // the client read form one step.
                val oss = synchronized(AliyunUploader) {
                    updateCredentials(stsInfo.sAccessKeyId, stsInfo.sAccessKeySecret, stsInfo.sSecurityToken, stsInfo.sEndpoint)
                    mOss
                }
                val objectName = buildObjectName(filePath, stsInfo.sFilename)

                val url = if (stsInfo.sDomain.endsWith("/")) {
                    stsInfo.sDomain + objectName
                } else {
                    "${stsInfo.sDomain}/$objectName"
                }

                return AliyunUploadRequest(
                        url = url,
                        objectName = objectName,
                        uploadFilePath = filePath,
                        bucketName = stsInfo.sBucketName,
                        oss = oss)
            }
            throw UploadException("getSTS fail code=${wupResult.code}")
        }
    }

    private object UploadWithProgressFunction :
            Function<AliyunUploadRequest, Observable<UploadResult>> {
        @Throws(Exception::class)
        override fun apply(uploadRequest: AliyunUploadRequest): Observable<UploadResult> {
            // The only difference from UploadFunction's pipeline is the use of fromMultiCall with
            // AliyunMultiUploadCall.
            return CallObservables.fromMultiCall(AliyunMultiUploadCall(uploadRequest))
        }
    }
}
