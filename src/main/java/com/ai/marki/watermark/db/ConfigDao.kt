/*
 * Room access to the configs table: fetch one entity by key (null if no row matches), insert with
 * REPLACE so an existing key's row is overwritten, or delete.
 */
package com.ai.marki.watermark.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface ConfigDao {
    @Query("SELECT * FROM configs WHERE `key`=:key")
    fun get(key: String): ConfigEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun set(entity: ConfigEntity)

    @Delete
    fun delete(entity: ConfigEntity)
}
