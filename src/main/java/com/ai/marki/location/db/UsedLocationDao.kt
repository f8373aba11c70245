/*
 * Reads and writes the used-location table per user, stamping rows with a uid that defaults to the
 * current session user and recording that uid in the user table.
 */
package com.ai.marki.location.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import session.UserSession

@Dao
abstract class UsedLocationDao {

    fun insertUserUsedAddress(
        location: UsedLocation,
        uid: Long = UserSession.getUid()
    ) {
        location.userId = uid
        insertLocations(location)
        insertUser(User(uid))
    }

    fun insertUserUsedAddressList(
        locations: MutableList<UsedLocation>,
        uid: Long = UserSession.getUid()
    ) {
        // Clears the user's old rows first so the new list replaces them rather than merging.
        deleteByUserId(uid)
        locations.forEach {
            it.userId = uid
        }
        // REPLACE on poiId means a poiId held by another user moves to this uid.
        insertLocations(*locations.toTypedArray())
        insertUser(User(uid))
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(user: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertLocations(vararg location: UsedLocation)

    @Query("SELECT * FROM location_table WHERE userId=:userId")
    abstract fun getUserLocations(userId: Long): MutableList<UsedLocation>

    @Query("DELETE FROM location_table WHERE userId=:userId")
    abstract fun deleteByUserId(userId: Long)

    /**
     * Uses the session uid at call time.
     */
    fun deleteCurrentUserLocation(poiId: String) {
        deleteByUserAndPoi(UserSession.getUid(), poiId)
    }

    @Query("DELETE FROM location_table WHERE userId=:userId and poiId=:poiId ")
    abstract fun deleteByUserAndPoi(userId: Long, poiId: String)
}
