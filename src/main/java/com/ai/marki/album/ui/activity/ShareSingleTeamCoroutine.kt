/*
 * Shares one media item with the first listed team after a series of checks, and each failed check
 * ends the flow with a toast. EXIF is loaded off the main thread to get the item's team ids and
 * capture source. With HD sync on, photos over the size limit are refused. Teams that require
 * their watermark need EXIF naming exactly that team. The team's upload permission then chooses a
 * direct upload, the multi-team flow, or a refusal for items not shot in Marki.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.setting.api.SettingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * 分享单个团队
 * 处理团队分享
 */
internal suspend fun AllImagePreviewActivity.shareSingleTeam(teamList: List<TeamInfo>, mediaInfo: MediaInfo) {
    // teamList must not be empty, since first() is used here and again when uploading.
    val teamInfo = teamList.first()

    val exif = withContext(Dispatchers.Default) {
        loadExif(mediaInfo)
    }
    val userTeamIds = exif?.teamIds ?: listOf()

    Axis.getService(SettingService::class.java)?.let { setService ->
        if (setService.syncHDPhotoStatus && mediaInfo.isPhoto) {
            val isOverSizeLimit = withContext(Dispatchers.Default){isOverSizeLimit(mediaInfo)}
            if (isOverSizeLimit) {
                hideProgress()
                ToastUtil.showToastRes(R.string.album_sync_fail_because_image_over_20)
                return
            }
        }
    }
    // Only a from value in 0..5 counts as a capture source; for example, 3 stays 3, while 7 or
    // null becomes -1 and makes isPhotoCreate false.
    val createType = exif?.from?.takeIf { it in 0..5 } ?: -1
    val isPhotoCreate = createType >= 0
    // For example, with mark permission on team A, teamIds [A] passes, while [A, B] or [B] is
    // refused.
    if (teamInfo.teamMarkPermission > 0 && (!userTeamIds.contains(teamInfo.lTeamId) || userTeamIds.size != 1)) {
        ToastUtil.showToastRes(R.string.album_post_moment_team_watermark)
        return
    }
    when (teamInfo.uploadPermission) {
        1 -> {
            //仅可上传marki拍摄的
            if (isPhotoCreate) {
                viewModel.shareToTeam(teamList.first(), mediaInfo)
            } else {
                ToastUtil.showToastRes(R.string.album_post_moment_only_marki)
            }
        }
        // Permission 3 hands off to the multi-team flow instead of uploading to this team.
        3 -> {
            shareToMultipleTeams()
        }
        else -> {
            viewModel.shareToTeam(teamList.first(), mediaInfo)
        }
    }
}
