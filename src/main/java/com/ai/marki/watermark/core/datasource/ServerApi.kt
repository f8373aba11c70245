/*
 * Retrofit interface with one suspend POST call that sends a GetPhoneModelReq body and returns a
 * nullable GetPhoneModelRsp.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.protobuf.GetPhoneModelReq
import com.ai.marki.protobuf.GetPhoneModelRsp
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ServerApi {

    /**
     * 获取手机型号
     * @param req GetPhoneModelReq
     */
    @POST("/mkg/WaterMark/getPhoneModel")
    suspend fun getPhoneModel(@Body req: GetPhoneModelReq): GetPhoneModelRsp?

}
