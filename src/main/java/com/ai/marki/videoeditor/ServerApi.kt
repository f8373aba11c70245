package com.ai.marki.videoeditor

import com.ai.marki.protobuf.GetFontsReq
import com.ai.marki.protobuf.GetFontsRsp
import com.ai.marki.protobuf.GetMaterialListReq
import com.ai.marki.protobuf.GetMaterialListRsp

import io.reactivex.Observable

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Font lists come back as an RxJava Observable; material lists use a Single.
 */
interface ServerApi {

    /**
     * 获取字体
     */
    @POST("/wms/getFonts")
    fun getFontByNamesList(@Body request: GetFontsReq): Observable<GetFontsRsp>

    /**
     * 获取素材列表
     */
    @POST("/wms/getMaterialList")
    fun getMaterialList(@Body request: GetMaterialListReq): Single<GetMaterialListRsp>
}
