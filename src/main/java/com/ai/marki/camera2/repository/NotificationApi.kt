/*
 * Retrofit interface that POSTs a protobuf request for the unread notification count.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.protobuf.GetNotifyUnreadNumReq
import com.ai.marki.protobuf.GetNotifyUnreadNumRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface NotificationApi {
   @POST("/mkg/Notify/getNotifyUnreadNum")
   suspend fun getNotifyUnreadNum(
       @Body req: GetNotifyUnreadNumReq
   ): GetNotifyUnreadNumRsp
}
