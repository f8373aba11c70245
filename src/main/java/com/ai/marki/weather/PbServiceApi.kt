/*
 * Declares two Retrofit POST calls that send a protobuf request message as the body and return a
 * nullable protobuf response. Each method's FuncName value matches the last segment of its path.
 */
package com.ai.marki.weather

import com.ai.marki.protobuf.GetDevPermissionReq
import com.ai.marki.protobuf.GetDevPermissionRsp
import com.ai.marki.protobuf.ModDevPermissionReq
import com.ai.marki.protobuf.ModDevPermissionRsp
import com.dralavo.net.wup.converter.FuncName

import retrofit2.http.Body
import retrofit2.http.POST

internal interface PbServiceApi {

    @FuncName("GetDevPermission")
    @POST("/mkg/Push/GetDevPermission")
    suspend fun getDevPermission(@Body req: GetDevPermissionReq): GetDevPermissionRsp?

    @FuncName("ModDevPermission")
    @POST("/mkg/Push/ModDevPermission")
    suspend fun modDevPermission(@Body req: ModDevPermissionReq): ModDevPermissionRsp?
}
