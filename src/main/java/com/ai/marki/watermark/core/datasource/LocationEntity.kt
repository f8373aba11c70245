package com.ai.marki.watermark.core.datasource

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table "location"; id 0 lets Room assign the key on insert.
 */
@Entity(tableName = "location")
data class LocationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val isGPS: Boolean = false
)
