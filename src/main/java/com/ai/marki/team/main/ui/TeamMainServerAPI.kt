/*
 * Declares three POST endpoints as Retrofit methods. Each sends a protobuf request as the body and
 * returns an RxJava Observable of its response type; the request is only made once that Observable
 * is subscribed.
 */
package com.ai.marki.team.main.ui

import com.ai.marki.protobuf.GetTeamHintReq
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.MyTeamListReq
import com.ai.marki.protobuf.MyTeamListRsp
import com.ai.marki.protobuf.SetUserTeamReq
import com.ai.marki.protobuf.SetUserTeamRsp
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/** The team endpoints TeamMainRepository reads as Rx streams (TeamMainServerAPI2 holds the suspend ones). */
interface TeamMainServerAPI {

    @POST("/mkg/getMyTeamList")
    fun getMyTeamList(@Body req: MyTeamListReq): Observable<MyTeamListRsp>

    @POST("/mkg/Team/setUserTeamSync")
    fun setUserTeamSync(@Body req: SetUserTeamReq): Observable<SetUserTeamRsp>

    /**
     * This path is under /wms, not /mkg like the other two.
     */
    @POST("/wms/getTeamHint")
    fun getTeamHint(@Body req: GetTeamHintReq): Observable<GetTeamHintRsp>
}
