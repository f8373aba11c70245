/*
 * Declares the AI query and submit endpoints. They return Call objects, so callers choose execute
 * or enqueue.
 */
package com.ai.marki.imgaiprocess.repository

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ServerApi {

    @GET("/mkg/api/v1/Misc/aiquery")
    fun aiQuery(@Query("token") token: String): Call<AiQueryResponse>

    @POST("/mkg/api/v1/Misc/aisubmit")
    fun aiSubmit(@Body request: AiSubmitRequest): Call<AiSubmitResponse>
}
