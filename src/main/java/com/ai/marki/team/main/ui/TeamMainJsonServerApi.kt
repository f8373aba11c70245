package com.ai.marki.team.main.ui

import com.ai.marki.team.api.bean.RenameCardProp
import retrofit2.http.GET
import retrofit2.http.Query

/** The team's JSON endpoint for the rename cards the user holds. */
interface TeamMainJsonServerApi {
    @GET("/mkg/api/json/Team/queryRenameCardProp")
    suspend fun queryRenameCardProp(@Query("uid") uid: String): RenameCardProp
}
