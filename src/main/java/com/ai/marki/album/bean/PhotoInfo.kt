/*
 * Parcelable record of a local photo's id, file path and file name.
 */
package com.ai.marki.album.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoInfo(
        var id: Int,//手机端本地的id
        var path: String,//手机端本地的文件路径
        var name: String//手机端本地的文件名称
) : Parcelable
