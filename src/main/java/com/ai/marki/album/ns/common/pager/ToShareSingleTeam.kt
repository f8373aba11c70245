/*
 * Shares one media item to the first team in the list, but first checks the media's EXIF team ids
 * against a team that enforces its watermark.
 */
package com.ai.marki.album.ns.common.pager

import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.TeamInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun toShareSingleTeam(
    teamList: List<TeamInfo>,
    activity: MkAlbumPagerActivity,
    mediaInfo: MediaInfo
) {
    // teamList must be non-empty, or first() throws.
    val teamInfo = teamList.first()
    // The EXIF read runs on IO, and a null result counts as no team ids.
    val teamIds = withContext(Dispatchers.IO) { mediaTeamIds(mediaInfo) } ?: listOf()
    // 水印强制的
    if (teamInfo.teamMarkPermission > 0 && (!teamIds.contains(teamInfo.lTeamId) || teamIds.size != 1)) {
        ToastUtil.showToastRes(R.string.album_post_moment_team_watermark)
        return
    }
    // An uploadPermission of 3 opens the team-share screen; other values share straight to this
    // team.
    if (teamInfo.uploadPermission == 3) {
        activity.startShareTeam()
    } else {
        activity.getShareViewModelOf().shareToTeamWhenOnlyHasOneTeam(teamList.first(), mediaInfo)
    }
}
