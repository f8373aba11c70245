/*
 * Holds one team's entry from the status data and turns its integer flags into booleans through
 * the two checks below.
 */
package com.ai.marki.setting.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SyncOriginalPhotoStatusTeamInfo {

    @SerializedName("teamId")
    var teamId:Long = 0L
        private set

    @SerializedName("teamName")
    val teamName = ""

    @SerializedName("syncOriginVM")
    var syncOriginVM = 0
        private set

    @SerializedName("hasTeamVip")
    var hasTeamVip = 0
        private set

    /**
     * Any positive syncOriginVM means syncing is on; zero means it is off.
     */
    fun isSyncOriginalPhoto():Boolean{
        return syncOriginVM > 0
    }

    fun isTeamVip():Boolean{
        return hasTeamVip > 0
    }
}
