/*
 * Retrofit interface for STS upload credentials. A call posts an STSReq to the root path, is
 * routed by the commui service and getSTS function annotations, and returns the result wrapped in
 * NetResult.
 */
package com.ai.marki.common.net.upload

import app.toolkit.network.http.response.NetResult

import com.dralavo.common.ZCOMM.STSReq
import com.dralavo.common.ZCOMM.STSRsp
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.ServiceName

import retrofit2.http.Body
import retrofit2.http.POST

public interface OssServerForNet {

    /**
     * 上传相关
     */
    @FuncName("getSTS")
    @ServiceName("commui")
    @POST("/")
    suspend fun getUploadToken(@Body req: STSReq): NetResult<STSRsp>

}
