/*
 * Declares a Retrofit GET call that fetches the filter list for a given version, with fixed
 * headers, and returns the parsed response as an RxJava Single.
 */
package com.ai.marki.camera.repository

import com.ai.marki.camera.bean.GetOVOFiltersListRsp
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface ServerApi {

    @Headers("country: CN", "compAppid: YOUR_COMP_APP_ID")
    @GET("https://filters.example/filter/common?os=2")
    fun getOVOFiltersList(@Query("version") version: String): Single<GetOVOFiltersListRsp>

}
