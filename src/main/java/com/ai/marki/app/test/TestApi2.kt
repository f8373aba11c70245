/*
 * Retrofit interface with one suspend call that POSTs a GetUploadTokenReq body to "/", tagged with
 * the SvcCloudStorageService and getUploadToken annotations, returning a nullable response.
 */
package com.ai.marki.app.test

import api.CloudStorageApi
import com.ai.marki.common.service.Function
import com.ai.marki.common.service.Request
import com.ai.marki.common.service.Service
import retrofit2.http.Body
import retrofit2.http.POST

interface TestApi2 {

    @Request
    @Service("SvcCloudStorageService")
    @POST("/")
    @Function("getUploadToken")
    suspend fun getUploadToken(@Body req: CloudStorageApi.GetUploadTokenReq): CloudStorageApi.GetUploadTokenRsp?

}
