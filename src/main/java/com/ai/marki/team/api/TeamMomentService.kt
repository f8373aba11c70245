/*
 * Declares the posting of team moments in several forms. A full MomentRequest returns a Long. A
 * single post made from a MomentRequestBrief gives back a PostMomentCall with an optional
 * callback, or a Flow of Float values. There are also personal moments and the direct posting of a
 * ready PostMomentV4Req. Status, retry, cancel, cached-task and publishing-file queries sit beside
 * these, along with opening one member's moments.
 */
package com.ai.marki.team.api

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

import com.ai.marki.protobuf.PostMomentV4Req
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.PersonMomentRequest
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.team.api.bean.PostMomentStatus
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom

import kotlinx.coroutines.flow.Flow

import org.json.JSONException

interface TeamMomentService {

    fun postMoment(request: MomentRequest): Long

    /**
     * The callback is optional; the returned PostMomentCall is the caller's handle to this post.
     */
    fun singlePostMoment(request: MomentRequestBrief, callback: PostMomentCallback? = null): PostMomentCall

    fun singlePostMomentFlow(request: MomentRequestBrief): Flow<Float>

    suspend fun postPersonMoment(request: PersonMomentRequest)

    /**
     * 发布
     */
    fun postMomentAgain()

    fun getPostMomentStatus(): PostMomentStatus


    fun cancelPostMoment()

    /**
     * Takes a prebuilt PostMomentV4Req instead of a MomentRequestBrief, and returns the same
     * PostMomentCall type as singlePostMoment.
     */
    fun singlePostMomentsDirectly(req: PostMomentV4Req, callback: PostMomentCallback? = null): PostMomentCall


    /**
     * The list is nullable, so callers must treat null apart from an empty list.
     */
    suspend fun getPublishingFiles(): List<String>?

    fun runAllCachedTask()

    @Throws(JSONException::class)
    suspend fun getPostMomentExtendLocation() : String


    fun test(activity: AppCompatActivity)

    /**
     * Opens one member's moments in a team, day by day.
     */
    fun startUserMomentActivity(
        context: Context,
        from: StartUserMomentFrom,
        teamId: Long,
        teamName: String,
        myUserType: Int,
        userId: Long,
        userName: String,
        userAvatar: String
    )
}
