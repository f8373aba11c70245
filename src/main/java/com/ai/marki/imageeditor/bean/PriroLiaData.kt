/*
 * Parcelable holder for an optional timestamp, position text, URI and location scene, marked @Keep
 * against shrinking.
 */
package com.ai.marki.imageeditor.bean

import android.net.Uri
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class PriroLiaData(
    val timestamp: Long? = null,
    var position: String? = null,
    var uri: Uri? = null,
    var locationScene: Int? = null
) : Parcelable
