/*
 * Wraps three GET endpoints for car plates and car owners in suspend functions. A single Retrofit
 * proxy, built from the JSON-protocol instance, serves all three. Each wrapper passes its
 * arguments through unchanged, and only the contact call logs the response before returning it.
 */
package com.ai.marki.imgaiprocess.repository

import com.ai.marki.common.net.NetCenter
import com.ai.marki.common.net.ProtocolType
import com.dralavo.log.TaggedLog
import retrofit2.http.GET
import retrofit2.http.Query

object CarPlateRepository {

    interface ServerApi {
        @GET("/new-mkg/ailicense/contactCarOwner")
        suspend fun getContactCarOwner(
            @Query("phone") phone: String,
            @Query("license") license: String,
            @Query("latlng") latLng: String,
            @Query("carType") carType: Int
        ): CarPlateResponse

        @GET("/new-mkg/ailicense/getCarOwnerInfo")
        suspend fun getCarOwnerInfo(
            @Query("license") license: String,
            @Query("carType") carType: Int
        ): CarOwnerInfoResponse

        @GET("/new-mkg/ailicense/showCarOwnerInfo")
        suspend fun getShowCarOwnerInfo(): ShowCarOwnerInfoResponse
    }

    /**
     * This is built when the object is first accessed and then shared by every call. Retrofit
     * derives each request from the annotations on ServerApi.
     */
    private val api = NetCenter.getRetrofit(ProtocolType.JSON).create(ServerApi::class.java)

    suspend fun getContactCarOwnerNet(phone: String, license: String, latLng: String, carType: Int): CarPlateResponse {
        val response = api.getContactCarOwner(phone, license, latLng, carType)
        // The log runs only after the call has returned. If the suspend call throws, nothing is
        // logged and the exception reaches the caller.
        TaggedLog.info("CarPlateRepository","getContactCarOwnerNet code=${response.code} msg=${response.msg} data=${response.data}")
        return response
    }

    suspend fun getCarOwnerInfo2(license: String, carType: Int): CarOwnerInfoResponse = api.getCarOwnerInfo(license, carType)

    suspend fun getShowCarOwnerInfo2(): ShowCarOwnerInfoResponse = api.getShowCarOwnerInfo()
}
