package com.ai.marki.camera2

import com.google.gson.annotations.SerializedName

/**
 * 拜访照片数据类
 */
data class VisitPhoto(
    @SerializedName("photoId", alternate = ["a"])
    val photoId: String,
    @SerializedName("path", alternate = ["b"])
    val path: String,
    @SerializedName("originalPath", alternate = ["c"])
    val originalPath: String?,
    @SerializedName("createTime", alternate = ["d"])
    val createTime: Long
)
