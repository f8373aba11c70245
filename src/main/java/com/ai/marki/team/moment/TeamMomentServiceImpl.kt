/*
 * Implements the team moment service by validating requests and delegating posting, retrying,
 * cancelling and status queries to MomentPublisher, and personal posts to PersonMomentPublisher.
 * The instance subscribes itself to Sly on creation, so login changes arrive through
 * onLoginStatusChangeEvent and resume or cancel publisher tasks. Failed multi-team posts are
 * reported both by a return code and by PunchTimeResultEvent messages built from the request's
 * teams, watermarks and trust levels. It also resolves the location string attached to a post and
 * opens a user's moment screen.
 */
package com.ai.marki.team.moment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.PostMomentV4Req
import com.ai.marki.team.R
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.MomentRequestBrief
import com.ai.marki.team.api.bean.PersonMomentRequest
import com.ai.marki.team.api.bean.PostMomentCall
import com.ai.marki.team.api.bean.PostMomentCallback
import com.ai.marki.team.api.bean.PostMomentStatus
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.team.api.event.PostMomentResultEvent
import com.ai.marki.team.api.event.PunchTimeResultEvent
import com.ai.marki.team.moment.api.bean.StartUserMomentFrom
import com.ai.marki.team.moment.post.MomentPublisher
import com.ai.marki.team.moment.post.PersonMomentPublisher
import com.ai.marki.team.moment.user.TeamUserMomentActivity
import com.ai.marki.team.moment.user.UserIdHelper
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.json.JSONObject
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.annotation.ServiceRegister
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

@ServiceRegister(serviceInterface = TeamMomentService::class)
class TeamMomentServiceImpl : TeamMomentService {

    init {
        Sly.subscribe(this)
    }

    @MessageBinding
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // Logging in resumes every cached publish task; logging out cancels all tasks, not only
        // the failed ones.
        if (UserSession.isLogin()) {
            MomentPublisher.runAllCachedTask()
        } else {
            MomentPublisher.cancelAllTasks()
        }
    }

    /**
     * Returns an empty string when either service, the recent watermark location, a valid
     * coordinate or the filling rule is missing; otherwise it returns a JSON string shaped like
     * {"location":{"dLng":..,"dLat":..,"sLocationName":..}}.
     */
    override suspend fun getPostMomentExtendLocation(): String {
        val cameraService = Axis.getService(Camera2Service::class.java) ?: return ""
        val locationModel = cameraService.getRecentLocationWithWatermark(true) ?: return ""
        if (!locationModel.isVailCoordinate()) {
            return ""
        }
        val locationService = Axis.getService(LocationService::class.java) ?: return ""
        val fillingRule = locationService.getScene() ?: return ""

        // The region address is taken at the level given by the location scene's regionLevel.
        var regionAddress = locationModel.getRegionAddress(fillingRule.regionLevel)
        val teamLocNameAddress = locationModel.getTeamLocNameAddress(locationModel.address)
        // fall back to the team location name when there is no region address
        if (regionAddress.isEmpty() && teamLocNameAddress.isNotEmpty()) {
            regionAddress = teamLocNameAddress
        }

        val locationJson = JSONObject().apply {
            put("dLng", locationModel.longitude)
            put("dLat", locationModel.latitude)
            put("sLocationName", regionAddress)
        }
        return JSONObject().apply {
            put("location", locationJson)
        }.toString()
    }

    override fun postMoment(request: MomentRequest): Long {
        // An empty team list fails before the login check, so it returns -1 and posts a failed
        // PunchTimeResultEvent even when logged out.
        if (request.teamList.isEmpty()) {
            Sly.postMessage(buildPunchTimeResult(false, request))
            return -1
        }
        // Result codes: -2 when logged out, with no events posted; -3 when more than 50 teams are
        // given; otherwise the value returned by MomentPublisher.multiPost. Exactly 50 teams still
        // passes.
        return if (!UserSession.isLogin()) {
            -2L
        } else if (request.teamList.size > 50) {
            // The toast goes through the main handler so it runs on the main thread whatever
            // thread calls postMoment; the result event carries code 2, and a failed punch event
            // follows.
            TaskExecutor.getMainHandler().post {
                val errorMsg = "同步团队数量最多50个，请关闭部分团队的同步按钮"
                ToastUtil.showText(errorMsg)
            }
            val postMomentResultEvent = PostMomentResultEvent(-1L, request.teamList, 2, "团队数超过限制", null)
            Sly.postMessage(postMomentResultEvent)
            Sly.postMessage(buildPunchTimeResult(false, request))
            -3L
        } else {
            MomentPublisher.multiPost(request)
        }

    }

    override fun postMomentAgain() {
        // Retries only when a network is available; otherwise it shows a network error toast and
        // makes no publisher call.
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            ToastUtil.showToastRes(R.string.common_network_error_try_again)
        } else {
            MomentPublisher.sendRetry()
        }
    }

    override fun runAllCachedTask() {
        // Cached tasks are resumed only for a logged-in user, matching the login event handler.
        if (UserSession.isLogin()) {
            MomentPublisher.runAllCachedTask()
        }
    }

    override fun cancelPostMoment() {
        // Cancels only failed tasks, unlike the logout path, which cancels all tasks.
        MomentPublisher.cancelAllFailTasks()
    }

    override fun getPostMomentStatus(): PostMomentStatus {
        return MomentPublisher.status
    }

    override suspend fun getPublishingFiles(): List<String> {
        return MomentPublisher.getPublishingFiles()
    }

    override suspend fun postPersonMoment(request: PersonMomentRequest) {
        PersonMomentPublisher.publish(request)
    }

    override fun singlePostMoment(request: MomentRequestBrief, callback: PostMomentCallback?): PostMomentCall {
        val momentCall = MomentPublisher.singlePostBrief(request, callback)
        return momentCall
    }

    override fun singlePostMomentFlow(request: MomentRequestBrief): Flow<Float> {
        return MomentPublisher.singlePostBriefFlow(request)
    }

    override fun singlePostMomentsDirectly(req: PostMomentV4Req, callback: PostMomentCallback?): PostMomentCall {
        val momentCall = MomentPublisher.singlePostMomentsDirectly(req, callback)
        return momentCall
    }

    override fun startUserMomentActivity(
        context: Context,
        from: StartUserMomentFrom,
        teamId: Long,
        teamName: String,
        myUserType: Int,
        userId: Long,
        userName: String,
        userAvatar: String
    ) {
        // The team id, team name and the caller's user type are stored on UserIdHelper before
        // starting, since start itself receives only the user fields and the entry point.
        UserIdHelper.teamId = teamId
        UserIdHelper.teamName = teamName
        UserIdHelper.myUserType = myUserType
        TeamUserMomentActivity.start(context, from, userId, userName, userAvatar)
    }

    /**
     * Builds a hard-coded request for one team with a video and a photo from fixed paths and posts
     * it, logging each callback under tag GGG; the coroutine lives in the activity's
     * lifecycleScope.
     */
    override fun test(activity: AppCompatActivity) {
        activity.lifecycleScope.launch {
            val builder = MomentRequest.Builder(listOf(10705566L))
            Axis.getService(LocationService::class.java)?.recent()?.let {
                builder.setLocation(it, 0)
            }
            builder.addMedia(
                MomentMedia(
                    type = 2,
                    mediaPath = "/sdcard/DCIM/Camera/005f4399c08142994dffd9e4e80912ae.mp4",
                    trustLevel = TrustLevel.LEVEL_1,
                    markInfo = MarkInfo()
                )
            )
            builder.addMedia(
                MomentMedia(
                    type = 1,
                    mediaPath = "/sdcard/DCIM/Camera/IMG_20200613_110542.jpg",
                    trustLevel = TrustLevel.LEVEL_1
                )
            )
            val request = builder.build()
            MomentPublisher.singlePost(request, object : PostMomentCallback {
                override fun onStart(taskId: Long) {
                    TaggedLog.info("GGG", "onStart taskId=$taskId")
                }

                override fun onProgressChange(taskId: Long, progress: Float) {
                    TaggedLog.info("GGG", "onProgressChange taskId=$taskId progress=$progress")
                }

                override fun onComplete(taskId: Long, code: Int, msg: String, exception: Throwable?) {
                    TaggedLog.info("GGG", exception, "onComplete taskId=$taskId code=$code msg=$msg")
                }
            })
        }
    }

    /**
     * Collects the request's team ids and each media's watermark whose key is not empty, and sets
     * trustLevelIsAuto only when every media is LEVEL_1.
     */
    private fun buildPunchTimeResult(success: Boolean, request: MomentRequest): PunchTimeResultEvent {
        val teams = ArrayList(request.teamList)
        val marks = ArrayList<MarkInfo>()

        var allMediaFromGallery = true
        request.mediaList.forEach {
            // Once one media is not LEVEL_1 the flag stays false; for example LEVEL_1, another
            // level, LEVEL_1 gives false, and an empty media list leaves it true.
            if (allMediaFromGallery && it.trustLevel == TrustLevel.LEVEL_1) allMediaFromGallery = true else allMediaFromGallery = false
            if (it.markInfo.key.isNotEmpty()) {
                marks.add(it.markInfo)
            }
        }
        val punchResult = PunchTimeResultEvent(
            isSuccess = success,
            teamIdList = teams,
            watermarks = marks,
            trustLevelIsAuto = allMediaFromGallery
        )

        return punchResult
    }
}
