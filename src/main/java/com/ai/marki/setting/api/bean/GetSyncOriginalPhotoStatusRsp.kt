/*
 * Gson fills this response by reflection from the keys code, msg and data; the private setters
 * keep other code from changing code and data.
 */
package com.ai.marki.setting.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 查询用户是否开通同步原图VIP以及原图同步状态
 */
@Keep
class GetSyncOriginalPhotoStatusRsp {

    @SerializedName("code")
    var code:Int = 0
        private set

    @SerializedName("msg")
    val msg:String = ""

    @SerializedName("data")
    var data:SyncOriginalPhotoStatusData? = null
        private set
}
