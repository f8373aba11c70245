package com.ai.marki.camera2.biz.visit

import com.ai.marki.location.api.bean.Location
import com.ai.marki.camera2.VisitModeManager
import com.ai.marki.camera2.repository.CustomerVisitRepository
import com.ai.marki.protobuf.CustInfo
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamMainService
import com.dralavo.log.TaggedLog
import session.UserSession
import tv.athena.core.axis.Axis
import java.io.File

// The visit panel's calls, in the names it uses, over VisitModeManager's own members.

internal fun VisitModeManager.startNewVisit() = startVisit()

internal fun VisitModeManager.recordVisit(file: File, originalFile: File?, location: Location?) = addPhoto(file, originalFile, location)

internal fun VisitModeManager.clearVisitRecord() = clearCurrentRecord()

internal fun VisitModeManager.resetVisitState() = clearCurrentRecord()

/** Logout: the cached visit-mode flags and the running visit are dropped. */
internal fun VisitModeManager.clearAllData() {
    clearVisitModeEnabled()
    clearCurrentRecord()
}

/** Today's unfinished visit, if any, is taken up again. */
internal suspend fun VisitModeManager.restorePreviousVisit() = checkAndRestoreUnfinishedVisit()

internal suspend fun VisitModeManager.hasVisitingRecord() = checkAndRestoreUnfinishedVisit()

internal fun VisitModeManager.getVisitedDuration() = getElapsedSinceStart()

internal fun VisitModeManager.getVisitFilePaths() = getPhotoPathsReversed()

internal fun VisitModeManager.getLocation() = getVisitLocation()

internal fun VisitModeManager.updateLocation(location: Location?) = setLocation(location)

internal fun VisitModeManager.getVisitNotes() = getVisitNote()

internal fun VisitModeManager.setVisitNotes(notes: String?) = setNote(notes)

internal fun VisitModeManager.getTeamId() = getTeamIdOrNull()

internal fun VisitModeManager.setCustomer(customer: CustInfo) = selectCustomer(customer)

internal fun VisitModeManager.setTeamId(teamId: Long) = setTeamIdIfActive(teamId)

internal suspend fun VisitModeManager.finishVisit() = completeVisit()

/** The running visit is for [customerId] and may be completed. */
internal fun VisitModeManager.isVisitCompletable(customerId: Long) = isVisitOngoing() && getCustomer()?.id == customerId

/** Customers visited today (completed or waiting to be reported). */
internal suspend fun VisitModeManager.fetchTeamRole() = getTodayVisitCount()

/** Whether the user's visit mode is on, asking the server first when [netFirst]. */
internal suspend fun VisitModeManager.refreshVisitEnabled(netFirst: Boolean, checkTeamListBeforeReq: Boolean = true) = isVisitModeEnabled(netFirst, checkTeamListBeforeReq)

/** The visit mode is turned off for [teamInfo]; the caller refreshes the flag. */
internal suspend fun VisitModeManager.closeVisitMode(teamInfo: TeamInfo) = CustomerVisitRepository.closeVisitorMode(teamInfo)

/** The user manages the running visit's team. */
internal suspend fun VisitModeManager.isVisitManager(): Boolean {
    val teamId = getTeamIdOrNull() ?: return false
    return Axis.getService(TeamMainService::class.java)?.isTeamManagerByTeamId(teamId) == true
}

/** The visit state as it now stands, for the log (nothing else listens in this version). */
internal fun VisitModeManager.notifyVisitStateChanged() =
    TaggedLog.info("VisitModeManager", "visit state: ongoing=${isVisitOngoing()}, uid=${UserSession.getUid()}, visitId=${getVisitId()}")
