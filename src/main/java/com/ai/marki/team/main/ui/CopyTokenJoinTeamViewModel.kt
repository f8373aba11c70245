/*
 * Drives joining a team from a copied token. It looks up a team by id and publishes the outcome in
 * teamInfoLiveData. It also runs the join flow and publishes an integer result code in
 * joinTeamResultLiveData. The join flow checks network, then login, then current membership, and
 * only then sends the request; each earlier failure stops the flow with its own code. Login events
 * come through the Sly subscription made in init and are pushed into a private subject, which the
 * login check briefly waits on. Two clipboard flags set by the caller choose key2 for both
 * statistic reports.
 */
package com.ai.marki.team.main.ui

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.protobuf.SearchTeamRsp
import com.ai.marki.team.api.event.OnJoinTeamSuccessEvent
import com.ai.marki.team.api.event.TeamListChangeEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.event.LoginStatusChangeEvent
import com.dralavo.arch.viewmodel.BaseAndroidViewModel
import com.dralavo.log.TaggedLog
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import tv.athena.util.NetworkUtils
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import java.util.concurrent.TimeUnit

class CopyTokenJoinTeamViewModel(context: Application) : BaseAndroidViewModel(context) {

    companion object {
        private const val TAG = "CopyTokenJoinTeamViewModel"
    }

    val context: Application = context

    /**
     * Holds the lookup outcome, posted from IO threads: either a success carrying the
     * SearchTeamRsp or a failure carrying the error text.
     */
    val teamInfoLiveData by lazy {
        MutableLiveData<LoadStatus>()
    }

    /**
     * Set by the caller; when both flags are true, the failed flag wins in the reports.
     */
    var isClipboardFailed = false
    var isClipboardEmpty = false
    /**
     * Codes set on the main thread: -1 for no network, errors or a failed request; -2 for code 611
     * with the expiration config "1"; 1 for joined; 2 for not logged in; 3 for already a member.
     */
    val joinTeamResultLiveData by lazy {
        MutableLiveData<Int>()
    }

    /**
     * Feeds Sly login events into Rx so isLogin can filter, time out and take one; a
     * PublishSubject replays nothing, so events sent before a wait starts are not seen.
     */
    private val rxEventBus by lazy {
        PublishSubject.create<Any>()
    }

    /**
     * Pairs with the unsubscribe in onCleared; onLoginStatusChange is reached only while
     * subscribed.
     */
    init {
        Sly.subscribe(this)
    }

    /**
     * 根据 teamId 获取群信息
     */
    fun getTeamInfo(teamId: Long) {
        // Any throw from getTeamInfoInner, including one for a negative iRet, ends here and
        // becomes a failed LoadStatus carrying the stack trace.
        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
            val coroutineName = coroutineContext[CoroutineName]?.name
            TaggedLog.error(TAG, "occur error at coroutine $coroutineName  ${Log.getStackTraceString(throwable)}")
            teamInfoLiveData.postValue(LoadStatus.newFailed("occur error at coroutine $coroutineName  ${Log.getStackTraceString(throwable)}"))
        }
        viewModelScope.launch(Dispatchers.IO + CoroutineName("getTeamInfo") + handler) {
            teamInfoLiveData.postValue(LoadStatus.newSuccessWithData("", getTeamInfoInner(teamId)))
        }
    }

    /**
     * 查询群信息，返回码小于 0 时抛出异常
     */
    private suspend fun getTeamInfoInner(teamId: Long): SearchTeamRsp {
        val searchTeamRsp = TeamMainRepository.searchTeam(teamId)
        // Zero or above counts as success; for example, iRet -3 throws, and getTeamInfo's handler
        // posts the failure.
        if (searchTeamRsp.iRet >= 0) {
            return searchTeamRsp
        } else {
            // 获取信息失败
            throw Exception("getTeamInfoInner failed, teamId: $teamId, msg: ${searchTeamRsp.sMsg}, code: ${searchTeamRsp.iRet}")
        }
    }

    /**
     * 检查是否已经在目标群中
     */
    private suspend fun isInTargetTeam(teamId: Long) = suspendCoroutine<Boolean> { continuation ->
        TeamMainRepository.getMyTeamList()
                .subscribeOn(Schedulers.io())
                .subscribe({
                    TaggedLog.info(TAG, "TeamMainRepository.getMyTeamList resp -> ${ObjectConvertUtils.toJson(it)}")
                    // A null list means no teams and gives false; otherwise any entry whose
                    // lTeamId equals teamId gives true.
                    val vInfoList = it.data.vInfoList
                    if (vInfoList == null) {
                        continuation.resume(false)
                    } else {
                        var isIn = false
                        vInfoList.forEach { teamInfo ->
                            if (teamId == teamInfo.lTeamId) {
                                isIn = true
                            }
                        }
                        continuation.resume(isIn)
                    }
                }, {
                    TaggedLog.error(TAG, "TeamMainRepository.getMyTeamList error -> ${Log.getStackTraceString(it)}")
                    // The error is rethrown in joinTeam's coroutine, where its handler sets -1.
                    continuation.resumeWithException(it)
                })
    }

    /**
     * 判断是否登录
     */
    private suspend fun isLogin(): Boolean {
        val userService = Axis.getService(UserService::class.java)
        var isLogin = userService?.isLogin() ?: false
        TaggedLog.info(TAG, "isLoginNow = $isLogin")
        if (isLogin.not()) {
            // Waits up to 200 ms for a login-true event; the timeout fallback emits false, and
            // take(1) allows only one resume.
            isLogin = suspendCancellableCoroutine { continuation ->
                rxEventBus.filter { it is LoginStatusChangeEvent }
                        .cast(LoginStatusChangeEvent::class.java)
                        .map { it.isLogin }
                        .filter { it }
                        .timeout(200L, TimeUnit.MILLISECONDS, Observable.just(false))
                        // 只取第一个结果，避免重复恢复协程
                        .take(1)
                        .subscribe({ isLogin ->
                            continuation.resume(isLogin)
                        }, {
                            TaggedLog.error(TAG, "register LoginStatusChangeEvent error -> ${Log.getStackTraceString(it)}")
                            continuation.resume(false)
                        })
            }
        }
        return isLogin
    }

    /**
     * 加入某个群
     */
    fun joinTeam(teamId: Long, remark: String, inviterUid: Long) {
        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
            val coroutineName = coroutineContext[CoroutineName]?.name
            TaggedLog.error(TAG, "occur error at coroutine $coroutineName  ${Log.getStackTraceString(throwable)}")
            // Reached when a step throws, for example a failed team list fetch.
            joinTeamResultLiveData.value = -1
        }
        viewModelScope.launch(Dispatchers.Main + CoroutineName("joinTeam") + handler) {
            // Network comes first because the later checks and the request depend on it.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                joinTeamResultLiveData.value = -1
                return@launch
            }
            if (isLogin().not()) {
                joinTeamResultLiveData.value = 2
                return@launch
            }
            val inTargetTeam = isInTargetTeam(teamId)
            if (inTargetTeam) {
                joinTeamResultLiveData.value = 3
                return@launch
            }
            joinTeamResultLiveData.value = joinTeamInner(teamId, remark, inviterUid)
        }
    }

    /**
     * 请求加群，返回结果码
     */
    private suspend fun joinTeamInner(teamId: Long, remark: String, inviterUid: Long): Int {
        val rsp = TeamMainRepository.joinTeam(teamId, remark, inviterUid)
        TaggedLog.info(TAG, "joinTeamInner code=${rsp.iRet},msg=${rsp.sMsg}")
        // Code 611 is checked before the when; config "1" maps to -2, and anything else, including
        // the default "0", maps to -1.
        if (rsp.iRet == 611) {
            val accountType = AppConfigCenter.getString("user_login_expiration","0")
            if (accountType == "1"){
                return -2
            } else {
                return -1
            }
        }
        return when (rsp.iRet) {
            -111, -117 -> {
                Sly.postMessage(TeamListChangeEvent())
                Sly.postMessage(OnJoinTeamSuccessEvent())
                return 1
            }
            -104 -> {
                return -1
            }
            0 -> {
                // 加入成功
                Sly.postMessage(TeamListChangeEvent())
                Sly.postMessage(OnJoinTeamSuccessEvent())
                return 1
            }
            else -> {
                // 加群失败
                -1
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops Sly delivery so the cleared model no longer receives login events.
        Sly.unSubscribe(this)
    }

    @MessageBinding
    fun onLoginStatusChange(event: LoginStatusChangeEvent) {
        TaggedLog.info(TAG, "onLoginStatusChange isLogin = ${event.isLogin}")
        // A pending isLogin wait picks this up only if it is a login-true event.
        rxEventBus.onNext(event)
    }

    fun reportResult20216() {
        // key1 is always "1"; key2 is "1" if the clipboard failed, else "2" if it was empty, else
        // "3".
        val key2 = when {
            isClipboardFailed -> "1"
            isClipboardEmpty -> "2"
            else -> "3"
        }
        StatisticManager.reportResult(
            "20216",
            mapOf(
                "key1" to "1",
                "key2" to key2
            )
        )
    }

    fun reportResult20215() {
        // Same key2 rule as reportResult20216, reported under event 20215.
        val key2 = when {
            isClipboardFailed -> "1"
            isClipboardEmpty -> "2"
            else -> "3"
        }
        StatisticManager.reportResult(
            "20215",
            mapOf(
                "key1" to "1",
                "key2" to key2
            )
        )
    }
}
