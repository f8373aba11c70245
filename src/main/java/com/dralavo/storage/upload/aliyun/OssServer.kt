/*
 * Retrofit interface for the STS credential request that AliyunUploader sends before each upload,
 * a POST to the base path tagged with service and function names.
 */
package com.dralavo.storage.upload.aliyun

import com.dralavo.common.ZCOMM.STSReq
import com.dralavo.common.ZCOMM.STSRsp
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.ServiceName
import com.dralavo.net.wup.converter.WupResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

internal interface OssServer {

    @ServiceName("commui")
    @FuncName("getSTS")
    @POST("/")
    fun getSTS(@Body request: STSReq): Observable<WupResponse<STSRsp>>

}
