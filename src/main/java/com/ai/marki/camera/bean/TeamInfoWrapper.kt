/*
 * Pairs a TeamInfo with its teamId and check flag; when Gson honours @Expose, only teamId and
 * isCheck are read and written.
 */
package com.ai.marki.camera.bean

import androidx.annotation.Keep

import com.ai.marki.common.api.wup.MK.TeamInfo
import com.google.gson.annotations.Expose

@Keep
data class TeamInfoWrapper(
    @Expose(deserialize = false, serialize = false) var teamInfo: TeamInfo?,
    @Expose(deserialize = true, serialize = true) val teamId: Long,
    @Expose(deserialize = true, serialize = true) var isCheck: Boolean = true
)
