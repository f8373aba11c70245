/*
 * Declares the single POST endpoint that CheckAddressRepository calls with a protobuf body to get
 * a team's check-address list.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.protobuf.UserCheckAddressListReq
import com.ai.marki.protobuf.UserCheckAddressListRsp
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * check address
 */
internal interface CheckAddressServiceApi {
    @POST("/mkg/MomStats/getUserCheckAddressList")
    suspend fun getUserCheckAddressList(@Body request: UserCheckAddressListReq): UserCheckAddressListRsp
}
