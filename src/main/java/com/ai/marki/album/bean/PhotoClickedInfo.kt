/*
 * Parcelable record of the clicked photo key, selected photo strings and a nullable selection
 * flag.
 */
package com.ai.marki.album.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoClickedInfo(
    val curClickedPhotoKeyId: String?,
    val selectedPhotoMap: List<String>,
    val isSelectedTypePhoto: Boolean? = null
) : Parcelable
