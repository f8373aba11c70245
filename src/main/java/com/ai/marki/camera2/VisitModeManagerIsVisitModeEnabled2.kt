/*
 * Decides whether visit mode is on for a user by checking cases in order. Uid 0 gives false. When
 * netFirst is false or there is no network, the cached value is used. An optional local team-list
 * precheck can return false without a request. Otherwise the server's team list decides. Server
 * answers and the precheck's false are written to the cache with setVisitModeEnabled. On errors,
 * the cache is used only if the same user is still logged in.
 */
package com.ai.marki.camera2

import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.ai.marki.team.api.TeamMainService
import com.dralavo.log.TaggedLog
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import session.UserSession
import tv.athena.core.axis.Axis
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/** 查询用户是否开启拜访模式；请求出错时，若登录用户未变则使用缓存 */
suspend fun VisitModeManager.isVisitModeEnabled(
    uid: Long,
    netFirst: Boolean,
    checkTeamListBeforeReq: Boolean
): Boolean = try {
    if (uid == 0L) {
        TaggedLog.w("VisitModeManager", "isVisitModeEnabled user not login")
        false
    } else if (!netFirst) {
        isVisitModeEnabledFor(uid)
    } else if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
        TaggedLog.w("VisitModeManager", " isVisitModeEnabled Network is unavailable, use cache")
        isVisitModeEnabledFor(uid)
    } else if (checkTeamListBeforeReq && !(Axis.getService(TeamMainService::class.java)?.getLocalTeamList() ?: emptyList())
            .any { it.visitorMode == 1 && it.syncMoment }
            .also { found ->
                if (found) {
                    TaggedLog.i("VisitModeManager", "isVisitModeEnabled teamList has visitMode enabled and syncMoment")
                }
            }
    ) {
        // This branch runs only when the precheck was requested and no local team has visitorMode
        // 1 with syncMoment set. The server is not asked, and false is cached.
        TaggedLog.i("VisitModeManager", "isVisitModeEnabled teamList not has visitMode enabled or not syncMoment")
        setVisitModeEnabled(uid, false)
        false
    } else {
        val result = CustomerVisitRepository.getMomSyncAndVisitorModeTeamList("")
        if (result.code == 0) {
            // Any returned team turns the mode on, e.g. a list of size 2 gives true.
            val enable = result.teamListList.isNotEmpty()
            TaggedLog.i(
                "VisitModeManager",
                "isVisitModeEnabled size: " + result.teamListList.size + ", enable: " + enable
            )
            setVisitModeEnabled(uid, enable)
            enable
        } else {
            TaggedLog.w("VisitModeManager", "isVisitModeEnabled error code=${result.code}, msg=${result.msg}")
            // A non-zero code caches false, so later cache reads also see false.
            setVisitModeEnabled(uid, false)
            false
        }
    }
} catch (e: SocketTimeoutException) {
    TaggedLog.e("VisitModeManager", e, "isVisitModeEnabled SocketTimeoutException")
    // The request may finish after a logout or account switch. The cached value is read only for
    // the uid that is still logged in; in any other case the result is false.
    if (UserSession.isLogin() && UserSession.getUid() == uid) {
        TaggedLog.i("VisitModeManager", "isVisitModeEnabled use cache after timeout, uid=$uid")
        isVisitModeEnabledFor(uid)
    } else {
        TaggedLog.w(
            "VisitModeManager",
            "isVisitModeEnabled return false after timeout because login state changed, requestUid=$uid, currentUid=${UserSession.getUid()}, isLogin=${UserSession.isLogin()}"
        )
        false
    }
} catch (e: CancellationException) {
    // Rethrown so that coroutine cancellation propagates instead of being caught by the Throwable
    // handler below.
    throw e
} catch (e: Throwable) {
    TaggedLog.e("VisitModeManager", e, "检查拜访模式失败")
    if (UserSession.isLogin() && UserSession.getUid() == uid) {
        TaggedLog.i("VisitModeManager", "isVisitModeEnabled use cache after error, uid=$uid")
        isVisitModeEnabledFor(uid)
    } else {
        TaggedLog.w(
            "VisitModeManager",
            "isVisitModeEnabled return false after error because login state changed, requestUid=$uid, currentUid=${UserSession.getUid()}, isLogin=${UserSession.isLogin()}"
        )
        false
    }
}
