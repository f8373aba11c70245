/*
 * Declares the single route for a shared work order preview; the nullable return yields null for
 * an empty reply body instead of throwing.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.protobuf.GetShareWorkOrderPreviewReq
import com.ai.marki.protobuf.GetShareWorkOrderPreviewRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface WorkOrderApi {
    @POST("/mkg/WorkOrder/getShareWorkOrderPreview")
    suspend fun getShareWorkOrderPreview(@Body req: GetShareWorkOrderPreviewReq): GetShareWorkOrderPreviewRsp?
}
