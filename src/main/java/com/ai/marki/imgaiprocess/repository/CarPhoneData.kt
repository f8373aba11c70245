/*
 * Phone and team fields for Gson; explicit SerializedName keys keep the JSON names fixed even if
 * the properties are renamed.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CarPhoneData(
    @SerializedName("phone")
    val phone:String,
    @SerializedName("teamVip")
    val teamVip:Int,
    @SerializedName("teamId")
    val teamId:Long,
    @SerializedName("minute")
    val minute:Int
)
