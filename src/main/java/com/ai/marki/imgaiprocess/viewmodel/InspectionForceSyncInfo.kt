/*
 * Room row storing, per sn, whether media sync is forced.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class InspectionForceSyncInfo(
    @PrimaryKey
    val sn: String,
    val forceSyncMedia: Boolean,
)
