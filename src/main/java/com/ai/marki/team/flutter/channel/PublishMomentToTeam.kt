/*
 * Publishes the first picked file to teams after checking its exif team ids against the team's
 * watermark permission. When the check passes, the album service's direct share opens for every
 * team in teamList, not just teamId. Each failure path answers Flutter with false, and only the
 * permission failure also shows a toast.
 */
package com.ai.marki.team.flutter.channel

import android.net.Uri
import androidx.activity.ComponentActivity
import com.ai.marki.album.api.AlbumService
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.flutter.R
import io.flutter.plugin.common.MethodChannel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

class PublishMomentToTeam(
    private val pathList: List<String?>,
    private val teamInfo: TeamInfo,
    private val teamId: Long,
    private val result: MethodChannel.Result,
    private val activity: ComponentActivity,
    private val teamList: List<TeamInfo>,
) {
    suspend fun run() {
        // Only the first path is used; an empty list or a null first entry fails at once.
        val filePath = pathList.firstOrNull() ?: run {
            result.success(false)
            return
        }
        val file = File(filePath)
        if (!file.exists()) {
            result.success(false)
            return
        }

        val mediaExif = withContext(Dispatchers.IO) {
            MediaExifLoader(filePath).load()
        }
        val teamIds = mediaExif?.teamIds ?: emptyList()
        // Permission 0 always shares. Permission 2 shares only when the exif teamIds are exactly
        // [teamId]; [teamId, other] or no exif fails. A negative permission never shares.
        val shouldShare = (teamInfo.teamMarkPermission > 0 &&
                teamIds.contains(teamId) && teamIds.size == 1) ||
                teamInfo.teamMarkPermission == 0

        if (!shouldShare) {
            ToastUtil.showToastRes(R.string.common_upload_fail_cause_only_team_watermark)
            result.success(false)
            return
        }

        val filePaths = ArrayList<Uri>()
        filePaths.add(Uri.fromFile(File(filePath)))
        val teamIdList = ArrayList<Long>()
        teamList.forEach { teamIdList.add(it.lTeamId) }
        Axis.getService(AlbumService::class.java)?.shareToTeamDirectlyActivity(
            activity,
            teamIdList,
            filePaths,
            true
        )
        // True is sent even when no album service is registered and no share starts.
        result.success(true)
    }
}
