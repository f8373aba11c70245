/*
 * Declares the Retrofit calls for team moments: posting one, the team list, one member's list and
 * timeline, and removing one. Every call is a POST to the same root path, so the FuncName
 * annotation is what tells the server which function to run. Each call returns an RxJava
 * Observable of the reply, and four of the five wrap it in WupResponse, which carries a status
 * code beside the data.
 */
package com.ai.marki.team.moment

import com.ai.marki.common.api.wup.MK.PostMomentReq
import com.ai.marki.common.api.wup.MK.PostMomentRsp
import com.ai.marki.common.api.wup.MK.RemoveMomentReq
import com.ai.marki.common.api.wup.MK.RemoveMomentRsp
import com.ai.marki.common.api.wup.MK.TeamMomentListReq
import com.ai.marki.common.api.wup.MK.TeamMomentListRsp
import com.ai.marki.common.api.wup.MK.UserMomentListReq
import com.ai.marki.common.api.wup.MK.UserMomentListRsp
import com.ai.marki.common.api.wup.MK.UserTimeLineReq
import com.ai.marki.common.api.wup.MK.UserTimeLineRsp
import com.dralavo.net.wup.converter.FuncName
import com.dralavo.net.wup.converter.WupResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The team moment functions of the WUP service, as TeamMomentRepository calls them.
 */
interface TeamMomentServiceApi {
    @FuncName("postMoment")
    @POST("/")
    fun postMoment(@Body req: PostMomentReq): Observable<WupResponse<PostMomentRsp>>

    /**
     * This reply is not wrapped in WupResponse, so callers get the body without a separate status
     * code to check.
     */
    @FuncName("getMomentList")
    @POST("/")
    fun getMomentList(@Body req: TeamMomentListReq): Observable<TeamMomentListRsp>

    @FuncName("getUserMomentList")
    @POST("/")
    fun getUserMomentList(@Body req: UserMomentListReq): Observable<WupResponse<UserMomentListRsp>>

    @FuncName("getUserTimeLine")
    @POST("/")
    fun getUserTimeLine(@Body req: UserTimeLineReq): Observable<WupResponse<UserTimeLineRsp>>

    @FuncName("removeMoment")
    @POST("/")
    fun removeMoment(@Body req: RemoveMomentReq): Observable<WupResponse<RemoveMomentRsp>>
}
