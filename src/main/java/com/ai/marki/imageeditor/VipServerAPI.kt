/*
 * Retrofit declarations of one VIP rights endpoint, offered as an RxJava Observable and as a
 * suspend call.
 */
package com.ai.marki.imageeditor

import com.ai.marki.protobuf.GetVipDynamicRightsReq
import com.ai.marki.protobuf.GetVipDynamicRightsRsp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The VIP rights the add-watermark quota reads (the daily free count).
 */
interface VipServerAPI {
    @POST("/mkg/Vip/getVipDynamicRights")
    fun getVipDynamicRights(@Body req: GetVipDynamicRightsReq): Observable<GetVipDynamicRightsRsp>

    /**
     * Same path and body as above; this form returns the response directly.
     */
    @POST("/mkg/Vip/getVipDynamicRights")
    suspend fun getVipDynamicRightsSuspend(@Body req: GetVipDynamicRightsReq): GetVipDynamicRightsRsp
}
