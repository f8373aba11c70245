/*
 * Retrofit endpoint that fetches the server's current timestamp.
 */
package com.ai.marki.common.util

import com.ai.marki.common.api.bean.GetTimestampRsp
import retrofit2.http.GET

interface ServerApi {
    @GET("/wms/getCurrentTimestamp")
    suspend fun getCurrTime(): GetTimestampRsp?
}
