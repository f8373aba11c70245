/*
 * Retrofit interface with one JSON GET that checks team or personal VIP status for a given uid.
 */
package com.ai.marki.user

import com.ai.marki.user.bean.CheckTeamOrPersonVipRsp
import retrofit2.http.GET
import retrofit2.http.Query

interface UserJsonServerApi {
    @GET("/mkg/api/json/Team/checkTeamOrPersonVip")
    suspend fun checkTeamOrPersonVip(@Query("uid") uid: String): CheckTeamOrPersonVipRsp
}
