/*
 * Retrofit interface for Aliyun upload info. The caller supplies an already built RequestBody.
 */
package com.ai.marki.common.net.upload

import com.ai.marki.common.service.Function
import com.ai.marki.common.service.Request
import com.ai.marki.common.service.RequestType
import com.ai.marki.common.service.Service

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The call posts to the root path, is routed as a service request to marki_common_api and
 * getAliyunUploadInfo, and is parsed into AliyunUploadInfoResponse.
 */
public interface OssServerForService {

    /**
     * 上传相关
     */
    @Function(value = "getAliyunUploadInfo")
    @Request(RequestType.SERVICE)
    @Service(value = "marki_common_api")
    @POST("/")
    suspend fun getUploadToken(@Body request: RequestBody): AliyunUploadInfoResponse

}
