/*
 * Retrofit interface for the radio room login call, taking a prebuilt JSON request body.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.common.api.bean.InviteRoomRsp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RadioInviteApi {
    /**
     * 登录电台房间
     * @param req JSON请求参数
     * @return InviteRoomRsp 登录结果
     */
    @POST("/mkg/api/json/Radio/loginRoom")
    suspend fun loginRoom(@Body req: RequestBody): InviteRoomRsp
}
