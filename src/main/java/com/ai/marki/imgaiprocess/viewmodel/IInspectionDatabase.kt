/*
 * Room database at schema version 3 holding inspection points and per-sn sync flags, all reached
 * through one DAO.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        InspectionPoint::class,
        InspectionSyncInfo::class,
        InspectionForceSyncInfo::class
    ],
    version = 3,
    exportSchema = false
)
abstract class IInspectionDatabase : RoomDatabase() {
    abstract fun getInspectionPointDao(): InspectionPointDao
}
