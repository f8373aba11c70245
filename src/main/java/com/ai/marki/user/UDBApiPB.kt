/*
 * Retrofit interface that POSTs a UserLoginReq body after login and returns a UserLoginRsp.
 */
package com.ai.marki.user

import com.ai.marki.protobuf.UserLoginReq
import com.ai.marki.protobuf.UserLoginRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface UDBApiPB {
    @POST("/mkg/UserInfo/userLogin")
    suspend fun postLoginSuccess(@Body request: UserLoginReq): UserLoginRsp
}
