/*
 * Retrofit service that posts a protobuf request and suspends until the decoded response returns;
 * its converter comes from the Retrofit instance that creates it.
 */
package com.ai.marki.common.abtest

import com.ai.marki.protobuf.GetABResultReq
import com.ai.marki.protobuf.GetABResultRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface ABTestResultServerApi {
    /**
     * 获取A/B测试结果
     * @param request A/B测试请求对象
     * @return A/B测试响应对象
     */
    @POST("/mkg/Misc/getABResult")
    suspend fun getABTestResult(@Body request: GetABResultReq): GetABResultRsp
}
