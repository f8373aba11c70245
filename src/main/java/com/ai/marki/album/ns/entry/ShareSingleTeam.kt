/*
 * Decides how to share one media item for a single team: a full photo quota shows a sync-fail
 * dialog, exif is read on the IO dispatcher, watermark mismatches get a toast, and the upload
 * permission then picks sharing, a toast or the team selector.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

internal suspend fun MarkiAlbumEntryActivity.shareSingleTeam(teamList: List<TeamInfo>, mediaInfo: MediaInfo) {
    // 抽离出团队的配置信息
    val teamInfo = teamList.first()

    // 团队空间达到上限
    if (teamInfo.teamPhotoLimit.curPhotoNum >= teamInfo.teamPhotoLimit.photoLimit) {
        Axis.getService(TeamFlutterService::class.java)?.showTeamSyncFailDialog(
            supportFragmentManager, flutterLifecycle, listOf(teamInfo.lTeamId.toString())
        )
        return
    }

    val mediaExif = withContext(Dispatchers.IO) {
        // A null uri or missing CameraService gives null exif, so teamIds falls back to empty and
        // from to -1.
        Axis.getService(CameraService::class.java)?.getMediaExifSuspend(mediaInfo.uri ?: return@withContext null, true)
    }
    val teamIds = mediaExif?.teamIds ?: emptyList()
    val from = mediaExif?.from ?: -1
    // Holds only for from in 0..5, so media without exif never counts.
    val isMarkiFile = from >= 0 && from < 6

    // 该团队需要添加水印，且图片内的团队ID不只是当前团队，则需要提示
    if (teamInfo.teamMarkPermission > 0 && (!teamIds.contains(teamInfo.lTeamId) || teamIds.size != 1)) {
        ToastUtil.showToastRes(R.string.album_post_moment_team_watermark)
        return
    }

    when (teamInfo.uploadPermission) {
        1 -> {
            // Under permission 1 only media passing isMarkiFile is shared; others get a toast.
            if (isMarkiFile) {
                shareViewModel.shareToTeamWhenOnlyHasOneTeam(teamList.first(), mediaInfo)
            } else {
                ToastUtil.showToastRes(R.string.album_post_moment_only_marki)
            }
        }
        3 -> {
            toShareTeamSelector()
        }
        else -> {
            shareViewModel.shareToTeamWhenOnlyHasOneTeam(teamList.first(), mediaInfo)
        }
    }
}
