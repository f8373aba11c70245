/*
 * Holds one pending post for one or more teams: its time, type, location, optional media path and
 * a mutable retry count.
 */
package com.ai.marki.team.moment.moment

import androidx.annotation.Keep

import com.ai.marki.team.moment.api.bean.LocationInfo

@Keep
data class PostTask(
        val id: Long,
        val time: Long,
        val type: Int,
        //team_id
        val teamIdList: List<Long>,
        val locationInfo: LocationInfo,
        val mediaFile: String?,
        var retryCount: Int = 0
)
