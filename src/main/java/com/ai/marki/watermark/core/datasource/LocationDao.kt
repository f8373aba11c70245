/*
 * Gives Room access to the location table. It covers conflict-skipping inserts, newest-row lookups
 * (overall or split by the isGPS flag), exact-match and nearest-three searches, and pruning that
 * keeps ten rows per flag. Every call suspends, so it must run from a coroutine.
 */
package com.ai.marki.watermark.core.datasource

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Nearness queries score each row by the sum of its absolute latitude and longitude differences in
 * degrees, for example query (10, 20) against row (10.1, 19.9) scores 0.2, and they return the
 * three lowest scores. The exact lookup compares doubles for equality.
 */
@Dao
interface LocationDao {

    /**
     * Room returns the new row id, or -1 when a conflict makes the row ignored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(location: LocationEntity): Long?

    @Query("SELECT COUNT(*) FROM location")
    suspend fun getCount(): Int?

    @Query("SELECT * FROM location ORDER BY id DESC LIMIT 1")
    suspend fun getLastLocation(): LocationEntity?

    @Query("SELECT * FROM location WHERE isGPS = 1 ORDER BY id DESC LIMIT 1")
    suspend fun getLastGPSLocation(): LocationEntity?

    @Query("SELECT * FROM location WHERE isGPS = 0 ORDER BY id DESC LIMIT 1")
    suspend fun getLastNetworkLocation(): LocationEntity?

    @Query("SELECT * FROM location WHERE latitude = :latitude AND longitude = :longitude AND altitude = :altitude AND isGPS = :isGPS")
    suspend fun getLocation(
        latitude: Double,
        longitude: Double,
        altitude: Double,
        isGPS: Boolean
    ): LocationEntity?

    @Query("SELECT * FROM location ORDER BY ABS(latitude - :latitude) + ABS(longitude - :longitude) LIMIT 3")
    suspend fun getLocationByLatLng(latitude: Double, longitude: Double): List<LocationEntity?>?

    @Query("SELECT * FROM location WHERE isGPS = 1 ORDER BY ABS(latitude - :latitude) + ABS(longitude - :longitude) LIMIT 3")
    suspend fun getGPSLocationByLatLng(latitude: Double, longitude: Double): List<LocationEntity?>?

    @Query("SELECT * FROM location WHERE isGPS = 0 ORDER BY ABS(latitude - :latitude) + ABS(longitude - :longitude) LIMIT 3")
    suspend fun getNetworkLocationByLatLng(latitude: Double, longitude: Double): List<LocationEntity?>?

    @Query("DELETE FROM location WHERE isGPS = 1 AND id NOT IN (SELECT id FROM location WHERE isGPS = 1 ORDER BY id DESC LIMIT 10)")
    suspend fun deleteAllGPSButLast10()

    /**
     * Together with the GPS variant above, this keeps only the ten highest ids in each isGPS group
     * and deletes the rest.
     */
    @Query("DELETE FROM location WHERE isGPS = 0 AND id NOT IN (SELECT id FROM location WHERE isGPS = 0 ORDER BY id DESC LIMIT 10)")
    suspend fun deleteAllNetworkButLast10()
}
