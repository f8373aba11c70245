/*
 * Room row naming an inspection point, keyed uniquely by its sn.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity
data class InspectionPoint(
    @PrimaryKey
    val sn: String,
    val name: String,
)
