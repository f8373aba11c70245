/*
 * Holds the personal VIP flag and the team list parsed from the response data.
 */
package com.ai.marki.setting.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SyncOriginalPhotoStatusData {
    @SerializedName("oldVip")
     var oldVip = 0
        private set

    @SerializedName("teamList")
     var teamInfoList:List<SyncOriginalPhotoStatusTeamInfo>? = null
        private set

    /**
     * Any positive oldVip counts as VIP.
     */
    fun isVipAvailable():Boolean{
        return oldVip > 0
    }
}
