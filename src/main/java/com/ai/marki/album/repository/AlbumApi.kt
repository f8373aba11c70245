/*
 * Declares the Retrofit POST endpoint that sends a home edit config request and suspends until the
 * response arrives.
 */
package com.ai.marki.album.repository

import com.ai.marki.protobuf.GetHomeEditConfigReq
import com.ai.marki.protobuf.GetHomeEditConfigRsp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 文件描述：Retrofit服务接口
 */
interface AlbumApi {

    @POST("/mkg/WaterMark/getHomeEditConfig")
    suspend fun getAlbumEditConfig(@Body req : GetHomeEditConfigReq):GetHomeEditConfigRsp
}
