/*
 * Holds the current team's id, name and mode, loads pages of moments from the repository and
 * republishes moment-delete events. Team info is read once at construction, and then the instance
 * subscribes to Sly, and onCleared unsubscribes it. Loaded pages are posted to teamMomentList, and
 * deleted moment ids are posted to deletedMomentIds.
 */
package com.ai.marki.team.moment.moment

import com.ai.marki.common.api.wup.MK.TeamMomentListRsp
import com.ai.marki.team.moment.TeamMomentRepository
import com.ai.marki.team.moment.event.MomentDeleteEvent
import com.dralavo.arch.viewmodel.ViewModelCallback

import d.o.s_2

import base.app.shared.team.moment.info.UserIdHelper
import base.arch.core.data.Resource
import base.arch.core.viewmodel.BaseViewModel
import base.arch.core.viewmodel.ResultWrapper

import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class TeamMomentViewModel : BaseViewModel() {
    var teamId: Long = 0

    //当前使用的 team 名称
    lateinit var teamName: String

    /**
     * The default is replaced in init by the ordinal of the current team mode.
     */
    var mode: Int = 3

    val teamMomentList = s_2<Resource<TeamMomentListRsp>>()
    val deletedMomentIds = s_2<Long>()

    init {
        // This runs first so that teamName, which is lateinit, is set before anything can read it.
        loadTeamInfo()
        //sly
        Sly.subscribe(this)
    }

    private fun loadTeamInfo() {
        teamId = UserIdHelper.getTeamId()
        teamName = UserIdHelper.getTeamName()
        mode = UserIdHelper.getTeamMode().ordinal
    }

    override fun onCleared() {
        // Unsubscribing stops Sly from delivering delete events to a cleared view model.
        Sly.unSubscribe(this)
        super.onCleared()
    }

    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: MomentDeleteEvent) {
        // Only the id is forwarded, and observers remove that moment from their list.
        deletedMomentIds.a(event.deleteMomentId)
    }

    fun loadMoments(lastId: Long, count: Int) {
        // lastId and count select the page, and the request always uses the teamId read at
        // construction.
        newCall(TeamMomentRepository.instance.getMomentList(lastId, count, teamId), object : ViewModelCallback<Resource<TeamMomentListRsp>> {
            override fun onCallback(result: ResultWrapper<Resource<TeamMomentListRsp>>) {
                // A result with no data is dropped and nothing is posted.
                result.data?.let {
                    teamMomentList.b(it)
                }
            }
        })
    }

}
