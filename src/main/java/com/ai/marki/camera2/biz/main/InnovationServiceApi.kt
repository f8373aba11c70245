/*
 * A Retrofit interface with one suspend POST call that returns the remaining-count response,
 * tagged with a function name for the wup converter.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.protobuf.GetAIOpenLeftOpNumReq
import com.ai.marki.protobuf.GetAIOpenLeftOpNumRsp
import com.dralavo.net.wup.converter.FuncName

import retrofit2.http.Body
import retrofit2.http.POST

interface InnovationServiceApi {

    @FuncName("getAIOpenLeftOpNum")
    @POST("/mkg/AIInfo/getAIOpenLeftOpNum")
    suspend fun getAIOpenLeftOpNum(@Body req: GetAIOpenLeftOpNumReq): GetAIOpenLeftOpNumRsp
}
