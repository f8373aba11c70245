/*
 * Room queries over loc_trace_point: store points, read them from a start time in time order, and
 * remove them by id or age.
 */
package com.ai.marki.location.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class LocTraceDao {

    /**
     * Inserting a point whose id already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(point: LocTracePoint)

    @Query("SELECT * FROM loc_trace_point WHERE time>=:beginTime ORDER BY time ASC")
    abstract fun getTracePointsSince(beginTime: Long): List<LocTracePoint>

    @Query("DELETE FROM loc_trace_point WHERE id=:id")
    abstract fun delete(id: Long)

    @Query("DELETE FROM loc_trace_point WHERE time<:endTime")
    abstract fun deleteBefore(endTime: Long)
}
