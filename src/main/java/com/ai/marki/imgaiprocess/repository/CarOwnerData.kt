/*
 * Car owner details; every field is nullable, so callers must handle absent values.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep

@Keep
data class CarOwnerData(
    val userName: String?,
    val address: String?,
    val remark: String?,
    val licensePlate: String?,
    val parkName:String?
)
