/*
 * Declares the tutorial titles route; its nullable return type lets a reply with no body come back
 * as null instead of throwing.
 */
package com.ai.marki.camera2.repository

import com.ai.marki.protobuf.GetTutorialTitlesReq
import com.ai.marki.protobuf.GetTutorialTitlesRsp
import retrofit2.http.Body
import retrofit2.http.POST

interface UseTutorialApi {
    @POST("/mkg/Misc/getTutorialTitles")
    suspend fun getTutorialTitles(@Body req: GetTutorialTitlesReq): GetTutorialTitlesRsp?
}
