/*
 * Retrofit service with a single GET call that returns the official watermark list response as an
 * RxJava Observable.
 */
package com.ai.marki.watermark.repository

import com.ai.marki.watermark.api.bean.GetOfficialWatermarkListRsp
import io.reactivex.Observable
import retrofit2.http.GET

interface WatermarkServerApi {
    @GET("/wms/getOfficialWatermarkList")
    fun getOfficialWatermarkList(): Observable<GetOfficialWatermarkListRsp>
}
