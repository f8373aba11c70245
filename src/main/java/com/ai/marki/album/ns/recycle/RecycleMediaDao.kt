/*
 * Room access to the recycle_media table: inserts replace a row with the same id, updates match by
 * id, and deletes take ids.
 */
package com.ai.marki.album.ns.recycle

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface RecycleMediaDao {

  /**
   * An entity with id 0 gets a newly generated id; an entity whose id clashes with an existing row
   * overwrites it.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insert(entity: RecycleMediaEntity)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(entities: List<RecycleMediaEntity>)

  @Update
  fun update(entity: RecycleMediaEntity)

  @Update
  fun updateAll(entities: List<RecycleMediaEntity>)

  @Query("DELETE FROM recycle_media WHERE id=:id")
  fun delete(id: Int)

  @Query("DELETE FROM recycle_media WHERE id IN (:ids)")
  fun deleteAll(ids: List<Int>)

  @Query("SELECT * FROM recycle_media")
  fun getAllEntities(): List<RecycleMediaEntity>

}
