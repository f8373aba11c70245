/*
 * Room row recording, per sn, whether live images are synced.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class InspectionSyncInfo(
    @PrimaryKey
    val sn: String,
    val syncLiveImg: Boolean,
)
