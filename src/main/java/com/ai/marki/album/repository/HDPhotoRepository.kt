/*
 * Wraps the HDPhotoApi calls, filling each request with the current session user; the two quota
 * calls also tag their requests with the definition-enhance deal type. One lazily created
 * PB-protocol Retrofit service serves every method. The enhance call packs the image URL, byte
 * size and dimensions into an ImgInfo, while the result query forwards a caller-built request
 * unchanged.
 */
package com.ai.marki.album.repository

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

/**
 * 文件描述：HDPhoto的具体请求方法存放在此
 */
object HDPhotoRepository : BaseRepository() {

    val api: HDPhotoApi by lazy {
        NetCenter.getRetrofit(ProtocolType.PB).create(HDPhotoApi::class.java)
    }

    suspend fun checkCanEraserWm(): CanEraserWmRsp {
        val req = CanEraserWmReq.newBuilder().setUser(UserSession.getUser())
            .setDealType(PicDealType.PTDefinitionEnhance).build()
        return api.canEraserWm(req)
    }

    suspend fun fetchEraserWmNum(): GetEraserWmNumRsp {
        val req = GetEraserWmNumReq.newBuilder().setUser(UserSession.getUser())
            .setDealType(PicDealType.PTDefinitionEnhance).build()
        return api.getEraserWmNum(req)
    }

    /**
     * Nothing here checks the arguments, so an empty URL or zero sizes are sent to the server as
     * given.
     */
    suspend fun enhanceImageDefinition(
        imgUrl: String, bufSize: Long, width: Int, height: Int
    ): AiBaiduCommRsp {
        val req = ImageDefinitionEnhanceReq.newBuilder()
            .setUser(UserSession.getUser())
            .setImgInfo(
                ImgInfo.newBuilder().setImgUrl(imgUrl).setBufSize(bufSize)
                    .setWidth(width).setHeight(height)
                    .build()
            )
            .build()
        return api.imageDefinitionEnhance(req)
    }


    /**
     * Returns the unexecuted Call; nothing is sent until the caller executes or enqueues it.
     */
    fun requestAiResult(request: AiResultGetReq): Call<AiResultGetRsp> {
        return api.aiResultGet(request)
    }
}
