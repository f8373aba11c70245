package com.ai.marki.team.moment.user

import com.ai.marki.common.api.wup.MK.UserTimeLineRsp
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.event.MomentDeleteEvent
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.event.UserInfoChangeEvent
import com.dralavo.arch.viewmodel.ViewModelCallback
import d.o.s_2
import lib.app.main.common.user.UserInfoManager
import lib.app.main.team.moment.user.UserIdHelper
import lib.base.arch.viewmodel.BaseViewModel
import lib.base.arch.viewmodel.ResultWrapper
import lib.base.http.api.data.Resource
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class TeamUserMomentViewModel : BaseViewModel() {
    var startTime = 0L
        private set
    lateinit var teamName: String
        private set
    var teamId = 0L
    var teamSign = ""
    var teamIcon = ""

    /**
     * Team info is loaded before subscribing, so teamName is always set once construction
     * finishes. The subscription is undone in onCleared.
     */
    init {
        loadTeamInfo()
        Sly.subscribe(this)
    }

    val timeLineData = s_2<Resource<UserTimeLineRsp>>()
    val deletedMomentIdData = s_2<Long>()
    val selfInfoChanged = s_2<Boolean>()

    fun getCurrentUser(): UserInfo {
        return UserInfoManager.getUserInfo()
    }

    /**
     * Unsubscribing before super.onCleared stops further events from reaching a cleared model.
     */
    override fun onCleared() {
        Sly.unSubscribe(this)
        super.onCleared()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: MomentDeleteEvent) {
        deletedMomentIdData.a(event.deleteMomentId)
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: UserInfoChangeEvent) {
        // This only reacts when teamId equals the signed-in uid. Events for any other id are
        // ignored.
        if (isCurrentUser(teamId)) {
            selfInfoChanged.b(true)
        }
    }

    fun requestTimeLine(momtnId: Long) {
        // teamId and startTime are read when the call is made, so changing them later does not
        // affect a request already in flight.
        newCall(TeamMomentRepository.getUserTimeLine2(momtnId, teamId, startTime), object : ViewModelCallback<Resource<UserTimeLineRsp>> {
            override fun onCallback(result: ResultWrapper<Resource<UserTimeLineRsp>>) {
                timeLineData.a(result.data)
            }
        })
    }

    /**
     * The uid is read again on every call, so a change of account is picked up.
     */
    fun isCurrentUser(userId: Long): Boolean {
        return userId == UserInfoManager.getUid()
    }

    fun loadTeamInfo() {
        startTime = UserIdHelper.getStartTime()
        teamName = UserIdHelper.getTeamName()
    }
}
