/*
 * Saved location row keyed by poiId alone, so each poiId holds one row regardless of userId.
 */
package com.ai.marki.location.db

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "location_table")
data class UsedLocation(
    @PrimaryKey var poiId: String = "",
    var userId: Long = 0L,
    var location: String = ""
)
