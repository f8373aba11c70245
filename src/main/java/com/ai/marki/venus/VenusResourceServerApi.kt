/*
 * Retrofit endpoint that posts the current model list and version to get the server's Venus model
 * configuration.
 */
package com.ai.marki.venus

import app.venus.VenusVersionResponse
import com.ai.marki.venus.bean.VenusModelListReq
import retrofit2.http.Body
import retrofit2.http.POST

interface VenusResourceServerApi {
    @POST("/mkg/api/v2/Misc/getVenusConfV2")
    suspend fun getVenusModelList(@Body venusModelListReq: VenusModelListReq): VenusVersionResponse?
}
