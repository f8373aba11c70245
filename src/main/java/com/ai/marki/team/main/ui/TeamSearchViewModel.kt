/*
 * Drives a team search screen: searching a team by id, joining it and loading its member list,
 * each reporting LoadStatus values through its own holder. Network calls go through TeamRepository
 * via newCall, and each callback turns the result into a success or a failure with a message,
 * falling back to local string resources when the server gives none. Searches that return code
 * -104 are stored as timestamped rows in a local table, and doSearch fails at once with
 * team_search_limit when five or more such rows are newer than one hour.
 */
package com.ai.marki.team.main.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import base.app.module.team.main.repository.TeamRepository
import base.lib.arch.data.Resource
import base.lib.arch.viewmodel.BaseViewModel
import base.lib.arch.viewmodel.ResultWrapper
import base.lib.log.Logger
import base.lib.protocol.wup.response.WupResponse
import com.ai.marki.common.api.wup.MK.JoinTeamRsp
import com.ai.marki.common.api.wup.MK.SearchTeamRsp
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.api.wup.MK.TeamMemberInfo
import com.ai.marki.common.api.wup.MK.TeamMemberListRsp
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.team.main.R
import com.ai.marki.team.main.api.TeamMainService
import com.ai.marki.team.main.db.TeamDatabaseManager
import com.ai.marki.team.main.db.TeamSearchErrorDao
import com.ai.marki.team.main.db.TeamSearchErrorEntity
import com.dralavo.arch.viewmodel.ViewModelCallback
import d.o.s_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class TeamSearchViewModel(val context: Application) : BaseViewModel(context) {
    /**
     * Each of the three status holders is given loadLoading and then refreshLoading when its
     * request starts, before any result arrives.
     */
    val searchStatus = s_2<LoadStatus>()
    /**
     * Holds the rows written by addErrorRecord and read by getErrorRecordCount, both only on
     * Dispatchers.IO.
     */
    val searchErrorDao: TeamSearchErrorDao = TeamDatabaseManager.getTeamSearchErrorDao()

    val joinStatus = s_2<LoadStatus>()
    val memberListStatus = s_2<LoadStatus>()
    /**
     * The insert runs in its own viewModelScope coroutine, so the caller does not wait for the row
     * to be written.
     */
    private fun addErrorRecord() {
        viewModelScope.launch(Dispatchers.IO) {
            val errorEntity = TeamSearchErrorEntity()
            errorEntity.timeMs = System.currentTimeMillis()
            searchErrorDao.insert(errorEntity)
        }
    }

    /**
     * On success publishes Pair(teamId, list), where list holds the admin, then the managers, then
     * the members, each group in the order the response gives it.
     */
    fun loadTeamMembers(teamId: Long) {
        memberListStatus.a(LoadStatus.loadLoading)
        memberListStatus.a(LoadStatus.refreshLoading)

        newCall(TeamRepository.instance.FetchTeamMemberList(teamId), object : ViewModelCallback<Resource<TeamMemberListRsp>>() {
            override fun onCallback(result: ResultWrapper<Resource<TeamMemberListRsp>>) {
                val resource: Resource<TeamMemberListRsp>? = result.data
                val rsp: TeamMemberListRsp? = resource?.data
                if (null != rsp) {
                    // A response without an admin counts as a failure; the server's sMsg is shown
                    // when it is not blank, else the generic member-list error string.
                    if (rsp.tAdmin == null) {
                        if (null != rsp.sMsg && !rsp.sMsg!!.isBlank()) memberListStatus.a(LoadStatus.fail(rsp.sMsg))
                        else memberListStatus.a(LoadStatus.fail(context.getString(R.string.team_get_team_member_list_failed)))
                    } else {
                        val list: MutableList<TeamMemberInfo?> = java.util.ArrayList<TeamMemberInfo?>()
                        if (rsp.tAdmin != null) list.add(rsp.tAdmin)

                        if (null != rsp.vManagers && !rsp.vManagers!!.isEmpty()) {
                            list.addAll(rsp.vManagers as MutableCollection<out TeamMemberInfo?>)
                        }

                        if (null != rsp.vMembers && !rsp.vMembers!!.isEmpty()) {
                            list.addAll(rsp.vMembers as MutableCollection<out TeamMemberInfo?>)
                        }

                        memberListStatus.a(LoadStatus.success(null, Pair(teamId, list)))
                    }
                } else {
                    // No response body: the error comes from the wrapper first, then from the
                    // Resource, else a generic exception; it is only logged, and the user always
                    // sees the generic string.
                    var ex: Throwable? = result.error
                    if (null == ex && null != resource && null != resource.error) {
                        ex = resource.error
                    }
                    if (null == ex) ex = java.lang.Exception("Unknown error")
                    Logger.error(TAG, ex)
                    memberListStatus.a(LoadStatus.fail(context.getString(R.string.team_get_team_member_list_failed)))
                }
            }


        })

    }
    /**
     * Returns false when the service is absent, its team list is null, or no team in it has this
     * id.
     */
    fun isJoined(teamId: Long): Boolean {
        val teamMainService: TeamMainService? = Axis.getService(TeamMainService::class.java)
        val teamInfo: TeamInfo? = teamMainService?.getTeamList()?.firstOrNull { it.lTeamId == teamId }
        return (null != teamInfo)
    }

    suspend fun getErrorRecordCount(): Int {
        return withContext(Dispatchers.IO) {
            // One hour in milliseconds: 1 * 60 * 60 * 1000 = 3,600,000.
            val oneHourAgo = System.currentTimeMillis() - 1 * 60 * 60 * 1000
            // Counts the values from getCount strictly newer than oneHourAgo; for example rows at
            // now-10min and now-2h give 1. Every value is logged.
            val ret = searchErrorDao.getCount().filter {
                Logger.info(TAG, "getErrorRecordCount() $it, $oneHourAgo")
                it > oneHourAgo
            }.size
            ret
        }
    }

    fun doSearch(teamId: Long) {
        // Count the failed searches of the last hour; at 5 or more show an error message and stop.
        // Otherwise search the team; a result code of -104 is recorded in the database as a failed search.
        viewModelScope.launch {
            // The count is read on IO before anything else, and exactly five recent rows already
            // block the search.
            if (getErrorRecordCount() >= 5) {
                // show error message

                Logger.info(TAG, "doSearch() count >= 5, ${Thread.currentThread().name}")
                searchStatus.a(LoadStatus.fail(context.getString(R.string.team_search_limit)))
            } else {
                searchStatus.a(LoadStatus.loadLoading)
                searchStatus.a(LoadStatus.refreshLoading)
                newCall(
                    TeamRepository.instance.FetchTeamInfo(teamId),
                    object : ViewModelCallback<Resource<WupResponse<SearchTeamRsp>?>?>() {
                        override fun onCallback(result: ResultWrapper<Resource<WupResponse<SearchTeamRsp>?>?>) {

                            val resource: Resource<WupResponse<SearchTeamRsp>?>? = result.data
                            val rsp = resource?.data?.data

                            // Either the Resource or the decoded SearchTeamRsp is missing; errCode
                            // stays -99 and errMsg the network-error string unless a server code
                            // is found below.
                            if (null == resource || null == rsp) {
                                var errCode = -99

                                var errMsg: String = context.getString(R.string.team_network_error)
                                var ex = result.error
                                if (null == ex) {
                                   // The wrapper's error wins, then the Resource's error, keeping
                                   // -99 and the network message; only a WupResponse with no body
                                   // gives its own code.
                                   if (result.data != null && null != result.data?.error) {
                                       ex = result.data?.error
                                   } else if (result.data != null && result.data?.data != null) {
                                       errCode = result.data!!.data!!.code
                                       // -104 shows the empty-result tips and records a failed
                                       // search; any other code is formatted into
                                       // team_search_error_with_format, so -5 gives that string
                                       // filled with -5.
                                       errMsg = if (errCode == -104) {
                                           val msg = context.getString(R.string.team_search_result_tips_empty)
                                           addErrorRecord()
                                           msg
                                       } else {
                                           context.getString(R.string.team_search_error_with_format, errCode)

                                       }

                                       ex = java.lang.Exception("Server error($errCode)")
                                   } else if (null == ex) ex = java.lang.Exception("Unknown error")
                                }
                                Logger.error(TAG, ex)
                                searchStatus.a(LoadStatus.fail(errMsg, errCode))
                            } else {
                                // The body decoded but the code is -104: the server's sMsg is
                                // shown with code -104 and the search is recorded, even if tInfo
                                // is present.
                                if (resource.data!!.code == -104) {
                                    searchStatus.a(LoadStatus.fail(rsp.sMsg, -104))
                                    addErrorRecord()
                                } else {
                                    // A found team is published as its TeamInfo; with none, a
                                    // non-blank sMsg is shown with code -98, else the empty-result
                                    // tips with no code.
                                    if (rsp.tInfo != null) {
                                        searchStatus.a(LoadStatus.success(null, rsp.tInfo))

                                    } else {
                                        if (null != rsp.sMsg && !rsp.sMsg!!.isBlank()) {
                                            searchStatus.a(LoadStatus.fail(rsp.sMsg, -98))
                                        } else {
                                            searchStatus.a(LoadStatus.fail(context.getString(R.string.team_search_result_tips_empty)))

                                        }
                                    }
                                }
                            }
                        }

                    })


            }
        }

    }

    /**
     * On success the same TeamInfo is passed back with the joined-successfully message.
     */
    fun joinTeam(teamInfo: TeamInfo) {
        joinStatus.a(LoadStatus.loadLoading)
        joinStatus.a(LoadStatus.refreshLoading)
        newCall(
            TeamRepository.instance.JoinTeam(teamInfo!!.lTeamId),
            object : ViewModelCallback<Resource<JoinTeamRsp?>?>() {
                override fun onCallback(result: ResultWrapper<Resource<JoinTeamRsp?>?>) {


                    val resource: Resource<JoinTeamRsp?>? = result.data
                    val rsp = result.data?.data;
                    // Missing response: the error is picked from the wrapper, then the Resource,
                    // else a generic exception, and logged; the user sees only the join-failed
                    // string.
                    if (null == resource || null == rsp) {
                        var ex = result.error
                        if (null == ex) {
                            if (result.data != null && null != result.data?.error) {
                                ex = result.data?.error
                            }  else if (null == ex) ex = java.lang.Exception("Unknown error")
                        }
                        Logger.error(TAG, ex)
                        joinStatus.a(LoadStatus.fail(context.getString(R.string.team_join_team_failed)))
                    } else {
                        // Any non-blank sMsg is treated as a rejection and shown as the failure;
                        // only a null or blank sMsg counts as success.
                        if (null != rsp.sMsg && !rsp.sMsg!!.isBlank())
                        joinStatus.a(LoadStatus.fail(rsp.sMsg))
                        else {

                            joinStatus.a(LoadStatus.success(context.getString(R.string.team_join_successfully),teamInfo))

                        }
                    }
                }

            }
        )
    }

    companion object {
        private const val TAG = "TeamSearchViewModel"
    }
}
