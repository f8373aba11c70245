/*
 * Shares one media item with the first listed team after permission checks. Team ids are read from
 * the media's EXIF on the IO dispatcher, and a team with mark permission accepts only media tagged
 * with that team alone.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.TeamInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

internal suspend fun ImagePreviewActivity.shareSingleTeam(teamList: List<TeamInfo>, mediaInfo: MediaInfo) {
    // Throws if teamList is empty.
    val teamInfo = teamList.first()
    // With no uri, service or EXIF, the list is empty, and watermark teams then reject the media.
    val mediaOwnedTeamIds = withContext(Dispatchers.IO) {
        Axis.getService(CameraService::class.java)
            ?.getMediaExifSuspend(mediaInfo.uri ?: return@withContext emptyList(), true)
            ?.teamIds
    } ?: emptyList()
    if (teamInfo.teamMarkPermission > 0 &&
        (!mediaOwnedTeamIds.contains(teamInfo.lTeamId) || mediaOwnedTeamIds.size != 1)) {
        // 团队水印：只支持单个团队上传
        ToastUtil.showToastRes(R.string.album_post_moment_team_watermark)
        return
    }
    // An uploadPermission of 3 shows a dialog instead of sharing.
    if (teamInfo.uploadPermission == 3) {
        showUploadPermissionDialog()
    } else {
        viewModel.shareToTeam(teamList.first(), mediaInfo)
    }
}
