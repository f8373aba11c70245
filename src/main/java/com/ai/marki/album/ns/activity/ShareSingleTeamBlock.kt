/*
 * Shares one media item to the first team in the list by uploading it directly, opening the team
 * picker screen, or refusing with a toast. EXIF is loaded on the IO dispatcher, and oversized
 * photos are rejected when HD sync is on. The watermark check, photo quota and upload permission
 * are then tested in that order.
 */
package com.ai.marki.album.ns.activity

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
 */
internal suspend fun shareSingleTeam(
    teamList: MutableList<TeamInfo>,
    mediaInfo: MediaInfo,
    activity: MarkiAllImagePreviewActivity
) {
    // teamList must not be empty, because first() throws otherwise.
    val teamInfo = teamList.first()
    val exif = withContext(Dispatchers.IO) {
        loadMediaExif(mediaInfo)
    }
    val fromTeamIds = exif?.teamIds ?: emptyList()

    val isSyncHDImage = (Axis.getService(SettingService::class.java)?.syncHDPhotoStatus ?: false)
    //只校验 开启了大图同步，并且是图片的 20M 限制
    if (isSyncHDImage && mediaInfo.isPhoto) {
        val isOverSizeLimit = withContext(Dispatchers.IO) {
            isOverSizeLimit(mediaInfo, activity)
        }
        if (isOverSizeLimit) {
            // Hides the loading indicator before this early return.
            activity.hideLoading()
            ToastUtil.showToastRes(R.string.album_sync_fail_because_image_over_20)
            return
        }
    }

    val from = exif?.from ?: -1
    // EXIF from values 0 to 5 count as app photos. Missing EXIF gives -1, so the result is false.
    val isMarkiPhoto = from in 0..5

    // A team with watermark permission needs the photo to carry exactly this team's id. For
    // example, ids [7, 9] are rejected for team 7 because the list holds two ids.
    if (teamInfo.teamMarkPermission > 0 && (!fromTeamIds.contains(teamInfo.lTeamId) || fromTeamIds.size != 1)) {
        ToastUtil.showToastRes(R.string.album_post_moment_team_watermark)
    } else if (teamInfo.teamPhotoLimit.curPhotoNum >= teamInfo.teamPhotoLimit.photoLimit && teamInfo.teamPhotoLimit.photoLimit > 0) {
        activity.shareToTeamActivity()
    } else {
        when (teamInfo.uploadPermission) {
            1 -> {
                if (isMarkiPhoto) {
                    activity.viewModel.shareToTeamWhenOnlyHasOneTeam(teamList.first(), mediaInfo)
                } else {
                    ToastUtil.showToastRes(R.string.album_post_moment_only_marki)
                }
            }
            3 -> {
                activity.shareToTeamActivity()
            }
            //直接上传
            else -> {
                activity.viewModel.shareToTeamWhenOnlyHasOneTeam(teamList.first(), mediaInfo)
            }
        }
    }
}
