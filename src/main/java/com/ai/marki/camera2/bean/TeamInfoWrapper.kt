/*
 * Pairs a team with per-photo sync switches. When Gson honors Expose annotations, only teamId and
 * isCheck are written and read. teamInfo and the two sync flags are kept in memory only.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep
import com.ai.marki.protobuf.TeamInfo
import com.google.gson.annotations.Expose

@Keep
data class TeamInfoWrapper(
    @Expose(serialize = false, deserialize = false)
    var teamInfo: TeamInfo?,

    @Expose(serialize = true, deserialize = true)
    val teamId: Long,

    // 拍照后是否同步到团队，默认为true
    @Expose(serialize = true, deserialize = true)
    var isCheck: Boolean = true,

    // 当前水印是否可以允许同步到团队
    @Expose(serialize = false, deserialize = false)
    var canCurrentWatermarkSyncToTeam: Boolean = true,

    // 强制同步到团队
    @Expose(serialize = false, deserialize = false)
    var forceSyncToTeam: Boolean = false
)
