/*
 * Builds protobuf requests for the image definition enhancement feature and sends them through
 * HDPhotoApi. Every request made here carries the current user id. The two watermark eraser
 * queries are tagged with the PTDefinitionEnhance deal type. The enhancement call wraps the image
 * in an ImgInfo first, and the AI result call forwards a request the caller has built.
 */
package com.ai.marki.imageeditor.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.ai.marki.protobuf.AiBaiduCommRsp
import com.ai.marki.protobuf.AiResultGetReq
import com.ai.marki.protobuf.AiResultGetRsp
import com.ai.marki.protobuf.CanEraserWmReq
import com.ai.marki.protobuf.CanEraserWmRsp
import com.ai.marki.protobuf.GetEraserWmNumReq
import com.ai.marki.protobuf.GetEraserWmNumRsp
import com.ai.marki.protobuf.ImageDefinitionEnhanceReq
import com.ai.marki.protobuf.ImgInfo
import com.ai.marki.protobuf.PicDealType
import session.UserSession
import retrofit2.Call
import repository.BaseRepository

internal object HDPhotoRepository : BaseRepository() {

    /**
     * Retrofit builds the service on first access, using the protobuf network setup, and Kotlin's
     * default synchronized lazy then reuses the same instance.
     */
    private val apiLazy: Lazy<HDPhotoApi> = lazy { NetCenter.getRetrofit(ProtocolType.PB).create(HDPhotoApi::class.java) }

    private val api: HDPhotoApi
        get() = apiLazy.value

    /**
     * Same user id and deal type as requestEraserWmNum; only the endpoint and the response type
     * differ.
     */
    suspend fun requestCanEraserWm(): CanEraserWmRsp? {
        val req = CanEraserWmReq.newBuilder()
                .setUser(UserSession.currentUserId())
                .setDealType(PicDealType.PTDefinitionEnhance)
                .build()
        return api.canEraserWm(req)
    }


    suspend fun requestEraserWmNum(): GetEraserWmNumRsp? {
        val req = GetEraserWmNumReq.newBuilder()
                .setUser(UserSession.currentUserId())
                .setDealType(PicDealType.PTDefinitionEnhance)
                .build()
        return api.getEraserWmNum(req)
    }


    /**
     * imgUrl, bufSize, width and height go into ImgInfo unchanged, and no checks are made here.
     */
    suspend fun requestImageDefinitionEnhance(imgUrl: String, bufSize: Long, width: Int, height: Int): AiBaiduCommRsp? {
        val imgInfo = ImgInfo.newBuilder()
                .setImgUrl(imgUrl)
                .setBufSize(bufSize)
                .setWidth(width)
                .setHeight(height)
                .build()

        val req = ImageDefinitionEnhanceReq.newBuilder()
                .setUser(UserSession.currentUserId())
                .setImgInfo(imgInfo)
                .build()
        return api.imageDefinitionEnhance(req)
    }

    /**
     * Neither builds nor executes the request; the caller owns the returned Call.
     */
    fun requestAiResult(request: AiResultGetReq): Call<AiResultGetRsp> {
        return api.aiResultGet(request)
    }
}
