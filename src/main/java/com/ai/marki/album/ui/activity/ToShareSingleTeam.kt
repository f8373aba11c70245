package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.TeamInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

// Shares the media to the first team, checking the team watermark and upload permission first.
internal fun toShareSingleTeamTask(
    teamList: List<TeamInfo>,
    activity: ImagePreviewForWorkerRecordActivity,
    mediaInfo: MediaInfo
): suspend CoroutineScope.() -> Unit = shareSingleTeam@{
    // Throws NoSuchElementException if teamList is empty.
    val info = teamList.first()
    val mediaTeamIds = withContext(Dispatchers.IO) {
        // A missing service, a missing uri or missing EXIF all end as an empty list, so a
        // team-watermark team is then refused.
        val service = Axis.getService(CameraService::class.java) ?: return@withContext null
        val uri = mediaInfo.uri ?: return@withContext emptyList<Long>()
        service.getMediaExifSuspend(uri, true)?.teamIds
    } ?: emptyList()
    // A team watermark may only be posted when the media was taken for exactly this team.
    if (info.teamMarkPermission > 0 && (!mediaTeamIds.contains(info.lTeamId) || mediaTeamIds.size != 1)) {
        ToastUtil.showToast(R.string.album_post_moment_team_watermark)
        return@shareSingleTeam
    }
    if (info.uploadPermission == 3) {
        activity.showUploadPermissionTip()
    } else {
        // This is the same team as info, because the list is not changed in between.
        activity.shareViewModel.shareToTeamWhenOnlyHasOneTeam(teamList.first(), mediaInfo)
    }
}
