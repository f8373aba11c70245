/*
 * Keeps the team main screen's list and publishes load, login and red-point state as LiveData. The
 * local teamList is filled from TeamMainService when the view model is built. loadMyTeamList
 * replaces it from a WUP request, and it is also replaced whenever a TeamListChangeEvent arrives
 * through Sly. Every outcome is sent as a LoadStatus, whose code the fragment turns into refresh,
 * empty and error UI.
 */
package com.ai.marki.team.main.ui

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.api.wup.MK.MyTeamListRsp
import com.ai.marki.common.api.wup.MK.TeamInfo
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.team.main.R
import com.ai.marki.team.main.api.TeamMainService
import com.ai.marki.team.main.api.event.TeamListChangeEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.UserInfo
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.arch.viewmodel.ViewModelCallback
import lib.app.core.common.user.UserInfoManager
import lib.app.core.team.api.request.TeamWupRequests
import lib.framework.arch.viewmodel.BaseViewModel
import lib.framework.log.Logger
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TeamMainViewModel(val context: Application) : BaseViewModel(context) {

    /**
     * Stays null until a login status event arrives, so observers see nothing before that.
     */
    val loginState = MutableLiveData<Boolean?>()
    val loadStatus = MutableLiveData<LoadStatus>() // 加载状态
    // 在这个列表中的小队，需要有小红点
    val teamIdsWithRedPoint: LiveData<List<Long>?>? =
        Axis.getService(TeamMainService::class.java)?.getTeamIdsWithRedPoint()

    /**
     * Holds the list from the last seed, event or successful load; a failed load leaves it
     * unchanged.
     */
    private val teamList = arrayListOf<TeamInfo>()

    init {
        // Registers the MessageBinding handlers below, and onCleared removes them again.
        Sly.subscribe(this)

        Axis.getService(TeamMainService::class.java)?.teamList?.let {
            teamList.addAll(it)
        }
    }

    fun getUserInfo(): UserInfo? {
        return Axis.getService(UserService::class.java)?.userInfo
    }

    fun isTeamListEmpty(): Boolean {
        // Reflects the most recent list, which can be the list seeded at construction if no load
        // has finished yet.
        return teamList.isEmpty()
    }

    fun isLogin(): Boolean {
        // Gives false when UserService is not available.
        return Axis.getService(UserService::class.java)?.isLogin() ?: false
    }

    override fun onCleared() {
        Sly.unSubscribe(this)
        super.onCleared()
    }

    @MessageBinding(scheduler = 1)
    fun onLoginStatusChangeEvent(event: LoginStatusChangeEvent) {
        // Reads the login state again from UserInfoManager; the event itself is not inspected.
        loginState.value = UserInfoManager.isLogin()
    }

    @MessageBinding(scheduler = 1)
    fun onTeamListChangeEvent(event: TeamListChangeEvent) {
        // Nothing changes and no status is sent when the service or its list is null. Otherwise
        // the success carries the created-team message together with this same list instance.
        Axis.getService(TeamMainService::class.java)?.teamList?.let {
            teamList.clear()
            teamList.addAll(it)
            loadStatus.value = LoadStatus.success(context.getString(R.string.team_created_successfully), teamList)
        }
    }

    fun loadMyTeamList() {
        Logger.info("TeamMainViewModel", "loadMyTeamList start")

        // Both values are set one right after the other. Active observers receive each one, and
        // the fragment treats them alike.
        loadStatus.value = LoadStatus.LOADING
        loadStatus.value = LoadStatus.REFRESHING

        newCall(TeamWupRequests.myTeamList(), ViewModelCallback { result ->
            val resource = result.data
            // With no response data, the exception from the result is used first, then the
            // resource's own exception, then a generic one. It is only logged, and the user sees
            // the fixed failure text.
            if (resource?.data == null) {
                val error = result.exception
                        ?: result.data?.exception
                        ?: Exception("Unknown error")
                Logger.error("TeamMainViewModel", error)

                loadStatus.value = LoadStatus.error(context.getString(R.string.team_load_failed))
            } else {
                val res = resource.data as MyTeamListRsp
                // A response without vInfo counts as a failure. A non-blank sMsg is shown as it
                // is, while null, "" or "  " fall back to team_load_failed.
                if (res.vInfo != null) {
                    teamList.clear()
                    teamList.addAll(res.vInfo)
                    loadStatus.value = LoadStatus.success(null, res.vInfo)
                } else {
                    if (res.sMsg.isNullOrBlank()) {
                        loadStatus.value = LoadStatus.error(context.getString(R.string.team_load_failed))
                    } else {
                        loadStatus.value = LoadStatus.error(res.sMsg)
                    }
                }
            }
        })
    }

    fun loginThenFill(activity: Activity) {
        // The router path can be null. If UserService is missing, nothing happens.
        val fillRouterPath = Axis.getService(TeamMainService::class.java)?.teamMainRouterPath
        Axis.getService(UserService::class.java)?.run {
            this.toLoginOrFillUserInfo(activity, fillRouterPath)
        }
    }
}
