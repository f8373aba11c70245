/*
 * Declares team operations. It covers listing teams (as Observables or as plain lists), sync
 * settings, invites and join dialogs, and manager checks. It also covers red dots, notifications,
 * team watermarks and rename cards. Some calls suspend and others return Observables, so callers
 * must use whichever form each one declares.
 */
package com.ai.marki.team.api

import android.app.Activity

import androidx.fragment.app.FragmentActivity

import com.ai.marki.common.api.content.IDialogQueue
import com.ai.marki.protobuf.BatchGetUserForceSyncStatusRsp
import com.ai.marki.protobuf.GetLatestNotificationRsp
import com.ai.marki.protobuf.GetTeamHintRsp
import com.ai.marki.protobuf.GetTeamManagerListForMessageRsp
import com.ai.marki.protobuf.HasTeamManagerAuthRsp
import com.ai.marki.protobuf.MySyncTeamListRsp
import com.ai.marki.protobuf.SetUserTeamRsp
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.bean.RenameCardProp

import io.reactivex.Observable

interface TeamMainService {

    // region 团队

    fun getTeamListObservable(needCloudInfo: Boolean=false): Observable<List<TeamInfo>>

    /**
     * Has the same parameter and default as getTeamListObservable above.
     */
    fun getTeamListDataOnlyObservable(needCloudInfo: Boolean=false): Observable<List<TeamInfo>>

    fun getTeamList(): List<TeamInfo>

    /**
     * 获取本地团队数据
     */
    fun getLocalTeamList(): List<TeamInfo>

    /**
     * Returns an Observable rather than suspending, unlike the sync calls just below it.
     */
    fun setUserTeamSync(teamId: Long, syncMoment: Boolean, teamIdList: List<Long>): Observable<SetUserTeamRsp>

    suspend fun batchGetUserForceSyncStatus(): BatchGetUserForceSyncStatusRsp

    /**
     * Returns the same response type as getTeamHint, which emits it through an Observable instead.
     */
    suspend fun getTeamHintSuspend(): GetTeamHintRsp

    suspend fun getMySyncTeamList(nextId: Long): MySyncTeamListRsp?

    // endregion

    //region 邀请

    fun invite(context: Activity, teamName: String, teamId: Long): Boolean

    /**
     * Takes the same activity and dialogQueue as showJoinTeamDialog below, plus the clipText to
     * check.
     */
    suspend fun checkJoinTeamData(activity: FragmentActivity, clipText: String, dialogQueue: IDialogQueue)

    suspend fun showJoinTeamDialog(
        activity: FragmentActivity,
        inviter: String,
        inviterUid: Long,
        inviteCode: String,
        teamId: Long,
        dialogQueue: IDialogQueue
    )

    /**
     * Returns a nullable Boolean, so callers must handle null as well as true and false.
     */
    suspend fun hasJoinTeamLocal(teamId: Long):Boolean?


    /**
     * 是否管理员
     */
    suspend fun isTeamManagerByTeamId(teamId: Long):Boolean?

    suspend fun hasTeamManagerAuth(teamId: Long): HasTeamManagerAuthRsp?

    fun getTeamHint():Observable<GetTeamHintRsp>

    /**
     * The reply is nullable, unlike getLatestNotification, whose response is non-null.
     */
    suspend fun getTeamManagerListForMessage(teamId: Long): GetTeamManagerListForMessageRsp?

    fun getTeamRedDotByUserId(uid: Long):List<Long>

    /**
     * Takes the same uid as getTeamRedDotByUserId, plus one teamId to clear for that user.
     */
    fun clearTeamRedDotByUserId(uid: Long,teamId:Long)

    suspend fun getLatestNotification(): GetLatestNotificationRsp

    /**
     * Suspends and returns an Int; onlyUseTeamWatermark goes along with the TeamInfo being
     * changed.
     */
    suspend fun modTeamWatermarkSync(teamInfo:TeamInfo,onlyUseTeamWatermark:Boolean):Int

    fun isLogin(): Boolean

    /** The user's team rename cards, asked once at start; null when they can't be had. */
    suspend fun queryRenameCardPropOnStart(): RenameCardProp?

    fun updateRenameCardStatus(teamId: Long, hasRenameCard: Boolean)

    /** Puts these teams (new or changed) into the local team list. */
    fun updateLocalTeamList(teamList: List<TeamInfo>)



}
