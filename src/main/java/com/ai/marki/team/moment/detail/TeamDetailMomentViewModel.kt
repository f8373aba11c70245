/*
 * Loads one page of a team's moments for the selected day and forwards moment-deletion events,
 * exposing both as LiveData for the fragment. It subscribes to the Sly message bus on creation and
 * unsubscribes when cleared.
 */
package com.ai.marki.team.moment.detail

import com.ai.marki.common.api.wup.MK.UserMomentListRsp
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.event.MomentDeleteEvent
import com.dralavo.arch.viewmodel.ViewModelCallback
import androidx.lifecycle.MutableLiveData
import com.ai.marki.team.moment.user.UserIdHelper
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.arch.viewmodel.ViewModelResult
import com.dralavo.net.wup.converter.WupResponse
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class TeamDetailMomentViewModel : BaseViewModel() {
    /**
     * Receives result.data as-is, so it may hold null; the fragment treats null as a failed load.
     */
    val momentsLiveData = MutableLiveData<WupResponse<UserMomentListRsp>>()
    val deletedMomentIdLiveData = MutableLiveData<Long>()
    var teamId : Long? = null
    var selectedDay: Int? = null
    var userId: Long = 0L

    init {
        initUserId()
        Sly.subscribe(this)
    }

    private fun initUserId() {
        // userId is read once, at construction, and is not refreshed afterwards.
        userId = UserIdHelper.teamId
    }

    override fun onCleared() {
        Sly.unSubscribe(this)
        super.onCleared()
    }

    /**
     * Reached through the generated SlyBinder. postValue lets it be called off the main thread.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: MomentDeleteEvent) {
        deletedMomentIdLiveData.postValue(event.deleteMomentId)
    }

    fun requestMoments(lastMomentId: Long) {
        // With no teamId or selectedDay, the call returns without posting anything, so no observer
        // fires.
        var tmpTeamId = teamId ?: return
        var tmpTime = selectedDay ?: return
        newCall(
            TeamMomentRepository.getUserMomentList(
                lastMomentId,
                tmpTime,
                tmpTeamId,
                userId
            ),
            object : ViewModelCallback<WupResponse<UserMomentListRsp>> {
                override fun onCallback(result: ViewModelResult<WupResponse<UserMomentListRsp>>) {
                    momentsLiveData.postValue(result.data)
                }

            })
    }

}
