/*
 * Room queries and upserts for the three inspection tables, each keyed by sn.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface InspectionPointDao {

    @Query("SELECT * FROM InspectionPoint")
    suspend fun getAll(): List<InspectionPoint>

    /**
     * The non-suspend twin below blocks its caller, and Room rejects queries on the main thread
     * unless the builder allows them.
     */
    @Query("SELECT * FROM InspectionPoint WHERE sn = :sn")
    suspend fun getBySn(sn: String): InspectionPoint?

    @Query("SELECT * FROM InspectionPoint WHERE sn = :sn")
    fun getBySnSync(sn: String): InspectionPoint?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(inspectionPoint: InspectionPoint)

    /**
     * Null means no row exists for sn, unlike a stored false; each insert here replaces any
     * existing row with that sn.
     */
    @Query("SELECT syncLiveImg FROM InspectionSyncInfo WHERE sn = :sn")
    suspend fun getSyncLiveImg(sn: String): Boolean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSyncLiveImg(inspectionSyncInfo: InspectionSyncInfo)

    @Query("SELECT forceSyncMedia FROM InspectionForceSyncInfo WHERE sn = :sn")
    suspend fun getForceSyncMedia(sn: String): Boolean?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertForceSyncMedia(inspectionForceSyncInfo: InspectionForceSyncInfo)
}
