/*
 * Backs a team member's moment timeline screen by loading a timeline page into LiveData and
 * relaying two bus events to observers. The init block reads team info from UserIdHelper and
 * subscribes to Sly, and onCleared unsubscribes, so the subscription lasts exactly as long as the
 * view model. Timeline responses, deleted moment ids and a self-info-changed flag each go out
 * through their own MutableLiveData, always with postValue, so posting is allowed from any thread.
 * The event handlers are reached through the generated SlyBinder.
 */
package com.ai.marki.team.moment.user

import com.ai.marki.common.api.wup.MK.UserTimeLineRsp
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.event.MomentDeleteEvent
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.dralavo.arch.viewmodel.ViewModelCallback
import androidx.lifecycle.MutableLiveData
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.net.wup.converter.WupResponse
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class TeamUserMomentViewModel : BaseViewModel() {
    /**
     * The setter is private, so only loadTeamInfo changes this; requestTimeLine sends it with each
     * timeline request.
     */
    var startTime = 0L
        private set
    /**
     * lateinit is safe to read after construction because init calls loadTeamInfo, which assigns
     * it.
     */
    lateinit var teamName: String
        private set
    var teamId = 0L
    var teamSign = ""
    var teamIcon = ""

    init {
        loadTeamInfo()
        Sly.subscribe(this)
    }

    val timeLineData = MutableLiveData<WupResponse<UserTimeLineRsp>>()
    val deletedMomentIdData = MutableLiveData<Long>()
    val selfInfoChanged = MutableLiveData<Boolean>()

    val currentUser: UserInfo
        get() = UserSession.getUserInfo()

    override fun onCleared() {
        Sly.unSubscribe(this)
        super.onCleared()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: MomentDeleteEvent) {
        deletedMomentIdData.postValue(event.deleteMomentId)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: UserInfoChangeEvent) {
        // This posts only when teamId equals the session uid; other info changes are ignored.
        if (isCurrentUser(teamId)) {
            selfInfoChanged.postValue(true)
        }
    }

    fun requestTimeLine(momtnId: Long) {
        // The repository call is run through newCall, and whatever data the result holds, null
        // included, is posted as is.
        newCall(TeamMomentRepository.getUserTimeLine(momtnId, teamId, startTime), object : ViewModelCallback<WupResponse<UserTimeLineRsp>> {
            override fun onCallback(result: ViewModelResult<WupResponse<UserTimeLineRsp>>) {
                timeLineData.postValue(result.data)
            }
        })
    }

    fun isCurrentUser(userId: Long): Boolean {
        return userId == UserSession.getUid()
    }

    fun loadTeamInfo() {
        startTime = UserIdHelper.teamId
        teamName = UserIdHelper.teamName
    }
}
